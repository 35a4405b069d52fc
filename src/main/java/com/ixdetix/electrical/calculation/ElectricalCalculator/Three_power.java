/*
 * Gives three-phase real power as √3·V·I·PF/1000 in kW: 400 V, 10 A and 0.8 give 5.54256 kW.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Three_power extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Line voltage V (V)", "Current I (A)", "Power factor PF"};
    }

    @Override
    String compute(double[] v) {
        return "P = " + format(Math.sqrt(3) * v[0] * v[1] * v[2] / 1000) + " kW";
    }
}
