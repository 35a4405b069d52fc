/*
 * Holds one dictionary term as strings, including its favourite and recent columns; every field
 * except recent has a getter.
 */
package com.ixdetix.electrical.calculation.Utils;

/**
 * One row of the data table, filled in field by field by DataManager.
 */
public class model {
    String id, word, meaning, favourite, recent;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getFavourite() {
        return favourite;
    }
}
