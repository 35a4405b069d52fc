/*
 * Converts star to delta: each side is the sum of pairwise arm products over the opposite arm. For
 * 10, 20 and 30 Ω the sum is 1100, giving 36.6667, 110 and 55 Ω.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Star_to_delta extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Ra (Ω)", "Rb (Ω)", "Rc (Ω)"};
    }

    @Override
    String compute(double[] v) {
        double n = v[0] * v[1] + v[1] * v[2] + v[2] * v[0];
        return "Rab = " + format(n / v[2]) + " Ω\nRbc = " + format(n / v[0]) + " Ω\nRca = " + format(n / v[1]) + " Ω";
    }
}
