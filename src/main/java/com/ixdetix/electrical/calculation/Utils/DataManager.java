/*
 * Wraps the bundled SQLite database with query methods that map rows into model, GroupModel and
 * ChildModel lists. A single shared instance is handed out by getInstance, and callers must call
 * open() before any query and close() afterwards, since every method uses the database field that
 * open() sets. The data table holds word and meaning entries with text flags: recent '2' marks a
 * recent row and '0' clears it, and favourite '1' or '0' marks favourites. Other methods read the
 * calculter_data group list, the child_data rows for one group and the symbols table. Every read
 * method moves through its cursor the same way and closes it before returning.
 */
package com.ixdetix.electrical.calculation.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataManager {


    SQLiteOpenHelper openHelper;
    SQLiteDatabase database;
    /**
     * Created from the first Context passed to getInstance; later calls get this same object
     * whatever context they pass.
     */
    static DataManager instance;


    public DataManager(Context context) {
        openHelper = new DataBaseHelper(context);
    }

    public static DataManager getInstance(Context context) {

        if (instance == null) {
            instance = new DataManager(context);
        }
        return instance;
    }

    /**
     * getWritableDatabase gives the helper's database; after close(), a call here opens it again,
     * so each open/close pair is self-contained.
     */
    public SQLiteDatabase open() {
        this.database = openHelper.getWritableDatabase();
        return database;
    }
    /**
     * Does nothing if open() was never called.
     */
    public void close(){
        if(database != null){
            this.database.close();
        }
    }
    /**
     * Marks one row recent by setting its recent column to '2'; the id is placed straight into the
     * SQL text, so it has to be a numeric literal such as "15".
     */
    public List<model> getupdateRecent(String sid) {

        // An UPDATE produces no result rows, so this cursor's getCount is 0 and the returned list
        // is empty; getCount steps the cursor, which is what executes the statement.
        Cursor cursor = database.rawQuery("update data set recent = '2' where id=" + sid, null);
        List<model> list = new ArrayList<>();

        // Shared reading pattern: the getCount check skips empty results, and moveToFirst followed
        // by the do/while visits each row once.
        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }

        cursor.close();
        return list;
    }
    /**
     * Same as getupdateRecent but writes '0', which drops the row from getRecentData's results; it
     * returns an empty list for the same reason.
     */
    public List<model> getupdateRecentFalse(String sid) {

        Cursor cursor = database.rawQuery("update data set recent = '0' where id=" + sid, null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }

        cursor.close();
        return list;
    }
    /**
     * Selects the row with the given id; the id is concatenated into the SQL, so "7" gives "where
     * id=7", and the list has one element, or none if no row matches.
     */
    public List<model> getperticularfavid(String id) {
        Cursor cursor = database.rawQuery("select * from data where id=" + id, null);
        List<model> list = new ArrayList<>();
        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }
    /**
     * No WHERE clause, so every row in data gets recent '0'; afterwards getRecentData returns an
     * empty list until rows are marked again.
     */
    public List<model> getAllRecentFalse() {

        Cursor cursor = database.rawQuery("update data set recent = '0'" , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }
    /**
     * Runs the same select-by-id query as getperticularfavid and fills the same five fields,
     * recent included.
     */
    public List<model> getPerticularRecentData(String recentId) {

        Cursor cursor = database.rawQuery("select * from data where  id=" + recentId ,null);

        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }

    /**
     * The recent set is exactly the rows whose recent column is the text '2'; the list follows the
     * table's row order, since there is no ORDER BY.
     */
    public List<model> getRecentData() {

        Cursor cursor = database.rawQuery("select * from data where recent = '2' " , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    subcat.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }
    /**
     * Reads every row but fills only id, word, meaning and favourite; recent is left unset on
     * these models.
     */
    public List<model> getAllData() {

        Cursor cursor = database.rawQuery(" SELECT * FROM data ", null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }
    /**
     * Favourites are rows with favourite '1'; as in getAllData, the recent field is not read.
     */
    public List<model> getfavouriteData() {

        Cursor cursor = database.rawQuery("select * from data where favourite = '1' " , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }
        cursor.close();
        return list;
    }
    /**
     * Sets favourite to '0' for the given id; it differs from getupdateUnfavourite only in the
     * spacing around "=", and both return an empty list.
     */
    public List<model> getUnfavourite(String sid) {

        Cursor cursor = database.rawQuery("update data set favourite = '0' where id =" + sid , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }

        cursor.close();
        return list;
    }
    /**
     * Sets favourite to '1' for the given id, which makes the row appear in getfavouriteData.
     */
    public List<model> getupdatefavourite(String sid) {

        Cursor cursor = database.rawQuery("update data set favourite = '1' where id=" + sid , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }

        cursor.close();
        return list;
    }
    public List<model> getupdateUnfavourite(String sid) {

        Cursor cursor = database.rawQuery("update data set favourite = '0' where id=" + sid , null);
        List<model> list = new ArrayList<>();

        if (cursor.getCount() != 0) {
            if(cursor.moveToFirst()){
                do {
                    model subcat = new model();
                    subcat.id = cursor.getString(cursor.getColumnIndex("id"));
                    subcat.word = cursor.getString(cursor.getColumnIndex("word"));
                    subcat.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    subcat.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    list.add(subcat);
                }while(cursor.moveToNext());
            }

        }

        cursor.close();
        return list;
    }

    /**
     * Adds a word/meaning row with favourite 0; neither id nor recent is supplied, so their values
     * come from the table's definition.
     */
    public long InsertData(String word, String meaning) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("word", word);
        contentValues.put("meaning", meaning);
        contentValues.put("favourite", 0);

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return database.insert("data", null, contentValues);
    }

    /**
     * Returns the largest id in data; on an empty table MAX gives NULL, which getInt reads as 0.
     */
    public int getHighestID() {

        int maxId;

        Cursor cursor = database.rawQuery("SELECT MAX(id) FROM data ", null);
        cursor.moveToFirst();
        maxId = cursor.getInt(0);
        cursor.close();

        return maxId;
    }

    //Group Data//
    public List<GroupModel> getallgroupdata() {

        // Loads every group row from calculter_data into GroupModel, keeping only id and
        // groupname.
        Cursor c = database.rawQuery("select * from calculter_data", null);

        List<GroupModel> list = new ArrayList<GroupModel>();

        if (c.getCount() != 0) {

            if (c.moveToFirst()) {
                do {
                    GroupModel model = new GroupModel();
                    model.id = c.getString(c.getColumnIndex("id"));
                    model.groupname = c.getString(c.getColumnIndex("groupname"));
                    list.add(model);

                } while (c.moveToNext());
            }
        }
        c.close();
        return list;
    }

    //Child Data//
    public List<ChildModel> getallChidDatadata(String id) {

        // Unlike the data-table queries, the group id is passed as a bound argument, so for id "3"
        // the query selects child_data rows whose r_id equals "3".
        Cursor c = database.rawQuery("select * from child_data where r_id = ?", new String[]{id});

        List<ChildModel> list = new ArrayList<ChildModel>();

        if (c.getCount() != 0) {

            if (c.moveToFirst()) {
                do {
                    ChildModel model = new ChildModel();

                    model.id = c.getString(c.getColumnIndex("id"));
                    model.r_id = c.getString(c.getColumnIndex("r_id"));
                    // The column is named childname while the model field is child_name.
                    model.child_name = c.getString(c.getColumnIndex("childname"));
                    model.image = c.getString(c.getColumnIndex("image"));

                    list.add(model);

                } while (c.moveToNext());
            }
        }
        c.close();
        return list;
    }

    /**
     * Reads the symbols table into ChildModel objects, filling only id, title and image; r_id and
     * child_name are left unset.
     */
    public List<ChildModel> getALLSymbol() {

        Cursor c = database.rawQuery("select * from symbols", null);

        List<ChildModel> list = new ArrayList<ChildModel>();

        if (c.getCount() != 0) {

            if (c.moveToFirst()) {
                do {
                    ChildModel model = new ChildModel();

                    model.id = c.getString(c.getColumnIndex("id"));
                    model.title = c.getString(c.getColumnIndex("title"));
                    model.image = c.getString(c.getColumnIndex("image"));
                    list.add(model);


                } while (c.moveToNext());
            }
        }
        c.close();
        return list;
    }
}
