/*
 * Opens the app's database "db324_electrical_12", at schema version 1, through SQLiteAssetHelper,
 * which supplies it from the APK's assets.
 */
package com.ixdetix.electrical.calculation.Utils;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DataBaseHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "db324_electrical_12";
    private static final int DATABASE_VERSION = 1;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }
}
