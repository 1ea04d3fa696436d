/*
 * Fetches the address records for one username from a web service. On response, each JSON object
 * becomes an Address that is appended to the caller's list and also saved through LocalDataWriter.
 * The list is shared with the caller, who sees entries only after the asynchronous response has
 * been parsed; load only enqueues the request.
 */
package org.tordedor.kemenkop.loader;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.model.Address;
import org.tordedor.kemenkop.helper.LocalDataWriter;

public class AlamatLoader {

    private String username;
    /**
     * Owned by the caller and only appended to, never cleared here, so repeated loads append the
     * records again.
     */
    private List<Address> alamatList;
    private Activity activity;
    private RequestQueue requestQueue;

    public AlamatLoader(Activity activity, List<Address> alamatList, RequestQueue fetcher, String username) {
        this.activity = activity;
        this.username = username;
        this.alamatList = alamatList;
        this.requestQueue = fetcher;
    }

    /**
     * All seven keys must be present in an object. A missing key makes getString throw, the object
     * is skipped, and nothing from it is saved or added.
     */
    private void parseAlamat(JSONArray jsonArray) {
        Address alamat;
        for (int i = 0; i < jsonArray.length(); i++) {
            alamat = new Address();
            JSONObject obj;
            try {
                obj = jsonArray.getJSONObject(i);
                String nama = obj.getString("nama");
                String idKecamatan = obj.getString("id_kecamatan");
                String idKabupaten = obj.getString("id_kabupaten");
                String idProvinsi = obj.getString("id_provinsi");
                String alamatLengkap = obj.getString("alamat_lengkap");
                String kodePos = obj.getString("kode_pos");
                String hp = obj.getString("hp");

                alamat.setNama(nama);
                alamat.setIdKecamatan(idKecamatan);
                alamat.setIdKabupaten(idKabupaten);
                alamat.setIdProvinsi(idProvinsi);
                alamat.setAlamatLengkap(alamatLengkap);
                alamat.setKodePos(kodePos);
                alamat.setHp(hp);

                // Saving happens for each parsed object before it is added to the list, so the
                // local store is written once per successful entry, in response order.
                LocalDataWriter.saveProfile(activity, nama, idKecamatan, idKabupaten, idProvinsi, alamatLengkap, kodePos, hp);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            alamatList.add(alamat);
        }
    }

    private JsonArrayRequest buildRequest() {
        // The username is URI-encoded so that spaces or symbols in it cannot break the query
        // string.
        return new JsonArrayRequest("http://app.example/services/alamat_by_username.php?username=" + Uri.encode(username),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d("GET_DATA_ALAMAT", response.toString());
                        // Volley delivers this callback on the main thread, so the shared list is
                        // appended to on the UI thread.
                        parseAlamat(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    public void load() {
        // Returns immediately; results arrive later through the response listener.
        requestQueue.add(buildRequest());
    }
}
