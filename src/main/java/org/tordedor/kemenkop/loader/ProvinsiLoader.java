/*
 * Loads provinces from the local database. Only when none are stored does it start a remote fetch,
 * which appends into the same list and writes it back to the database.
 */
package org.tordedor.kemenkop.loader;

import android.app.Activity;
import android.util.Log;

import com.android.volley.RequestQueue;

import java.util.List;

import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.model.Koperasi;

public class ProvinsiLoader {
    private List<Koperasi> provinsiList;
    int count = 0;
    int cachedCount = 0;
    int fetchedCount = 0;
    private RequestQueue requestQueue;
    private Activity activity;
    private DatabaseHelper localStore;

    public ProvinsiLoader(Activity activity, DatabaseHelper localStore, RequestQueue requestQueue) {
        this.activity = activity;
        this.localStore = localStore;
        this.requestQueue = requestQueue;
    }

    private void loadLocalData() {
        // Replaces the list with the one returned by the store; that same object is then handed to
        // the remote loader.
        provinsiList = localStore.getProvinces();
        Log.d("DataLokasi", "" + provinsiList.size());
        count = provinsiList.size();
    }

    public void load() {
        loadLocalData();
        // When the local store is not empty, no network request is made.
        if (count == 0) {
            // blm ada data lokalnya
            new ProvinsiRemoteLoader(activity, localStore, provinsiList, requestQueue).load();
        }
    }
}
