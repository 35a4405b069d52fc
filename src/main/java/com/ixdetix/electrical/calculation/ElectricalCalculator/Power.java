/*
 * Multiplies voltage by current to give power in watts: 230 V at 2 A gives 460 W.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Power extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Voltage V (V)", "Current I (A)"};
    }

    @Override
    String compute(double[] v) {
        return "P = " + format(v[0] * v[1]) + " W";
    }
}
