/*
 * Searches UKM records page by page from a web service and shows them in a list with
 * swipe-to-refresh. onCreateView reads the search field and term from the arguments, resets paging
 * and queues the first request. After that, the adapter's onLoadMore callback and onRefresh queue
 * later pages through loadNextPage. parseUkms appends each response to the ukms list that the
 * adapter displays, and loadedCount and expectedCount together decide whether another page may be
 * asked for. The refresh spinner goes on when a request is built and off when its response or
 * error arrives.
 */
package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterUkm;
import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.helper.ItemClickListener;

/**
 * Takes its search field and term through a constructor, which also keeps them in the arguments
 * for when the system recreates the fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class FragmentCariUkm extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife.bind in onCreateView sets these three views through FragmentCariUkm_ViewBinding,
     * so they are null before that call and again after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.text_data_empty)
    TextView text_data_empty;
    /**
     * The adapter is given this same list, so parseUkms and onRefresh change what it shows just by
     * editing the list and then calling notifyDataSetChanged.
     */
    private List<UkmDetail> ukms;
    private RequestQueue requestQueue;
    private RecyclerView.LayoutManager layoutManager;
    private CardAdapterUkm adapter;
    /**
     * These are the rows received and 50 for each non-empty page, so they stay equal only while
     * every page held exactly 50 rows. Two full pages give 100 and 100, and loading goes on; a
     * third page of 30 gives 130 against 150, which stops it.
     */
    private int loadedCount = 0;
    private int expectedCount = 0;
    /**
     * This is the next page to request, starting at 1.
     */
    private int page = 1;
    private String searchTerm;
    private String searchField;

    public FragmentCariUkm() {
    }

    /**
     * The field and term are stored under "field" and "cari"; onCreateView reads them back from
     * there, so the arguments are what decide the search.
     */
    @SuppressLint("ValidFragment")
    public FragmentCariUkm(String searchField, String searchTerm) {

        this.searchField = searchField;
        this.searchTerm = searchTerm;
        Bundle args = new Bundle();
        args.putString("field", searchField);
        args.putString("cari", searchTerm);
        setArguments(args);

    }

    /**
     * Each array element becomes a UkmDetail filled from its string keys; each is appended to
     * ukms, and the adapter is notified once at the end. If a key is missing, getString throws
     * JSONException and the record is still added, holding only the values set before that key.
     */
    private void parseUkms(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            UkmDetail ukmRecord = new UkmDetail();

            try {
                JSONObject dataUkm = array.getJSONObject(i);
                ukmRecord.setId(dataUkm.getString("id"));
                ukmRecord.setFoto(dataUkm.getString("foto"));
                ukmRecord.setLatitude(dataUkm.getString("latitude"));
                ukmRecord.setLongitude(dataUkm.getString("longitude"));
                ukmRecord.setNama(dataUkm.getString("nama"));
                ukmRecord.setNomorBadanHukum(dataUkm.getString("nomor_badan_hukum"));
                ukmRecord.setTanggalBadanHukum(dataUkm.getString("tanggal_badan_hukum"));
                ukmRecord.setJalan(dataUkm.getString("jalan"));
                ukmRecord.setDesa(dataUkm.getString("desa"));
                ukmRecord.setKecamatan(dataUkm.getString("kecamatan"));
                ukmRecord.setKabupaten(dataUkm.getString("kabupaten"));
                ukmRecord.setProvinsi(dataUkm.getString("provinsi"));
                ukmRecord.setTelp(dataUkm.getString("telp"));
                ukmRecord.setJenis(dataUkm.getString("jenis_ukm"));
                ukmRecord.setUsaha(dataUkm.getString("usaha"));
                ukmRecord.setAset(dataUkm.getString("aset"));
                ukmRecord.setOmset(dataUkm.getString("omset"));
                ukmRecord.setAnggota(dataUkm.getString("anggota"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ukms.add(ukmRecord);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The request keeps the page number it was built with, so advancing page right after means the
     * next call asks for the following page. The error listener can set it back.
     */
    private void loadNextPage() {
        requestQueue.add(createRequest(page));
        page++;
    }


    /**
     * This builds a GET request for one page with field and term URL-encoded. Starting the spinner
     * here means each queued page shows it until one of the two listeners stops it.
     */
    private JsonArrayRequest createRequest(int page) {
        swipeToRefresh.setRefreshing(true);

        return new JsonArrayRequest(
                "http://backend.example/services/ukm_cari.php?page="
                        + page + "&field=" + Uri.encode(searchField) + "&cari=" + Uri.encode(searchTerm),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Parsing happens before the counters are touched, so an empty page adds
                        // no rows and leaves loadedCount and expectedCount unchanged, which keeps
                        // them in step.
                        parseUkms(response);
                        if (response.length() != 0) {
                            loadedCount += response.length();
                            expectedCount += 50;
                            text_data_empty.setVisibility(View.GONE);
                        }else{
                            // An empty page shows the empty-text view; the next page with rows
                            // hides it again.
                            text_data_empty.setVisibility(View.VISIBLE);
                        }
                        swipeToRefresh.setRefreshing(false);
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The failed page is asked for again by the next load.
                        FragmentCariUkm.this.page = page;
                        swipeToRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cari, container, false);
        ButterKnife.bind(this, rootView);

        swipeToRefresh.setOnRefreshListener(this);

        // The search comes from the arguments, not the constructor fields, so a fragment recreated
        // through the empty constructor still searches for the same field and term.
        searchField = getArguments().getString("field");
        searchTerm = getArguments().getString("cari");
        ukms = new ArrayList<>();
        // A view made again for the same fragment starts its empty list from the first page.
        page = 1;
        loadedCount = 0;
        expectedCount = 0;
        // A new Volley queue is made for each created view. Volley delivers responses on the main
        // thread, so the listeners can update views directly.
        requestQueue = Volley.newRequestQueue(getActivity());
        // The first request is queued before the adapter is set. Its response is delivered later
        // through the main thread, after onCreateView has assigned adapter.
        loadNextPage();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardAdapterUkm(ukms, getActivity());
        recyclerView.setAdapter(adapter);


        // The adapter passes a position, but it is not used here; only the counters decide.
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onLoadMore(int position) {
                // only ask for another page while every page so far came back full
                if (loadedCount == expectedCount) {
                    loadNextPage();
                }
            }
        });
        return rootView;
    }

    /**
     * Resets paging to page 1 and clears the list, and tells the adapter at once.
     */
    @Override
    public void onRefresh() {
        ukms.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Both counters return to zero together, so the first full page of 50 makes them equal
        // again and onLoadMore can continue paging.
        loadedCount = 0;
        expectedCount = 0;
        loadNextPage();
        swipeToRefresh.setRefreshing(false);
    }
}
