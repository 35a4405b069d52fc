/*
 * Applies Ohm's law as I = V/R: 10 V across 4 Ω gives 2.5 A.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Current extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Voltage V (V)", "Resistance R (Ω)"};
    }

    @Override
    String compute(double[] v) {
        return "I = " + format(v[0] / v[1]) + " A";
    }
}
