/*
 * Converts horsepower to kilowatts by multiplying by 0.746: 10 HP gives 7.46 kW.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

public class HP_KW extends Calculator {

    @Override
    String[] labels() {
        return new String[]{"Power (HP)"};
    }

    @Override
    String compute(double[] v) {
        return "P = " + format(v[0] * 0.746) + " kW";
    }
}
