/*
 * Gives three-phase line current as 1000·P/(√3·V·PF): 5.542562584 kW, 400 V and 0.8 give 10 A.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Three_current extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power P (kW)", "Line voltage V (V)", "Power factor PF"};
    }

    @Override
    String compute(double[] v) {
        return "I = " + format(1000 * v[0] / (Math.sqrt(3) * v[1] * v[2])) + " A";
    }
}
