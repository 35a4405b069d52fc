/*
 * Gives the unitless three-phase power factor as 1000·P/(√3·V·I): 5.542562584 kW, 400 V and 10 A
 * give 0.8.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Three_Power_fector extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power P (kW)", "Line voltage V (V)", "Current I (A)"};
    }

    @Override
    String compute(double[] v) {
        return "PF = " + format(1000 * v[0] / (Math.sqrt(3) * v[1] * v[2]));
    }
}
