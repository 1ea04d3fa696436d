/*
 * Lists products for one province in a grid that loads more pages as the user scrolls and reloads
 * on swipe. onCreateView reads the province id from the arguments, resets paging, queues page 1
 * and sizes the grid to the screen. The adapter's onLoadMore and onRefresh then queue later pages
 * through loadNextPage. parseProducts appends each response to the products list, and loadedCount,
 * expectedCount and reachedEnd decide whether more pages may be requested. After each response,
 * EmptyStateHelper receives the running count along with the empty-state layout and the list.
 */
package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import org.tordedor.kemenkop.adapter.CardAdapterMallUkmListData;
import org.tordedor.kemenkop.model.Banner;
import org.tordedor.kemenkop.helper.EmptyStateHelper;
import org.tordedor.kemenkop.helper.GridSpacingDecoration;
import org.tordedor.kemenkop.helper.ItemClickListener;

/**
 * Takes the province id through a constructor, which also keeps it in the arguments for when the
 * system recreates the fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class FragmentDataMallUkm extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * ButterKnife.bind in onCreateView sets these fields through FragmentDataMallUkm_ViewBinding,
     * as it does mFloatingActionButton below.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;
    /**
     * The adapter is given this same list; parseProducts appends to it and onRefresh clears it,
     * each followed by a notification.
     */
    private List<Banner> products;
    private RequestQueue requestQueue;
    private RecyclerView.LayoutManager layoutManager;
    private CardAdapterMallUkmListData adapter;
    /**
     * These are the rows received and 12 for each non-empty page. Two pages of 12 give 24 and 24,
     * so loading may go on; a following page of 5 gives 29 against 36 and stops it.
     */
    private int loadedCount = 0;
    private int expectedCount = 0;
    private int page = 1;
    /**
     * An empty page sets this and the next non-empty page clears it. onRefresh does not reset it,
     * and its request does not check it.
     */
    private boolean reachedEnd = false;
    @BindView(R.id.floating_action_button)
    FloatingActionButton mFloatingActionButton;
    /**
     * This is read from the arguments in onCreateView and placed in the request URL as
     * id_provinsi.
     */
    private String provinceId;

    public FragmentDataMallUkm() {
    }

    /**
     * The id is kept under "id"; onCreateView reads it from the arguments, so a recreated fragment
     * loads the same province.
     */
    @SuppressLint("ValidFragment")
    public FragmentDataMallUkm(String provinceId) {

        this.provinceId = provinceId;
        Bundle args = new Bundle();
        args.putString("id", provinceId);
        setArguments(args);
    }

    /**
     * Each element's five string keys are read into a Banner, which is appended to products; the
     * adapter is notified once at the end. A missing key throws JSONException, and the Banner is
     * still added with only the values set before that key.
     */
    private void parseProducts(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            Banner product = new Banner();

            try {
                JSONObject mainObject = array.getJSONObject(i);
                product.setId(mainObject.getString("id"));
                product.setNama(mainObject.getString("nama"));
                product.setKeterangan(mainObject.getString("keterangan"));
                product.setHarga(mainObject.getString("harga"));
                product.setFoto(mainObject.getString("foto"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            products.add(product);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The request keeps the page it was built with, so advancing page right after makes the next
     * call fetch the following page. A failed request sets it back.
     */
    private void loadNextPage() {
        requestQueue.add(createRequest(page));
        page++;
    }

    // three columns on large screens, two on normal and small ones, four otherwise
    private void configureSpanCount() {
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setupGridLayout(3);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
                || (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            setupGridLayout(2);
        } else {
            setupGridLayout(4);
        }
    }

    /**
     * Each call adds another GridSpacingDecoration to the list. onCreateView calls this once for
     * each newly inflated list.
     */
    private void setupGridLayout(int cols) {
        layoutManager = new GridLayoutManager(getActivity(), cols);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(cols));
    }

    /**
     * The spinner goes on as the request is built and off in either listener. Both the province
     * and the page are part of the GET URL.
     */
    private JsonArrayRequest createRequest(int page) {
        swipeToRefresh.setRefreshing(true);

        return new JsonArrayRequest(
                "http://203.0.113.10/services/produk_by_provinsi.php?id_provinsi="
                        + provinceId + "&page=" + page,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        parseProducts(response);
                        if (response.length() != 0) {
                            loadedCount += response.length();
                            expectedCount += 12;
                            reachedEnd = false;
                        } else {
                            reachedEnd = true;
                        }
                        Log.d("dataukm", response.toString());
                        // This passes loadedCount, the total since the last reset, rather than the
                        // size of this response.
                        EmptyStateHelper.toggleViews(loadedCount, layoutEmpty,recyclerView);
                        swipeToRefresh.setRefreshing(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The failed page is asked for again by the next load.
                        FragmentDataMallUkm.this.page = page;
                        swipeToRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        swipeToRefresh.setOnRefreshListener(this);
        mFloatingActionButton.hide();

        // The province comes from the arguments, not the constructor field, so recreation through
        // the empty constructor still loads the same province.
        provinceId = getArguments().getString("id");
        products = new ArrayList<>();
        // A view made again for the same fragment starts its empty list from the first page.
        page = 1;
        loadedCount = 0;
        expectedCount = 0;
        reachedEnd = false;
        requestQueue = Volley.newRequestQueue(getActivity());
        // The first page is queued before the adapter is set. Its response is delivered later on
        // the main thread, after onCreateView has assigned adapter.
        loadNextPage();

        configureSpanCount();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CardAdapterMallUkmListData(products, getActivity());
        recyclerView.setAdapter(adapter);


        // The position passed by the adapter is not used; only the counters and reachedEnd decide.
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onLoadMore(int position) {
                // only ask for another page while every page so far came back full
                if (loadedCount == expectedCount && !reachedEnd) {
                    loadNextPage();
                }
            }
        });

        return view;
    }

    @Override
    public void onRefresh() {
        products.clear();
        adapter.notifyDataSetChanged();
        // Both counters return to zero together, so the first full page of 12 makes them equal
        // again and paging can go on.
        page = 1;
        loadedCount = 0;
        expectedCount = 0;
        loadNextPage();
        swipeToRefresh.setRefreshing(false);
    }
}
