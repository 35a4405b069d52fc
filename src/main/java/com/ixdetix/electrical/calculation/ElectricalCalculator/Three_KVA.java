/*
 * Gives three-phase apparent power as √3·V·I/1000 in kVA: 400 V at 10 A gives 6.9282 kVA.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Three_KVA extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Line voltage V (V)", "Current I (A)"};
    }

    @Override
    String compute(double[] v) {
        return "S = " + format(Math.sqrt(3) * v[0] * v[1] / 1000) + " kVA";
    }
}
