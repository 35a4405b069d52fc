/*
 * Gives single-phase real power as V·I·PF/1000 in kW: 230 V, 10 A and 0.8 give 1.84 kW.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Single_power extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Voltage V (V)", "Current I (A)", "Power factor PF"};
    }

    @Override
    String compute(double[] v) {
        return "P = " + format(v[0] * v[1] * v[2] / 1000) + " kW";
    }
}
