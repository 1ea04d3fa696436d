/*
 * Clears stored provinces through its own DatabaseHelper. open() must run first, since database is
 * null until it does.
 */
package org.tordedor.kemenkop.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ProvinceDao {

    private SQLiteDatabase database;
    private DatabaseHelper helper;
    private String[] columns = {"idsql", "id", "nama"};

    public ProvinceDao(Context c){
        helper = new DatabaseHelper(c);
    }

    public void open(){
        database = helper.getWritableDatabase();
    }

    /**
     * Delete all the provinces stored in the database
     * @return always 0
     */
    public int deleteAllProvinces(){
        int allDeleted = 0;
        // A null where clause deletes every row in tb_provinsi.
        database.delete("tb_provinsi", null, null);
        return allDeleted;
    }
}
