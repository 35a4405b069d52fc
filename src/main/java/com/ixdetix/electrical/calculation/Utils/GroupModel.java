/*
 * Holds a group's id and name as strings, with a getter only for the id.
 */
package com.ixdetix.electrical.calculation.Utils;

/**
 * One row of the calculter_data table: a group of the calculator list.
 */
public class GroupModel {
    String id, groupname;

    public String getId() {
        return id;
    }
}
