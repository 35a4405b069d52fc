/*
 * Holds one table row as plain strings; the fields are package-private, and only image and
 * child_name have getters.
 */
package com.ixdetix.electrical.calculation.Utils;

/**
 * One row of the child_data table (id, r_id, child_name, image) or of the symbols table (id,
 * title, image).
 */
public class ChildModel {
    String id, r_id, child_name, image, title;

    public String getImage() {
        return image;
    }

    public String getChild_name() {
        return child_name;
    }
}
