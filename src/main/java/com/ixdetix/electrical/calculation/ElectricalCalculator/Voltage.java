/*
 * Applies Ohm's law as V = I·R: 2 A through 5 Ω gives 10 V.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Voltage extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Current I (A)", "Resistance R (Ω)"};
    }

    @Override
    String compute(double[] v) {
        return "V = " + format(v[0] * v[1]) + " V";
    }
}
