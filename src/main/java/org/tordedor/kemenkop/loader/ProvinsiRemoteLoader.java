/*
 * Fetches the province list from a web service while a non-cancelable progress dialog is shown,
 * and parses each JSON object into a Koperasi appended to the caller's list. It then deletes the
 * stored provinces through ProvinceDao and, depending on the delete count, writes the list through
 * DatabaseHelper. load only enqueues the request; parsing and storage happen in the response
 * callback on the main thread.
 */
package org.tordedor.kemenkop.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.database.ProvinceDao;
import org.tordedor.kemenkop.model.Koperasi;

public class ProvinsiRemoteLoader {
    /**
     * Replaced on each buildRequest call; the callbacks and the destroy observer dismiss whichever
     * dialog this field holds when they run.
     */
    ProgressDialog progressDialog = null;
    private ProvinceDao provinceDao;
    private RequestQueue requestQueue;
    private List<Koperasi> provinsiList;
    private Activity activity;
    private DatabaseHelper localStore;

    public ProvinsiRemoteLoader(Activity activity, DatabaseHelper localStore, List<Koperasi> provinsiList, RequestQueue requestQueue) {
        this.activity = activity;
        this.localStore = localStore;
        this.provinsiList = provinsiList;
        this.requestQueue = requestQueue;
    }

    /**
     * Each object needs "id", "name" and "foto", and the id is stored as the item's code. The list
     * is filled before the database step, so what is stored comes from the same list the caller
     * holds.
     */
    private void parseProvinsi(JSONArray jsonArray) {
        Koperasi provinsi;
        for (int i = 0; i < jsonArray.length(); i++) {
            provinsi = new Koperasi();
            JSONObject obj;
            try {
                obj = jsonArray.getJSONObject(i);
                String id = obj.getString("id");
                String name = obj.getString("name");
                String foto = obj.getString("foto");

                provinsi.setCode(id);
                provinsi.setName(name);
                provinsi.setFoto(foto);

            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Entries whose parsing failed are skipped.
            provinsiList.add(provinsi);
        }

        // A new DAO is created and opened on every response.
        provinceDao = new ProvinceDao(activity);
        provinceDao.open();
        int datacount = provinceDao.deleteAllProvinces();
        if (datacount == 0) {
            localStore.insertProvinces(provinsiList);
        }
    }

    /**
     * The activity must implement LifecycleOwner, as AppCompatActivity does, or the cast below
     * throws ClassCastException; a new observer is added on each call.
     */
    private JsonArrayRequest buildRequest() {
        // The dialog is shown when the request is built, and is not cancelable, so both callbacks
        // must dismiss it or it stays on screen; it is also dismissed when the activity is
        // destroyed first, so its window does not outlive it.
        progressDialog = ProgressDialog.show(activity, "Get data ...",
                "loading...", false, false);
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void dismiss() {
                // Dismissing a dialog that a callback has already dismissed has no effect, so both
                // paths may run.
                progressDialog.dismiss();
            }
        });
        return new JsonArrayRequest("http://203.0.113.10/services/list_provinsi.php",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d("provinsilist", response.toString());
                        // Parsing and the database write finish before the dialog is dismissed, so
                        // the dialog stays up through the whole save.
                        parseProvinsi(response);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        });
    }

    public void load() {
        requestQueue.add(buildRequest());
    }
}
