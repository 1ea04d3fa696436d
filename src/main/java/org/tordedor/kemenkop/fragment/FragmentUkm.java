/*
 * Shows a paged list of UKM entries fetched as JSON arrays over HTTP with Volley, narrowed by
 * three cascading spinners (province, then kabupaten, then jenis) and a name search box. Choosing
 * a province requests its kabupaten list, and choosing a kabupaten requests its jenis list, each
 * answer filling the next spinner. Every filter change, search keystroke or swipe refresh runs
 * resetPaging and then requests the first page and the total count for the current filters. Later
 * pages are requested when the adapter reports onLoadMore, and the response listeners move the
 * shared counters loadedCount, pageOffset, pageNumber and endReached that decide whether another
 * page may follow.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterUkm;
import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.helper.EmptyStateHelper;
import org.tordedor.kemenkop.helper.ItemClickListener;

public class FragmentUkm extends Fragment implements SwipeRefreshLayout.OnRefreshListener  {

    /**
     * Set from layoutBottomSheet in onCreateView; fabClick switches its state, and its callback
     * hides or shows the floating button.
     */
    BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.layoutEmpty) RelativeLayout layoutEmpty;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh) SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.bottom_sheet) LinearLayout layoutBottomSheet;
    @BindView(R.id.floating_action_button) FloatingActionButton mFloatingActionButton;
    @BindView(R.id.editTextCari) EditText editTextCari;
    @BindView(R.id.spinnerProvinsi) Spinner spinnerProvinsi;
    @BindView(R.id.spinnerKabupaten) Spinner spinnerKabupaten;
    @BindView(R.id.spinnerJenisKoperasi) Spinner spinnerJenisKoperasi;
    @BindView(R.id.txtJumlahData) TextView txtJumlahData;
    @BindView(R.id.txt_jenis) TextView txt_jenis;

    /**
     * Each array is replaced whole by its parse method and is indexed by the position its spinner
     * reports, so it must match that spinner's adapter entries one to one.
     */
    private String[] provinsiNames;
    private String[] kabupatenNames;
    private String[] jenisNames;

    /**
     * The current filter values, sent with every list and count request; they start empty, which
     * encodes to an empty query value, and change only when their own spinner or the search box
     * reports a new value.
     */
    private String selectedProvinsi = "";
    private String selectedKabupaten = "";
    private String selectedJenis = "";
    private String searchNama = "";

    /**
     * Backs the adapter directly: parseUkmList appends to it and resetPaging clears it, and each
     * is followed by notifyDataSetChanged.
     */
    private List<UkmDetail> ukmList;
    private CardAdapterUkm adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * One Volley queue per kind of request, so resetPaging can cancel list and count requests
     * without touching pending spinner list requests.
     */
    private RequestQueue ukmRequestQueue;
    private RequestQueue provinsiRequestQueue;
    private RequestQueue kabupatenRequestQueue;
    private RequestQueue jenisRequestQueue;
    private RequestQueue jumlahRequestQueue;

    /**
     * loadedCount adds the rows of each non-empty page and pageOffset adds 50 for each non-empty
     * page; they stay equal only while every page so far held 50 rows, which onLoadMore takes as
     * the sign that more may follow.
     */
    private int loadedCount = 0;
    private int pageOffset = 0;
    /**
     * Number of the next list page to request; starts at 1 and is raised as soon as a request is
     * queued.
     */
    private int pageNumber = 1;
    /**
     * Set when a list page comes back empty, which blocks onLoadMore; a later non-empty page
     * clears it.
     */
    private boolean endReached = false;

    // Encodes a query value so that it cannot add or change parameters of the request URL
    private static String encodeParam(String value) {
        // A null value becomes the literal text null in the URL; any other value is form-encoded,
        // so "a & b" is sent as "a+%26+b".
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not expected to
            // run; if it did, the raw value would be sent.
            return value;
        }
    }

    private void loadUkmPage(String provinsi, String kabupaten, String jenis, String nama){
        // Responses come back asynchronously; resetPaging drops those still on their way, so an
        // older page cannot append to the new list.
        ukmRequestQueue.add(buildUkmRequest(pageNumber, provinsi, kabupaten, jenis, nama));
        // The number moves on when the request is queued rather than when it answers, so the next
        // call asks for the following page; the error listener in buildUkmRequest winds it back.
        pageNumber++;
    }

    /**
     * Builds the request but does not queue it; the refresh indicator starts here, and both the
     * response and the error listener stop it.
     */
    private JsonArrayRequest buildUkmRequest(int page, String provinsi, String kabupaten, String jenis, String nama){
        swipeToRefresh.setRefreshing(true);
        return new JsonArrayRequest(
                "http://203.0.113.10/services/ukm_by_provinsi_kabupaten.php?provinsi=" + encodeParam(provinsi) + "&kabupaten=" + encodeParam(kabupaten) + "&jenis_ukm=" + encodeParam(jenis) + "&nama=" + encodeParam(nama) + "&page=" + page,
                 new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        // Rows are appended before the counters change, so an empty array adds
                        // nothing and only sets endReached.
                        parseUkmList(array);
                        if (array.length() != 0) {
                            // Example: a first page of 50 rows gives loadedCount 50 and pageOffset
                            // 50, so onLoadMore may fetch page 2; if that page holds 12 rows the
                            // values become 62 and 100, and no further page is requested until a
                            // reset.
                            loadedCount += array.length();
                            // a full page holds 50 entries
                            pageOffset += 50;
                            endReached = false;
                        }else{
                            endReached = true;
                        }
                        swipeToRefresh.setRefreshing(false);
                        EmptyStateHelper.toggleViews(loadedCount, layoutEmpty, recyclerView);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The failed page is asked for again by the next load.
                        pageNumber = page;
                        swipeToRefresh.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Turns each array element into a UkmDetail; a missing key stops filling that model at the
     * failing field, yet the partly filled model is still added, so the list grows by one entry
     * per element.
     */
    private void parseUkmList(JSONArray array){
        for (int i = 0; i < array.length(); i++){
            UkmDetail model = new UkmDetail();
            try {
                JSONObject json = array.getJSONObject(i);
                model.setId(json.getString("id"));
                model.setFoto(json.getString("foto"));
                model.setLatitude(json.getString("latitude"));
                model.setLongitude(json.getString("longitude"));
                model.setNama(json.getString("nama"));
                model.setNomorBadanHukum(json.getString("nomor_badan_hukum"));
                model.setTanggalBadanHukum(json.getString("tanggal_badan_hukum"));
                model.setJalan(json.getString("jalan"));
                model.setDesa(json.getString("desa"));
                model.setKecamatan(json.getString("kecamatan"));
                model.setKabupaten(json.getString("kabupaten"));
                model.setProvinsi(json.getString("provinsi"));
                model.setTelp(json.getString("telp"));
                model.setJenis(json.getString("jenis_ukm"));
                model.setUsaha(json.getString("usaha"));
                model.setAset(json.getString("aset"));
                model.setOmset(json.getString("omset"));
                model.setAnggota(json.getString("anggota"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ukmList.add(model);
        }
        // One adapter refresh per page rather than per row.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the list and tells the adapter, and drops the list and count answers still on their
     * way for the old filters.
     */
    private void resetPaging(){
        ukmRequestQueue.cancelAll(request -> true);
        jumlahRequestQueue.cancelAll(request -> true);
        ukmList.clear();
        adapter.notifyDataSetChanged();
        // pageNumber returns to the first page and both counters to zero, so they agree again;
        // endReached is left as it is until the next non-empty page clears it.
        pageNumber = 1;
        loadedCount = 0;
        pageOffset = 0;

    }

    /**
     * Called from onCreateView; the answer fills spinnerProvinsi.
     */
    public void loadProvinsi(){
        provinsiRequestQueue.add(buildProvinsiRequest());
    }

    private JsonArrayRequest buildProvinsiRequest(){
        return new JsonArrayRequest(
                "http://203.0.113.10/services/list_provinsi_ukm.php",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        // provinsiNames is filled before the adapter is set because
                        // actionSelectProvinsi indexes it by the position the spinner reports.
                        parseProvinsiNames(array);
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, provinsiNames);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerProvinsi.setAdapter(spinnerAdapter);
                    }
                },
                new Response.ErrorListener() {
                    // A failed request leaves the spinner with whatever adapter it had, and
                    // nothing here requests the list again.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
    }

    /**
     * The array is sized to the response; an element that fails to parse leaves its slot null.
     */
    private void parseProvinsiNames(JSONArray array){
        provinsiNames = new String[array.length()];
        for (int i = 0; i < array.length(); i++){
            try {
                JSONObject json = array.getJSONObject(i);
                provinsiNames[i] = json.getString("provinsi");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from actionSelectProvinsi; the answer replaces the kabupaten spinner's adapter, and
     * that spinner's selection then drives actionSelectKabupaten.
     */
    public void loadKabupaten(String provinsi){
        kabupatenRequestQueue.add(buildKabupatenRequest(provinsi));
    }

    private JsonArrayRequest buildKabupatenRequest(String provinsi){
        return new JsonArrayRequest(
                "http://203.0.113.10/services/list_kabupaten_ukm.php?provinsi=" + encodeParam(provinsi),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        // Same order as for provinces: kabupatenNames must be filled before the
                        // spinner reports positions from the new adapter.
                        parseKabupatenNames(array);
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, kabupatenNames);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerKabupaten.setAdapter(spinnerAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
    }

    private void parseKabupatenNames(JSONArray array){
        kabupatenNames = new String[array.length()];
        for (int i = 0; i < array.length(); i++){
            try {
                JSONObject json = array.getJSONObject(i);
                kabupatenNames[i] = json.getString("kabupaten");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from actionSelectKabupaten with both current values, so the jenis list is narrowed by
     * province and kabupaten together.
     */
    public void loadJenis(String provinsi, String kabupaten){
        jenisRequestQueue.add(buildJenisRequest(provinsi, kabupaten));
    }

    private JsonArrayRequest buildJenisRequest(String provinsi, String kabupaten){
        return new JsonArrayRequest(
                "http://203.0.113.10/services/list_jenis_ukm.php?provinsi=" + encodeParam(provinsi) + "&kabupaten=" + encodeParam(kabupaten),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        // jenisNames is filled first, since actionSelectJenisKoperasi reads it by
                        // spinner position.
                        parseJenisNames(array);
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, jenisNames);
                        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerJenisKoperasi.setAdapter(spinnerAdapter);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );
    }

    private void parseJenisNames(JSONArray array){
        jenisNames = new String[array.length()];
        for (int i = 0; i < array.length(); i++){
            try {
                JSONObject json = array.getJSONObject(i);
                jenisNames[i] = json.getString("jenis_ukm");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for the total row count for the same filters as the list; the answer only updates
     * txtJumlahData.
     */
    private void loadJumlah(String provinsi, String kabupaten, String jenis, String nama){
        jumlahRequestQueue.add(buildJumlahRequest(pageNumber, provinsi, kabupaten, jenis, nama));
    }

    private JsonArrayRequest buildJumlahRequest(int page, String provinsi, String kabupaten, String jenis, String nama){
        swipeToRefresh.setRefreshing(true);
        return new JsonArrayRequest(
                "http://203.0.113.10/services/jml_ukm_by_provinsi_kabupaten.php?provinsi=" + encodeParam(provinsi) + "&kabupaten=" + encodeParam(kabupaten) + "&jenis_ukm=" + encodeParam(jenis) + "&nama=" + encodeParam(nama) + "&page=" + page,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray array) {
                        parseJumlah(array);
                        // The count label is shown only when the response holds at least one
                        // element and is hidden otherwise.
                        if (array.length() != 0) {
                            txtJumlahData.setVisibility(View.VISIBLE);
                        }else{
                            txtJumlahData.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeToRefresh.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Each element overwrites the label, so with several elements the last "total" wins;
     * [{"total":"120"}] shows "Jumlah Data : 120".
     */
    private void parseJumlah(JSONArray array){
        for (int i = 0; i < array.length(); i++){
            try {
                JSONObject json = array.getJSONObject(i);
                String jumlahData = (json.getString("total"));
                txtJumlahData.setText("Jumlah Data : "+ jumlahData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, since every view field used below is assigned by
        // ButterKnife.bind.
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, root);

        swipeToRefresh.setOnRefreshListener(this);
        txt_jenis.setText("Jenis UKM");

        // The list must exist before the adapter is built on it below.
        ukmList = new ArrayList<>();

        // All five queues are created before loadProvinsi and before any spinner or text callback
        // can reach resetPaging, which cancels on two of them.
        ukmRequestQueue = Volley.newRequestQueue(getActivity());
        jumlahRequestQueue = Volley.newRequestQueue(getActivity());
        provinsiRequestQueue = Volley.newRequestQueue(getActivity());
        kabupatenRequestQueue = Volley.newRequestQueue(getActivity());
        jenisRequestQueue = Volley.newRequestQueue(getActivity());

        // Volley delivers the answer on the main thread after this method returns, so the adapter
        // created below is in place before the spinner chain reaches resetPaging.
        loadProvinsi();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CardAdapterUkm(ukmList, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the floating button and scrolling up shows it again; a dy
                // of zero changes nothing.
                if (dy > 0 && mFloatingActionButton.getVisibility() == View.VISIBLE) {
                    mFloatingActionButton.hide();
                } else if (dy < 0 && mFloatingActionButton.getVisibility() != View.VISIBLE) {
                    mFloatingActionButton.show();
                }
            }
        });
        // The adapter calls onLoadMore; the guard inside lets a new page be queued only while the
        // counters agree and no empty page has been seen.
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onLoadMore(int position) {
                // load the next page only when the previous one came back full
                if (loadedCount == pageOffset && !endReached){
                    loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
                }
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only expanded and collapsed have an effect: the floating button is hidden while
                // the sheet is open and shown once it closes, and other states leave it as is.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        mFloatingActionButton.hide();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        mFloatingActionButton.show();
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        editTextCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a fresh query; resetPaging cancels the previous
                // keystroke's pending requests before the new ones are queued, so only answers for
                // the latest text reach the list.
                searchNama = (editTextCari.getText().toString());
                resetPaging();
                loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
                loadJumlah(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return root;
    }


    @OnItemSelected(R.id.spinnerProvinsi)
    void actionSelectProvinsi(int position){
        // selectedKabupaten and selectedJenis keep their earlier values here; they change only
        // when their own spinners report a selection from the newly loaded lists.
        selectedProvinsi = provinsiNames[position];
        loadKabupaten(selectedProvinsi);
        resetPaging();
        loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
        loadJumlah(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
    }

    @OnItemSelected(R.id.spinnerKabupaten)
    void actionSelectKabupaten(int position){
        selectedKabupaten = kabupatenNames[position];
        loadJenis(selectedProvinsi, selectedKabupaten);
        resetPaging();
        loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
        loadJumlah(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
    }

    @OnItemSelected(R.id.spinnerJenisKoperasi)
    void actionSelectJenisKoperasi(int position){
        selectedJenis = jenisNames[position];
        resetPaging();
        loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
        loadJumlah(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
    }

    @OnClick(R.id.floating_action_button)
    void fabClick (){
        // Any state other than expanded, such as collapsed or hidden, opens the sheet; only an
        // expanded sheet is collapsed.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        else
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The five queues started with this view stop with it, and answers still on their way are
        // dropped.
        for (RequestQueue queue : new RequestQueue[]{ukmRequestQueue, jumlahRequestQueue, provinsiRequestQueue, kabupatenRequestQueue, jenisRequestQueue}) {
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }

    @Override
    public void onRefresh() {
        // Same sequence as a filter change, with all filters kept.
        resetPaging();
        loadUkmPage(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
        loadJumlah(selectedProvinsi, selectedKabupaten, selectedJenis, searchNama);
        swipeToRefresh.setRefreshing(false);
    }
}
