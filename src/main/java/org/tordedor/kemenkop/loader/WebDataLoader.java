/*
 * Fetches one JSON array of site content from a web service and stores each object's sixteen text
 * fields through LocalDataWriter.saveInstitutionInfo. The request overrides response parsing so
 * that Volley caches the result on a fixed schedule rather than the server's. Cached data counts
 * as fresh for three minutes and is kept for a day. load only enqueues the request; parsing and
 * saving happen asynchronously.
 */
package org.tordedor.kemenkop.loader;

import android.app.Activity;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.helper.LocalDataWriter;

public class WebDataLoader {
    private RequestQueue requestQueue;
    private Activity activity;

    public WebDataLoader(Activity activity, RequestQueue requestQueue) {
        this.activity = activity;
        this.requestQueue = requestQueue;
    }

    private void parseWebData(JSONArray jsonArray) {
        JSONObject obj;
        // Objects are handled in array order, each saved with its own call. A missing key throws,
        // which skips only that object and still lets the others be saved.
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

                LocalDataWriter.saveInstitutionInfo(activity, tentang, sejarah, tugas, regulasi, hari_koperasi,
                        produk_hukum, data_koperasi, data_umkm, rapat_koordinasi, data_lainnya,
                        foto_daftar_menteri, profil_menteri, foto_struktur_organisasi, visi_misi, foto_lpdb, url_ods_ukm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    private JsonArrayRequest buildRequest() {
        return new JsonArrayRequest("http://203.0.113.10/services/list_web.php",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        parseWebData(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body bytes are decoded with the charset from the Content-Type header,
                    // falling back to Volley's default when none is given.
                    String jsonString =  new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    // When header parsing yields no entry, a blank one is created so the response
                    // is cached regardless of what the headers allow.
                    if (cacheEntry == null)
                        cacheEntry = new Cache.Entry();
                    long now = System.currentTimeMillis();
                    cacheEntry.data = response.data;
                    // 3 * 60 * 1000 = 180,000 ms: within three minutes the cached copy is served
                    // without a network call. After that, until the hard TTL, it is served and
                    // then refreshed from the network, so the response listener can fire twice.
                    cacheEntry.softTtl = now + 3 * 60 * 1000;
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms, below Integer.MAX_VALUE, so the int
                    // product does not overflow before it is added to the long time. After a day
                    // the entry expires and a full fetch is needed.
                    cacheEntry.ttl = now + 24 * 60 * 60 * 1000;

                    // The server date and Last-Modified values are copied when present, so later
                    // requests can revalidate with conditional headers.
                    String date = response.headers.get("Date");
                    if (date != null)
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(date);

                    String lastModified = response.headers.get("Last-Modified");
                    if (lastModified != null)
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(lastModified);
                    cacheEntry.responseHeaders = response.headers;
                    // Parsing the array here turns malformed JSON into a ParseError on the error
                    // path, so it never reaches parseWebData.
                    JSONArray jsonArray = new JSONArray(jsonString);

                    return Response.success(jsonArray, cacheEntry);

                } catch (UnsupportedEncodingException | JSONException e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError error) {
                return super.parseNetworkError(error);
            }

            @Override
            protected void deliverResponse(JSONArray response) {
                super.deliverResponse(response);
            }

            @Override
            public void deliverError(VolleyError error) {
                super.deliverError(error);
            }
        };
    }

    public void load() {
        // Returns immediately; a cached response may be delivered without contacting the server.
        requestQueue.add(buildRequest());
    }
}
