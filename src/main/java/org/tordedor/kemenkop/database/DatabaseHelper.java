/*
 * Creates and versions the local SQLite file that holds regions, notifications and event records,
 * and answers the region and notification lookups the app runs against it. onCreate builds five
 * tables and seeds only tb_kabupaten and tb_kecamatan from string-array resources; provinces
 * arrive later through insertProvinces. onUpgrade drops every table and calls onCreate, so any
 * version change loses all stored rows. Each query opens the database through getWritableDatabase
 * and closes its cursor but leaves the database open.
 */
package org.tordedor.kemenkop.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.model.Koperasi;
import org.tordedor.kemenkop.model.NotificationItem;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dipi.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which wipes fetched provinces
     * and saved notifications along with the seeded tables.
     */
    private static final int DATABASE_VERSION = 19;

    /**
     * Kept so onCreate can read the seed arrays, including when onUpgrade calls it.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // idsql is only the row key; lookups and parent links use the text code in id.
        db.execSQL("create table tb_provinsi(idsql integer primary key autoincrement, " +
                "id varchar(11) not null, " +
                "nama varchar(30) not null, " +
                "foto varchar(255) not null)");

        db.execSQL("create table tb_kabupaten(idsql integer primary key autoincrement, " +
                "id varchar(11) not null, " +
                "id_provinsi varchar(11) not null, " +
                "nama varchar(30) not null)");

        db.execSQL("create table tb_kecamatan(idsql integer primary key autoincrement, " +
                "id varchar(11) not null, " +
                "nama varchar(50) not null, " +
                "id_kabupaten varchar(11) not null)");

        // Unlike the region tables, the autoincrement key here is id, which getNotifications sorts
        // on descending so the newest notification comes first.
        db.execSQL("create table tb_notif(id integer primary key autoincrement, " +
                "judul varchar(20) not null, " +
                "isi_kegiatan varchar(255) not null, " +
                "kategori varchar(20) not null, " +
                "tgl varchar(10) not null, " +
                "status varchar(10) not null)");

        db.execSQL("create table tb_koperasi(idsql integer primary key autoincrement, " +
                "id varchar(11) not null, " +
                "tema varchar(255) not null, " +
                "keterangan varchar(255) not null, " +
                "foto varchar(255) not null, " +
                "latitude varchar(20) not null, " +
                "longitude varchar(20) not null, " +
                "waktu varchar(50) not null, " +
                "tempat varchar(50) not null, " +
                "alamat varchar(255) not null, " +
                "pemateri varchar(50) not null, " +
                "foto_pemateri varchar(255) not null, " +
                "biografi_pemateri varchar(255) not null, " +
                "foto_lokasi varchar(255) not null)");

        // The kabupaten and kecamatan reference rows ship with the app, each in its table's
        // column order.
        for (String row : context.getResources().getStringArray(R.array.kabupaten)) {
            // Each entry must split on ";" into exactly three fields that fill the three
            // placeholders in order, so "a;b;c" becomes id a, id_provinsi b, nama c.
            db.execSQL("insert into tb_kabupaten (id, id_provinsi, nama) values (?,?,?)", row.split(";"));
        }
        for (String row : context.getResources().getStringArray(R.array.kecamatan)) {
            // The field order differs from tb_kabupaten: code, then name, then parent kabupaten
            // code.
            db.execSQL("insert into tb_kecamatan (id, nama, id_kabupaten) values (?,?,?)", row.split(";"));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(DatabaseHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");

        // The tables must be gone before onCreate runs, because its plain create table statements
        // would fail on a table that still exists.
        db.execSQL("DROP TABLE IF EXISTS tb_provinsi");
        db.execSQL("DROP TABLE IF EXISTS tb_kabupaten");
        db.execSQL("DROP TABLE IF EXISTS tb_kecamatan");
        db.execSQL("DROP TABLE IF EXISTS tb_notif");
        db.execSQL("DROP TABLE IF EXISTS tb_koperasi");

        onCreate(db);
    }

    /**
     * Returns the nama column (index 2) for the matching code, or "" when none matches. If several
     * rows share the code, the last one read wins. A null id becomes the text "null" through
     * String.valueOf and so returns "".
     */
    public String getProvinceName(String id){
        String data = "";
        String selectQuery = "SELECT * FROM tb_provinsi where id=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {

                data = cursor.getString(2);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    public String getRegencyName(String id){
        String data = "";
        String selectQuery = "SELECT * FROM tb_kabupaten where id=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {

                // Index 3 here, not 2, because tb_kabupaten puts id_provinsi before nama.
                data = cursor.getString(3);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    public String getDistrictName(String id){
        String data = "";
        String selectQuery = "SELECT * FROM tb_kecamatan where id=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {

                // Back to index 2, since tb_kecamatan stores nama before its parent code.
                data = cursor.getString(2);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    /**
     * Lists the kecamatan whose id_kabupaten equals the given code, sorted by name. Returns an
     * empty list when none match.
     */
    public List<Koperasi> getDistricts(String id) {
        List<Koperasi> data = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM tb_kecamatan where id_kabupaten=? order by nama ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {

                Koperasi datum = new Koperasi();
                // Fields are filled by column position: idsql, id, nama, id_kabupaten.
                datum.setId(cursor.getLong(0));
                datum.setCode(cursor.getString(1));
                datum.setName(cursor.getString(2));
                datum.setParentCode(cursor.getString(3));

                data.add(datum);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    /**
     * Lists the kabupaten under one province code, sorted by name. The Koperasi setters are the
     * same as in getDistricts, but they are filled from different column positions.
     */
    public List<Koperasi> getRegencies(String id) {
        List<Koperasi> data = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM tb_kabupaten where id_provinsi=? order by nama ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        if (cursor.moveToFirst()) {
            do {

                Koperasi datum = new Koperasi();
                // Here the columns are idsql, id, id_provinsi, nama.
                datum.setId(cursor.getLong(0));
                datum.setCode(cursor.getString(1));
                datum.setParentCode(cursor.getString(2));
                datum.setName(cursor.getString(3));

                data.add(datum);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    /**
     * Stays empty until insertProvinces has stored rows, because onCreate seeds no provinces.
     */
    public List<Koperasi> getProvinces() {
        List<Koperasi> data = new ArrayList<>();

        String selectQuery = "SELECT * FROM tb_provinsi order by nama ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Koperasi datum = new Koperasi();
                // Province columns idsql, id, nama, foto; insertProvinces reads the same fields
                // back.
                datum.setId(cursor.getLong(0));
                datum.setCode(cursor.getString(1));
                datum.setName(cursor.getString(2));
                datum.setFoto(cursor.getString(3));

                data.add(datum);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    /**
     * The column indexes match NotificationDao.cursorToNotification, so items built here and there
     * carry the same fields.
     */
    public List<NotificationItem> getNotifications() {
        List<NotificationItem> data = new ArrayList<>();

        String selectQuery = "SELECT * FROM tb_notif order by id DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                NotificationItem datum = new NotificationItem();
                datum.setId(cursor.getLong(0));
                datum.setTitle(cursor.getString(1));
                datum.setMessage(cursor.getString(2));
                datum.setType(cursor.getString(3));
                datum.setDate(cursor.getString(4));
                datum.setStatus(cursor.getString(5));

                data.add(datum);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return data;
    }

    // Inserting Multiple
    public void insertProvinces(List<Koperasi> data) {
        // One compiled statement is reused for every row, and clearBindings resets it before each
        // bind.
        SQLiteDatabase db = this.getWritableDatabase();
        SQLiteStatement stmt = db.compileStatement("INSERT INTO tb_provinsi (id, nama, foto) VALUES (?,?,?);");

        // All rows commit together only once setTransactionSuccessful is reached. tb_provinsi has
        // no unique constraint on id, so inserting the same list twice stores every province
        // twice. ProvinceDao.deleteAllProvinces empties the table.
        db.beginTransaction();
        for (int a = 0; a < data.size(); a++) {

            Koperasi datum = data.get(a);
            String id = datum.getCode();
            String name = datum.getName();
            String photo = datum.getFoto();

            stmt.clearBindings();
            // bindString throws on null, so each Koperasi needs non-null code, name and foto.
            stmt.bindString(1, id);
            stmt.bindString(2, name);
            stmt.bindString(3, photo);
            stmt.execute();
        }
        // Marks the batch for commit; endTransaction then writes it.
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
