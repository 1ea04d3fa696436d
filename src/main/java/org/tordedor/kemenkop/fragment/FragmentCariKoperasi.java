/*
 * Searches cooperatives on a remote service by one field and value, and lists the results page by
 * page in a RecyclerView with pull-to-refresh. Each page is a Volley JsonArrayRequest whose rows
 * are parsed into UkmDetail objects and appended to the cooperatives list the adapter shows.
 * loadNextPage() sends the current page and then advances it, the error listener rolls it back,
 * and loadedCount and expectedCount decide whether scrolling may load more. onCreateView must run
 * first, because it reads the search arguments and creates the list, queue and adapter the other
 * methods use.
 */
package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterKoperasi;
import org.tordedor.kemenkop.helper.ItemClickListener;
import org.tordedor.kemenkop.model.UkmDetail;

@SuppressLint("ValidFragment")
public class FragmentCariKoperasi extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.text_data_empty)
    TextView text_data_empty;

    private CardAdapterKoperasi adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list of the adapter; rows are only appended or cleared, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<UkmDetail> cooperatives;

    private int loadedCount = 0;
    /**
     * loadedCount counts rows received and expectedCount adds 50 per non-empty page, so they stay
     * equal only while every page has been full. e.g. two pages of 50 give 100/100 and allow
     * another load; a third page of 30 gives 130/150 and stops further loads.
     */
    private int expectedCount = 0;

    private String searchField;
    private String searchValue;

    /**
     * Next page number to ask for, starting at 1.
     */
    private int page = 1;

    private RequestQueue requestQueue;

    public FragmentCariKoperasi() {
    }

    /**
     * The field and value are also kept in the arguments, for when the system recreates the
     * fragment through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentCariKoperasi(String field, String value) {
        this.searchField = field;
        this.searchValue = value;
        Bundle args = new Bundle();
        args.putString("field", field);
        args.putString("cari", value);
        setArguments(args);
    }

    /**
     * Each JSON key goes into the setter of the same name; "jenis_koperasi" into setJenis.
     */
    private void parseCooperatives(JSONArray data) {
        // A row with missing keys is still appended, holding whatever the setters set before the
        // JSONException; the rows after it are still read.
        for (int i = 0; i < data.length(); i++) {
            UkmDetail cooperative = new UkmDetail();
            JSONObject jsonObject = null;
            try {
                jsonObject = data.getJSONObject(i);

                cooperative.setId(jsonObject.getString("id"));
                cooperative.setFoto(jsonObject.getString("foto"));
                cooperative.setLatitude(jsonObject.getString("latitude"));
                cooperative.setLongitude(jsonObject.getString("longitude"));
                cooperative.setNama(jsonObject.getString("nama"));
                cooperative.setNomorBadanHukum(jsonObject.getString("nomor_badan_hukum"));
                cooperative.setTanggalBadanHukum(jsonObject.getString("tanggal_badan_hukum"));
                cooperative.setJalan(jsonObject.getString("jalan"));
                cooperative.setDesa(jsonObject.getString("desa"));
                cooperative.setKecamatan(jsonObject.getString("kecamatan"));
                cooperative.setKabupaten(jsonObject.getString("kabupaten"));
                cooperative.setProvinsi(jsonObject.getString("provinsi"));
                cooperative.setTelp(jsonObject.getString("telp"));
                cooperative.setJenis(jsonObject.getString("jenis_koperasi"));
                cooperative.setUsaha(jsonObject.getString("usaha"));
                cooperative.setAset(jsonObject.getString("aset"));
                cooperative.setOmset(jsonObject.getString("omset"));
                cooperative.setAnggota(jsonObject.getString("anggota"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            cooperatives.add(cooperative);
        }

        adapter.notifyDataSetChanged();
    }

    private void loadNextPage() {
        // The request captures the current page before the counter moves on, so two quick calls
        // ask for consecutive pages.
        requestQueue.add(createRequest(page));
        page++;
    }

    // search text is user input, so it is escaped before going into the query string
    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns a null value into the text "null" rather than failing; spaces
            // and symbols are escaped, e.g. "koperasi unit" becomes koperasi+unit.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    private JsonArrayRequest createRequest(int page) {

        // Turns the refresh indicator on as each request is built; both listeners turn it off
        // again.
        swipeToRefresh.setRefreshing(true);

        return new JsonArrayRequest(
                "http://api.example/app/services/koperasi_cari.php?page=" + page + "&field=" + searchField + "&cari=" + encodeQueryValue(searchValue),

                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        parseCooperatives(response);

                        // parseCooperatives has already run for this response, so on an empty page
                        // cooperatives shows whether any earlier page had rows.
                        if (response.length() != 0) {
                            loadedCount += response.length();
                            // Each non-empty page counts as a full page of 50 here, whatever its
                            // actual length.
                            expectedCount += 50;
                            text_data_empty.setVisibility(View.GONE);
                        } else if (cooperatives.isEmpty()) {
                            // The empty message is shown only when no page has brought rows.
                            text_data_empty.setVisibility(View.VISIBLE);
                        }

                        swipeToRefresh.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The failed page is asked for again by the next load.
                        FragmentCariKoperasi.this.page = page;
                        swipeToRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cari, container, false);
        ButterKnife.bind(this, view);

        swipeToRefresh.setOnRefreshListener(this);
        // Needs arguments holding field and cari, as the two-argument constructor sets them;
        // without arguments getArguments() returns null here.
        searchField = getArguments().getString("field");
        searchValue = getArguments().getString("cari");
        cooperatives = new ArrayList<>();
        // A view made again for the same fragment starts its empty list from the first page.
        page = 1;
        loadedCount = 0;
        expectedCount = 0;
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is queued before the adapter exists; Volley delivers its response later on
        // the main thread, by which time the adapter below is set.
        loadNextPage();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardAdapterKoperasi(cooperatives, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ItemClickListener() {
            public void onLoadMore(int position) {
                // Asks for another page only when every page so far was full, as tracked by the
                // counters above.
                if (loadedCount == expectedCount) {
                    loadNextPage();
                }
            }
        });

        return view;
    }

    @Override
    public void onRefresh() {
        // Empties the list and resets page and counters so the reload starts again from page 1 and
        // the empty-state check applies afresh.
        cooperatives.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadedCount = 0;
        expectedCount = 0;
        loadNextPage();
        // createRequest switched the indicator on; here it is switched off right away rather than
        // when the response arrives.
        swipeToRefresh.setRefreshing(false);
    }
}
