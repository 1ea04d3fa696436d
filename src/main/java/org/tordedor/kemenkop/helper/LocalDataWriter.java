/*
 * Writes login, contact, address and institution values into the private "myloginapp" preferences
 * file, the same file SessionManager.getUserId reads. Each method opens its own editor and commits
 * synchronously, ignoring the returned success flag. Several keys are shared: saveLogin,
 * saveProfile and saveGoogleName all write nama; savePhone and saveProfile write hp; saveAddress
 * and saveProfile write the address keys. Whichever of them runs last decides the value.
 */
package org.tordedor.kemenkop.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDataWriter {

    /**
     * Overwrites the login keys with false and empty strings instead of removing them, so
     * afterwards getUserId returns "" rather than null. Phone, address, institution and
     * google_name entries are left as they were.
     */
    public static void clearLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("loggedin", false);
        editor.putString("nama", "");
        editor.putString("id", "");
        editor.putString("username", "");
        editor.putString("foto", "");
        editor.commit();
    }

    public static void savePhone(Context context, String phoneNo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("hp", phoneNo);
        editor.commit();
    }

    /**
     * Marks the session as logged in and stores id, name, username and photo; the id is what
     * SessionManager.getUserId returns later.
     */
    public static void saveLogin(Context context, String id, String nama, String username, String foto) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("loggedin", true);
        editor.putString("nama", nama);
        editor.putString("id", id);
        editor.putString("username", username);
        editor.putString("foto", foto);
        editor.commit();
    }

    public static void saveAddress(Context context, String idKecamatan, String idKabupaten, String idProvinsi,
                                   String alamatLengkap, String kodePos) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("id_kecamatan", idKecamatan);
        editor.putString("id_kabupaten", idKabupaten);
        editor.putString("id_provinsi", idProvinsi);
        editor.putString("alamat_lengkap", alamatLengkap);
        editor.putString("kode_pos", kodePos);
        editor.commit();
    }

    /**
     * Writes the profile name and phone (hp) together with the same address keys saveAddress uses.
     */
    public static void saveProfile(Context context, String nama, String idKecamatan, String idKabupaten, String idProvinsi,
                                   String alamatLengkap, String kodePos, String notelp) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nama", nama);
        editor.putString("id_kecamatan", idKecamatan);
        editor.putString("id_kabupaten", idKabupaten);
        editor.putString("id_provinsi", idProvinsi);
        editor.putString("alamat_lengkap", alamatLengkap);
        editor.putString("kode_pos", kodePos);
        editor.putString("hp", notelp);
        editor.commit();
    }

    /**
     * Each parameter goes to the key of the same name in snake case, except fotoMenteri to
     * foto_daftar_menteri, strukturOrganisasi to foto_struktur_organisasi and odsUkmUrl to
     * url_ods_ukm.
     */
    public static void saveInstitutionInfo(Context context, String tentang, String sejarah, String tugas, String regulasi,
                                           String hariKoperasi, String produkHukum, String dataKoperasi, String dataUmkm,
                                           String rapatKoordinasi, String dataLainnya, String fotoMenteri, String profilMenteri,
                                           String strukturOrganisasi, String visiMisi, String fotoLpdb, String odsUkmUrl) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("tentang", tentang);
        editor.putString("sejarah", sejarah);
        editor.putString("tugas", tugas);
        editor.putString("regulasi", regulasi);
        editor.putString("hari_koperasi", hariKoperasi);
        editor.putString("produk_hukum", produkHukum);
        editor.putString("data_koperasi", dataKoperasi);
        editor.putString("data_umkm", dataUmkm);
        editor.putString("rapat_koordinasi", rapatKoordinasi);
        editor.putString("data_lainnya", dataLainnya);
        editor.putString("foto_daftar_menteri", fotoMenteri);
        editor.putString("profil_menteri", profilMenteri);
        editor.putString("foto_struktur_organisasi", strukturOrganisasi);
        editor.putString("visi_misi", visiMisi);
        editor.putString("foto_lpdb", fotoLpdb);
        editor.putString("url_ods_ukm", odsUkmUrl);

        editor.commit();
    }

    /**
     * The name goes into nama, replacing what saveLogin or saveProfile stored there, and into
     * google_name, which no other method here writes.
     */
    public static void saveGoogleName(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nama", name);
        editor.putString("google_name", name);
        editor.commit();
    }
}
