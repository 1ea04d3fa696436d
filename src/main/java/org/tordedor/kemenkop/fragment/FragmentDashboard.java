/*
 * Shows the number of cooperatives per type both as a card list and as a bar chart. onCreateView
 * binds the views, queues one request and sets up the list and chart. The response goes to
 * parseKoperasiCounts, which fills koperasiItems for the adapter and the labels and values arrays
 * for ChartHelper. Swipe-to-refresh clears the list and asks again, and both listeners stop the
 * spinner; the chart selection callbacks do nothing.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterDashBoard;
import org.tordedor.kemenkop.model.UkmDetail;
import org.tordedor.kemenkop.helper.ChartHelper;

public class FragmentDashboard extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnChartValueSelectedListener {

    /**
     * These are parallel arrays for the chart, rebuilt with one slot per element of each response;
     * labels[i] names values[i].
     */
    private float[] values;
    private String[] labels;
    private List<UkmDetail> koperasiItems;
    private RequestQueue requestQueue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.swipeToRefreshMain)
    SwipeRefreshLayout refreshLayout;

    /**
     * Builds item i with the label "Data i+1", its type and its count. For example, a third
     * element with jumlah "12" gives the label "Data 3" and the chart value 12.0. All items are
     * appended before a single adapter notification, and the chart is set up afterwards, so list
     * and chart reflect the same response.
     */
    private void parseKoperasiCounts(JSONArray array) {

        labels = new String[array.length()];
        values = new float[array.length()];

        for (int i = 0; i < array.length(); i++) {
            UkmDetail item = new UkmDetail();
            try {
                JSONObject dataKoperasi = array.getJSONObject(i);
                String jenis = dataKoperasi.getString("jenis_koperasi");
                String jumlah = dataKoperasi.getString("jumlah");
                String label = "Data " + (i+1);

                item.setNama(label);
                item.setJenis(jenis);
                item.setJumlah(jumlah);

                float nilai = Float.parseFloat(jumlah);

                labels[i] = label;
                values[i] = nilai;

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The setters run only after all three reads succeed. An element whose keys fail still
            // adds an item with no fields set, and its chart slot keeps a null label and the value
            // 0.
            koperasiItems.add(item);
        }
        adapter.notifyDataSetChanged();

        ChartHelper.setupBarChart(getActivity(),barChart, values, labels, "Data Jumlah Koperasi");
    }


    private void loadData() {
        requestQueue.add(createRequest());
    }

    private JsonArrayRequest createRequest() {
        // This is a GET request without parameters; each element of the returned array is read for
        // jenis_koperasi and jumlah.
        return new JsonArrayRequest("http://backend.example/services/jml_koperasi_by_jenis.php",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        parseKoperasiCounts(response);
                        Log.d("jumlahkopersi", response.toString());
                        refreshLayout.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(this);
        // A new Volley queue is made for each created view. Its listeners run on the main thread,
        // so they can update the list, chart and spinner directly.
        requestQueue = Volley.newRequestQueue(getActivity());
        koperasiItems = new ArrayList<>();

        toolbar.setTitle("Home");

        // The request is queued before the adapter is created. Its response is delivered later on
        // the main thread, after onCreateView has returned.
        loadData();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CardAdapterDashBoard(koperasiItems, getActivity());
        recyclerView.setAdapter(adapter);

        // Chart appearance is set once here; ChartHelper.setupBarChart supplies the data on each
        // response.
        barChart.setOnChartValueSelectedListener(this);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(true);

        return view;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onRefresh() {
        // This clear is not followed by a notification; the adapter learns of the change when the
        // new response is parsed. The swipe gesture itself shows the spinner, and the listeners
        // hide it.
        koperasiItems.clear();
        loadData();
    }
}
