/*
 * Adds two series resistances, R = R1 + R2: 100 Ω and 220 Ω give 320 Ω.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Resister_in_series extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"R1 (Ω)", "R2 (Ω)"};
    }

    @Override
    String compute(double[] v) {
        return "R = " + format(v[0] + v[1]) + " Ω";
    }
}
