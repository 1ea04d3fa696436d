/*
 * Lists cooperatives fetched with Volley as pages of JSON, with a total count and three chained
 * filter spinners. onCreateView starts five request queues, one for each kind of request, and
 * loadInitial loads the province spinner, the first page and the count. Picking a province loads
 * the kabupaten names, and picking a kabupaten loads the jenis names. Picking a jenis resets
 * paging and reloads the list and count with all three filters. The adapter's onLoadMore asks for
 * the next page while the previous page came back full, and pull to refresh drops the filters and
 * starts over.
 */
package org.tordedor.kemenkop.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterKoperasi;
import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.helper.CurrencyFormatter;
import org.tordedor.kemenkop.helper.EmptyStateHelper;
import org.tordedor.kemenkop.helper.ItemClickListener;

public class FragmentKoperasi extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView.LayoutManager layoutManager;
    private List<UkmDetail> cooperatives;
    private CardAdapterKoperasi adapter;
    /**
     * Rows received so far across all pages; it grows only when a page is non-empty.
     */
    private int loadedCount = 0;
    /**
     * Rows there would be if every page so far held 50; onLoadMore compares it with loadedCount to
     * see whether the last page was full.
     */
    private int pageEnd = 0;
    /**
     * Next page number to request. loadPage advances it after queueing, the list error listener
     * sets it back, and resetPaging returns it to 1.
     */
    private int page = 1;
    /**
     * An empty string means no filter for that field; selectedNama is never set to anything else
     * in this class.
     */
    private String selectedProvinsi = "";
    private String selectedKabupaten = "";
    private String selectedJenis = "";
    private String selectedNama = "";
    /**
     * Set when a page comes back empty, which stops onLoadMore from asking for more.
     */
    private boolean endReached = false;
    /**
     * Each flag stays false until its spinner's first selection callback, such as the one for the
     * initial item, so that callback does not reset the list; later selections do.
     */
    private boolean provinsiSelected = false;
    private boolean kabupatenSelected = false;
    private boolean jenisSelected = false;
    /**
     * Decides whether onLoadMore sends the selected filters or none.
     */
    private boolean filtering = false;

    /**
     * Separate queues let resetPaging cancel list and count requests without touching the spinner
     * requests.
     */
    private RequestQueue queueList;
    private RequestQueue queueCount;
    private RequestQueue queueProvinsi;
    private RequestQueue queueKabupaten;
    private RequestQueue queueJenis;

    /**
     * Spinner item arrays: index 0 holds the prompt and index i+1 holds the i-th name from the
     * server, so a spinner position maps straight to a name.
     */
    private String[] provinsiNames;
    private String[] kabupatenNames;
    private String[] jenisNames;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh) SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.txtJumlahData) TextView txtJumlahData;
    @BindView(R.id.floating_action_button) FloatingActionButton mFloatingActionButton;
    @BindView(R.id.spinnerProvinsi) Spinner spinnerProvinsi;
    @BindView(R.id.spinnerKabupaten) Spinner spinnerKabupaten;
    @BindView(R.id.spinnerJenisKoperasi) Spinner spinnerJenisKoperasi;
    @BindView(R.id.layoutEmpty) RelativeLayout layoutEmpty;
    @BindView(R.id.layout_pencarian) LinearLayout layout_pencarian;


    /*------- Load Data from JSON and set to adapter ------*/
    private void loadPage(String provinsi, String kabupaten, String jenis, String nama) {
        // Queues the current page and then advances the counter; for example, page 1 is requested
        // and page becomes 2.
        queueList.add(buildListRequest(page, provinsi, kabupaten, jenis, nama));
        page++;
    }

    /**
     * The page is taken as a parameter so the error listener can restore this exact value after
     * the field has moved on. The refresh indicator is shown while the request is out.
     */
    private JsonArrayRequest buildListRequest(int page, String provinsi, String kabupaten, String jenis, String nama) {
        swipeToRefresh.setRefreshing(true);
        String url;

        // With no filter at all, the plain paged endpoint is used. Any single filter switches to
        // the filtered endpoint, which receives every value URL-encoded, with unused ones sent as
        // empty.
        if(provinsi.equals("") && kabupaten.equals("") && jenis.equals("") && nama.equals("")){
            url = "http://203.0.113.10/services/koperasi_all.php?" + "page="+page;
        }else{
            url = "http://203.0.113.10/services/koperasi_by_provinsi_kabupaten.php?provinsi="+Uri.encode(provinsi)+"&kabupaten="+Uri.encode(kabupaten)+"&jenis_koperasi="+Uri.encode(jenis)+"&nama="+ Uri.encode(nama) +"&page="+page;
        }

        return new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseKoperasi(response);
                // A non-empty page adds its size to loadedCount and 50 to pageEnd. Two pages of 50
                // give 100 and 100, so more pages can load. Pages of 50 then 30 give 80 and 100,
                // so onLoadMore stops.
                if (response.length() != 0) {
                    loadedCount = loadedCount + response.length();
                    pageEnd = pageEnd + 50;
                    endReached = false;
                } else {
                    endReached = true;
                }
                Log.d("testurl", response.toString());
                swipeToRefresh.setRefreshing(false);
                // The running total is passed, not this page's size, so an empty last page does
                // not make the whole list count as empty.
                EmptyStateHelper.toggleViews(loadedCount,layoutEmpty,recyclerView);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeToRefresh.setRefreshing(false);
                // The failed page is asked for again by the next load.
                FragmentKoperasi.this.page = page;

            }
        });
    }

    /**
     * Builds one UkmDetail per array element. If a field is missing or cannot be read as a string,
     * filling stops for that entry, but the entry is still added with the fields set before the
     * failure.
     */
    private void parseKoperasi(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            UkmDetail kop = new UkmDetail();
            JSONObject json;
            try{
                json = array.getJSONObject(i);
                kop.setId(json.getString("id"));
                kop.setFoto(json.getString("foto"));
                kop.setLatitude(json.getString("latitude"));
                kop.setLongitude(json.getString("longitude"));
                kop.setNama(json.getString("nama"));
                kop.setNomorBadanHukum(json.getString("nomor_badan_hukum"));
                kop.setTanggalBadanHukum(json.getString("tanggal_badan_hukum"));
                kop.setJalan(json.getString("jalan"));
                kop.setDesa(json.getString("desa"));
                kop.setKecamatan(json.getString("kecamatan"));
                kop.setKabupaten(json.getString("kabupaten"));
                kop.setProvinsi(json.getString("provinsi"));
                kop.setTelp(json.getString("telp"));
                kop.setJenis(json.getString("jenis_koperasi"));
                kop.setUsaha(json.getString("usaha"));
                kop.setAset(json.getString("aset"));
                kop.setOmset(json.getString("omset"));
                kop.setAnggota(json.getString("anggota"));
            } catch (JSONException e){
                e.printStackTrace();
            }
            cooperatives.add(kop);
        }
        // One notify per page, after all of its rows are appended.
        adapter.notifyDataSetChanged();
    }


    /*------- Load initial data on start/after refresh ------*/
    private void loadInitial() {
        // Province list, first page and total are requested unfiltered on three separate queues,
        // so their answers can arrive in any order.
        loadProvinsi();
        loadPage("","","","");
        loadCount("","","","");

    }

    /*------- Reset the page & counter ------*/
    private void resetPaging() {
        // Answers still on their way for the old filters are dropped.
        queueList.cancelAll(request -> true);
        queueCount.cancelAll(request -> true);
        // Old rows are removed and the adapter is notified before any answer for the new filters
        // can be added.
        cooperatives.clear();
        adapter.notifyDataSetChanged();
        page =1;
        loadedCount = 0;
        pageEnd = 0 ;
    }


    /*------- Load Provinsi Data from JSON and set to Spinner ------*/
    public void loadProvinsi(){
        queueProvinsi.add(buildProvinsiRequest());
    }


    /**
     * Fetches the province names and installs them as a new adapter on spinnerProvinsi; on failure
     * nothing happens, and the spinner keeps its old items.
     */
    private JsonArrayRequest buildProvinsiRequest() {
        return new JsonArrayRequest("http://203.0.113.10/services/list_provinsi_koperasi.php", new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseProvinsi(response);
                ArrayAdapter<String> adapterListProvinsi = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, provinsiNames);
                adapterListProvinsi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerProvinsi.setAdapter(adapterListProvinsi);
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    private void parseProvinsi(JSONArray array){
        // One extra slot for the prompt; for example, 3 provinces give an array of length 4. An
        // element that fails to parse leaves its slot null.
        provinsiNames = new String[array.length()+1];
        provinsiNames[0] = "Pilih Provinsi";
        for(int i=0;i<array.length();i++){
            JSONObject json;
            try{
                json = array.getJSONObject(i);
                String provinsiName = json.getString("provinsi");
                provinsiNames[i+1] = provinsiName;
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }


    /*------- Load Kabupaten Data from JSON and set to Spinner ------*/
    public void loadKabupaten(String provinsiName){
        queueKabupaten.add(buildKabupatenRequest(provinsiName));
    }

    /**
     * The kabupaten list is narrowed by the chosen province, which is an empty string while the
     * prompt is selected.
     */
    private JsonArrayRequest buildKabupatenRequest(String provinsiName) {
        return new JsonArrayRequest("http://203.0.113.10/services/list_kabupaten_koperasi.php?provinsi="+Uri.encode(provinsiName), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseKabupaten(response);
                ArrayAdapter<String> adapterListKabupaten = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, kabupatenNames);
                adapterListKabupaten.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerKabupaten.setAdapter(adapterListKabupaten);
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    /**
     * Same layout as the province array: the prompt sits at 0, and the names sit at 1 to n.
     */
    private void parseKabupaten(JSONArray array){
        kabupatenNames = new String[array.length()+1];
        kabupatenNames[0] = "Pilih Kabupaten";
        for(int i=0;i<array.length();i++){
            JSONObject json;
            try{
                json = array.getJSONObject(i);
                String kabupatenName = json.getString("kabupaten");
                kabupatenNames[i+1] = kabupatenName;
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }

    /*------- Load Jenis Koperasi Data from JSON and set to Spinner ------*/
    public void loadJenis(String provinsiName, String kabupaten){
        queueJenis.add(buildJenisRequest(provinsiName,kabupaten));
    }

    /**
     * The jenis names depend on both the province and the kabupaten currently chosen.
     */
    private JsonArrayRequest buildJenisRequest(String provinsiName,String kabupaten) {
        return new JsonArrayRequest("http://203.0.113.10/services/list_jenis_koperasi.php?provinsi="+Uri.encode(provinsiName)+"&kabupaten="+Uri.encode(kabupaten), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseJenis(response);
                ArrayAdapter<String> adapterListJenis = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, jenisNames);
                adapterListJenis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerJenisKoperasi.setAdapter(adapterListJenis);

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    /**
     * Same layout as the other name arrays, with the prompt at index 0.
     */
    private void parseJenis(JSONArray array) {
        jenisNames = new String[array.length() + 1];
        jenisNames[0] = "Pilih Jenis Koperasi";
        for(int i=0;i<array.length();i++){
            JSONObject json;
            try{
                json = array.getJSONObject(i);
                String jenisName = json.getString("jenis_koperasi");
                jenisNames[i+1] = jenisName;
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }


    /*------- Load Jumlah Data Koperasi from JSON and set to TextView ------*/
    private void loadCount(String provinsi, String kabupaten, String jenis, String nama){
        // Sends the page value current at the time of the call along with the filters.
        queueCount.add(buildCountRequest(page, provinsi, kabupaten, jenis, nama));
    }

    /**
     * Shows the refresh indicator; only the error path below hides it, and on success the list
     * request's answer does that.
     */
    private JsonArrayRequest buildCountRequest(int page, String provinsi, String kabupaten, String jenis, String nama) {
        swipeToRefresh.setRefreshing(true);
        String urlCount;
        if(provinsi.equals("") && kabupaten.equals("") && jenis.equals("") && nama.equals("")){
            urlCount = "http://203.0.113.10/services/jml_koperasi_all.php";
        }else{
            urlCount= "http://203.0.113.10/services/jml_koperasi_by_provinsi_kabupaten.php?" +
                    "provinsi="+Uri.encode(provinsi)+"&kabupaten="+Uri.encode(kabupaten)+"&jenis_koperasi="+Uri.encode(jenis)+"&nama="+ Uri.encode(nama) +"&page="+page;
        }

        return new JsonArrayRequest(urlCount, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                parseCount(response);
                // The count label is visible only when the server returns at least one row.
                if (response.length() != 0) {
                    txtJumlahData.setVisibility(View.VISIBLE);
                } else {
                    txtJumlahData.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Each element overwrites the label, so when there are several elements the last total is
     * shown; the number is formatted by CurrencyFormatter.
     */
    private void parseCount(JSONArray array){
        for(int i=0;i<array.length();i++){
            JSONObject json;
            try{
                json = array.getJSONObject(i);
                String count = json.getString("total");
                txtJumlahData.setText("Jumlah Data Ditemukan : " + CurrencyFormatter.formatGerman(count));
            }catch (JSONException e){
                e.printStackTrace();
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // Views must be bound before loadInitial, because building a request touches
        // swipeToRefresh.
        ButterKnife.bind(this, rootView);
        swipeToRefresh.setOnRefreshListener(this);

        // The list and queues must exist before loadInitial queues requests. The adapter is made
        // afterwards, which works because Volley delivers answers later on the main thread.
        cooperatives = new ArrayList<>();
        queueList = Volley.newRequestQueue(getActivity());
        queueCount = Volley.newRequestQueue(getActivity());
        queueProvinsi = Volley.newRequestQueue(getActivity());
        queueKabupaten = Volley.newRequestQueue(getActivity());
        queueJenis = Volley.newRequestQueue(getActivity());

        loadInitial();

        mFloatingActionButton.hide();
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardAdapterKoperasi(cooperatives, getActivity());
        recyclerView.setAdapter(adapter);
        layout_pencarian.setVisibility(View.VISIBLE);

        // position is not used; only the paging counters decide whether another page is requested.
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onLoadMore(int position) {
                // Load the next page only when the previous one was full
                if (loadedCount == pageEnd && !endReached) {
                    // Filtered paging repeats the current spinner values, and unfiltered paging
                    // sends none.
                    if(!filtering){
                        loadPage("","","","");
                    }else{
                        loadPage(selectedProvinsi,selectedKabupaten,selectedJenis,selectedNama);
                    }

                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The five queues started with this view stop with it, and answers still on their way are
        // dropped.
        for (RequestQueue queue : new RequestQueue[]{queueList, queueCount, queueProvinsi, queueKabupaten, queueJenis}) {
            queue.cancelAll(request -> true);
            queue.stop();
        }
    }

    @Override
    public void onRefresh() {
        // Paging and the filter flags are reset before reloading. As a result, the callbacks fired
        // for the new province list count as first selections and do not reset again. The
        // indicator is switched off here, but the requests just queued switch it back on until the
        // list answer arrives.
        resetPaging();
        provinsiSelected = false;
        kabupatenSelected = false;
        jenisSelected = false;
        filtering=false;
        loadInitial();
        swipeToRefresh.setRefreshing(false);
    }

    @SuppressWarnings("unused")
    @OnItemSelected(R.id.spinnerProvinsi)
    void actionSelectProvinsi(int position){
        // Position 0 is the prompt and means no province filter.
        selectedProvinsi=position==0?"":provinsiNames[position];
        // The kabupaten names are reloaded even on the first callback, so that spinner always
        // follows the province.
        loadKabupaten(selectedProvinsi);
        // Only selections after the first clear the list and switch paging to filtered mode.
        if(provinsiSelected){
            resetPaging();
            filtering=true;
        }
        provinsiSelected=true;
    }


    @SuppressWarnings("unused")
    @OnItemSelected(R.id.spinnerKabupaten)
    void actionSelectKabupaten(int position){
        // Position 0 clears the kabupaten filter; the jenis names are then reloaded for the new
        // pair.
        selectedKabupaten=position==0?"":kabupatenNames[position];
        loadJenis(selectedProvinsi,selectedKabupaten);
        if(kabupatenSelected){
            filtering=true;
        }
        kabupatenSelected=true;
    }

    @SuppressWarnings("unused")
    @OnItemSelected(R.id.spinnerJenisKoperasi)
    void actionSelectJenisKoperasi(int position){
        selectedJenis=position==0?"":jenisNames[position];
        // Only selections after the first reload the list and count with all three filters.
        if(jenisSelected){
            resetPaging();
            loadPage(selectedProvinsi,selectedKabupaten,selectedJenis,selectedNama);
            loadCount(selectedProvinsi,selectedKabupaten,selectedJenis,selectedNama);
            filtering=true;
        }
        jenisSelected = true;
    }

    /**
     * Bound to the button that onCreateView hides; the handler does nothing.
     */
    @OnClick(R.id.floating_action_button)
    void fabClick() {}

}
