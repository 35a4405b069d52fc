/*
 * Gives single-phase current as 1000·P/(V·PF), the 1000 turning kW into W: 1.84 kW, 230 V and 0.8
 * give 10 A.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Single_current extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power P (kW)", "Voltage V (V)", "Power factor PF"};
    }

    @Override
    String compute(double[] v) {
        return "I = " + format(1000 * v[0] / (v[1] * v[2])) + " A";
    }
}
