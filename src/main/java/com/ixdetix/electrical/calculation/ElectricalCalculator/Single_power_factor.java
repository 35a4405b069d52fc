/*
 * Gives the unitless single-phase power factor as 1000·P/(V·I): 1.84 kW, 230 V and 10 A give 0.8.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Single_power_factor extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power P (kW)", "Voltage V (V)", "Current I (A)"};
    }

    @Override
    String compute(double[] v) {
        return "PF = " + format(1000 * v[0] / (v[1] * v[2]));
    }
}
