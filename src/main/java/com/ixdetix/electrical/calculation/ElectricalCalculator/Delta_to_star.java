/*
 * Converts delta to star, each arm being the product of its two adjoining sides over the sum of
 * all three: 30, 60 and 90 Ω give 15, 10 and 30 Ω.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Delta_to_star extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Rab (Ω)", "Rbc (Ω)", "Rca (Ω)"};
    }

    @Override
    String compute(double[] v) {
        double d = v[0] + v[1] + v[2];
        return "Ra = " + format(v[0] * v[2] / d) + " Ω\nRb = " + format(v[0] * v[1] / d) + " Ω\nRc = " + format(v[1] * v[2] / d) + " Ω";
    }
}
