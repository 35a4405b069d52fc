/*
 * Gives three-phase line voltage as 1000·P/(√3·I·PF): 5.542562584 kW, 10 A and 0.8 give 400 V.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Three_voltage extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power P (kW)", "Current I (A)", "Power factor PF"};
    }

    @Override
    String compute(double[] v) {
        return "V = " + format(1000 * v[0] / (Math.sqrt(3) * v[1] * v[2])) + " V";
    }
}
