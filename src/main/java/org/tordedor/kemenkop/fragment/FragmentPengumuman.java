/*
 * Shows a paged list of announcements fetched as JSON arrays from a web service, with
 * pull-to-refresh and load-more. onCreateView sets up the list and asks for page 1. Each response
 * goes through addItems into the shared items list that the adapter shows, then updates
 * totalLoaded, loadTarget and endReached. The adapter's onLoadMore callback asks for another page
 * only while those counters show every page so far was full. onRefresh empties the list and
 * counters and starts again from page 1, and the page number is moved on as soon as a request is
 * queued.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import org.tordedor.kemenkop.adapter.CardAdapterPengumuman;
import org.tordedor.kemenkop.helper.EmptyStateHelper;
import org.tordedor.kemenkop.helper.ItemClickListener;
import org.tordedor.kemenkop.model.Contact;

public class FragmentPengumuman extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;

    private RequestQueue requestQueue;
    private RecyclerView.LayoutManager layoutManager;
    private CardAdapterPengumuman adapter;
    /**
     * Filled by addItems and emptied by onRefresh; the adapter is given this list when it is
     * built.
     */
    private List<Contact> items;
    /**
     * totalLoaded counts the items received so far, while loadTarget grows by 12 for each
     * non-empty page, so the two stay equal only while pages come back with 12 items.
     */
    private int totalLoaded = 0;
    private int loadTarget = 0;
    /**
     * Number of the next page to ask for, counted from 1.
     */
    private int page = 1;
    /**
     * Set when a page comes back empty; while true, scrolling to the end asks for nothing.
     */
    private boolean endReached = false;

    /**
     * A JSONException is printed and the Contact, holding only the fields set before the failing
     * key, is still added, so the list grows by jsonArray.length() each time; an empty array adds
     * nothing but still notifies the adapter.
     */
    private void addItems(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            Contact p = new Contact();
            JSONObject jo;

            try {
                jo = jsonArray.getJSONObject(i);
                p.setId(jo.getString("id"));
                p.setJudul(jo.getString("judul"));
                p.setKeterangan(jo.getString("keterangan"));
                p.setTanggal(jo.getString("tanggal"));
                p.setFile(jo.getString("file"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            items.add(p);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * The request is queued before page is moved on, so page names the next page to fetch: queuing
     * page 1 leaves page at 2.
     */
    private void loadNextPage() {
        requestQueue.add(buildRequest(page));
        page++;
    }

    private JsonArrayRequest buildRequest(int page) {
        // Building the request also turns on the refresh spinner.
        swipeToRefresh.setRefreshing(true);
        return new JsonArrayRequest("http://203.0.113.10/services/list_pengumuman.php?page=" + page,

             new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    addItems(response);

                    if (response.length() != 0) {
                        // For example, two full pages give totalLoaded 24 and loadTarget 24, so
                        // load-more goes on; a third page of 7 gives 31 against 36, and no more
                        // pages are asked for by scrolling until a refresh resets both.
                        totalLoaded += response.length();
                        loadTarget = loadTarget + 12;
                        endReached = false;
                    } else {
                        endReached = true;
                    }

                    // The empty view is chosen from the running total, so an empty later page
                    // keeps the list on screen.
                    EmptyStateHelper.toggleViews(totalLoaded, layoutEmpty, recyclerView);
                    swipeToRefresh.setRefreshing(false);
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the counters are left as they were, and the failed page is asked for
                // again by the next load.
                FragmentPengumuman.this.page = page;
                swipeToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        swipeToRefresh.setOnRefreshListener(this);

        items = new ArrayList<>();
        // A new queue is made each time the view is created.
        requestQueue = Volley.newRequestQueue(getActivity());

        // The request is queued before adapter is assigned; Volley delivers the response on the
        // main thread after this method returns, so adapter is set by the time addItems runs.
        loadNextPage();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CardAdapterPengumuman(items, getActivity());
        adapter.setListener(new ItemClickListener() {
            @Override
            public void onLoadMore(int position) {

                // load more only while every page so far came back full (12 items)
                if (totalLoaded == loadTarget && !endReached) {
                    loadNextPage();
                }
            }
        });

        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onRefresh() {
        // The counters and page go back to their start values before the request, because
        // buildRequest reads page when it is called. The adapter is told of the empty list at once.
        items.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        totalLoaded = 0;
        loadTarget  = 0;
        loadNextPage();
        // This turns off the spinner that buildRequest has just turned on, and the response
        // listener turns it off again later. endReached is not reset here; the first non-empty
        // page clears it.
        swipeToRefresh.setRefreshing(false);
    }
}
