/*
 * Gives single-phase apparent power as V·I/1000 in kVA: 230 V at 10 A gives 2.3 kVA.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Single_KVA extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Voltage V (V)", "Current I (A)"};
    }

    @Override
    String compute(double[] v) {
        return "S = " + format(v[0] * v[1] / 1000) + " kVA";
    }
}
