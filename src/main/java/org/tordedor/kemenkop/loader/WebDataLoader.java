package org.tordedor.kemenkop.loader;

import android.app.Activity;

import com.b.a.a.g;
import com.b.a.a.k;
import com.b.a.m;
import com.b.a.o;
import com.b.a.p;
import com.b.a.u;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.util.LocalDataWriter;

public class WebDataLoader {
    private o requestQueue;
    private Activity activity;

    public WebDataLoader(Activity activity, o requestQueue) {
        this.activity = activity;
        this.requestQueue = requestQueue;
    }

    /**
     * Each array element overwrites the saved web data, so with several elements the last valid
     * one wins; elements missing any key are skipped.
     */
    private void parseWebData(JSONArray jsonArray) {
        JSONObject obj;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                obj = jsonArray.getJSONObject(i);
                String tentang = obj.getString("tentang");
                String sejarah = obj.getString("sejarah");
                String tugas = obj.getString("tugas");
                String regulasi = obj.getString("regulasi");
                String hari_koperasi = obj.getString("hari_koperasi");
                String produk_hukum = obj.getString("produk_hukum");
                String data_koperasi = obj.getString("data_koperasi");
                String data_umkm = obj.getString("data_umkm");
                String rapat_koordinasi = obj.getString("rapat_koordinasi");
                String data_lainnya = obj.getString("data_lainnya");
                String foto_daftar_menteri = obj.getString("foto_daftar_menteri");
                String profil_menteri = obj.getString("profil_menteri");
                String foto_struktur_organisasi = obj.getString("foto_struktur_organisasi");
                String visi_misi = obj.getString("visi_misi");
                String foto_lpdb = obj.getString("foto_lpdb");
                String url_ods_ukm = obj.getString("url_ods_ukm");

                LocalDataWriter.saveWebData(activity, tentang, sejarah, tugas, regulasi, hari_koperasi,
                        produk_hukum, data_koperasi, data_umkm, rapat_koordinasi, data_lainnya,
                        foto_daftar_menteri, profil_menteri, foto_struktur_organisasi, visi_misi, foto_lpdb, url_ods_ukm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    private k buildRequest() {
        return new k("http://203.0.113.10/services/list_web.php",
                new p.b<JSONArray>() {
                    @Override
                    public void a(JSONArray response) {
                        parseWebData(response);
                    }
                }, new p.a() {
            @Override
            public void a(u error) {

            }
        }) {
            @Override
            protected p<JSONArray> a(com.b.a.k response) {
                try {
                    String jsonString =  new String(response.b,
                            g.a(response.c));
                    com.b.a.b.a l = g.a(response);
                    if (l == null)
                        l = new com.b.a.b.a();
                    // Soft expiry is 3 minutes after receipt (180000 ms) and hard expiry 24 hours
                    // (86400000 ms), measured from the local clock.
                    long now = System.currentTimeMillis();
                    l.a = response.b;
                    l.f = now + 3 * 60 * 1000;
                    l.e = now + 24 * 60 * 60 * 1000;

                    // Server Date and Last-Modified headers are copied into the entry only when
                    // present.
                    String date = response.c.get("Date");
                    if (date != null)
                        l.c = g.a(date);

                    String lastModified = response.c.get("Last-Modified");
                    if (lastModified != null)
                        l.d = g.a(lastModified);
                    l.g = response.c;
                    JSONArray jsonArray = new JSONArray(jsonString);

                    return p.a(jsonArray, l);

                } catch (UnsupportedEncodingException | JSONException e) {
                    return p.a(new m(e));
                }
            }

            @Override
            protected u a(u error) {
                return super.a(error);
            }

            @Override
            protected void a(JSONArray response) {
                super.a(response);
            }

            @Override
            public void b(u error) {
                super.b(error);
            }
        };
    }

    public void load() {
        requestQueue.a(buildRequest());
    }
}
