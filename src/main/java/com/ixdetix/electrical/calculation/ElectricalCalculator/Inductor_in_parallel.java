/*
 * Combines two parallel inductances as L1·L2/(L1+L2): 0.3 H and 0.6 H give 0.2 H.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class Inductor_in_parallel extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"L1 (H)", "L2 (H)"};
    }

    @Override
    String compute(double[] v) {
        return "L = " + format(v[0] * v[1] / (v[0] + v[1])) + " H";
    }
}
