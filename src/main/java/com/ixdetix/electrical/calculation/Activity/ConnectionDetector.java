package com.ixdetix.electrical.calculation.Activity;

/**
 * The type of Electrical_calculator's cd field, which nothing calls.
 */
public class ConnectionDetector {
}
