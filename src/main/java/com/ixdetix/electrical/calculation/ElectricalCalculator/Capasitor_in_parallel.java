/*
 * Adds two capacitances in farads, C = C1 + C2: 1 µF and 2.2 µF give 0.0000032 F.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Capasitor_in_parallel extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"C1 (F)", "C2 (F)"};
    }

    @Override
    String compute(double[] v) {
        return "C = " + format(v[0] + v[1]) + " F";
    }
}
