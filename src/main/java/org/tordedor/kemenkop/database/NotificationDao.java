/*
 * Adds notification rows to tb_notif through its own DatabaseHelper and returns each one as
 * stored. open() must run before insertNotification, because database stays null until then.
 * close() closes the helper and with it the connection.
 */
package org.tordedor.kemenkop.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.tordedor.kemenkop.model.NotificationItem;

public class NotificationDao {

    private SQLiteDatabase database;
    private DatabaseHelper helper;
    /**
     * The order matches the indexes cursorToNotification reads.
     */
    private String[] columns = {"id", "judul", "isi_kegiatan", "kategori", "tgl", "status"};

    public NotificationDao(Context c){
        helper = new DatabaseHelper(c);
    }

    private NotificationItem cursorToNotification(Cursor cursor) {
        NotificationItem notif = new NotificationItem();
        notif.setId(cursor.getLong(0));
        notif.setTitle(cursor.getString(1));
        notif.setMessage(cursor.getString(2));
        notif.setType(cursor.getString(3));
        notif.setDate(cursor.getString(4));
        notif.setStatus(cursor.getString(5));
        return notif;
    }

    public void open(){
        database = helper.getWritableDatabase();
    }

    public void close(){
        helper.close();
    }

    /**
     * The argument order differs from the column order: desc goes to isi_kegiatan and title to
     * judul.
     */
    public NotificationItem insertNotification(String desc, String title, String date, String category, String status){

        ContentValues row = new ContentValues();
        row.put("judul", title);
        row.put("isi_kegiatan", desc);
        row.put("kategori", category);
        row.put("tgl", date);
        row.put("status", status);
        // The row is read back by the id that insert returns, so the returned item carries its
        // generated id.
        long insertId = database.insert("tb_notif", null, row);
        Cursor cursor = database.query("tb_notif", columns,
                "id = " + insertId, null, null, null, null);
        cursor.moveToFirst();
        NotificationItem notification = cursorToNotification(cursor);
        cursor.close();
        return notification;
    }
}
