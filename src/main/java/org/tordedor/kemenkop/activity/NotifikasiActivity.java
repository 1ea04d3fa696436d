/*
 * Lists notifications stored in the local database in a RecyclerView, with a swipe-to-refresh
 * gesture that reloads them. onCreate binds the views, sets up the toolbar and reads the "from"
 * extra. It then calls loadNotifications, which fills the list and builds the adapter before the
 * adapter is attached. The "from" value decides where back and up lead: "notif" finishes and
 * starts MainActivity, while other values only finish.
 */
package org.tordedor.kemenkop.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterNotif;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.model.NotificationItem;

public class NotifikasiActivity extends AppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeToRefreshMain)
    SwipeRefreshLayout refreshLayout;
    /**
     * Read from the "from" extra in onCreate and compared with "notif" in onSupportNavigateUp and
     * onBackPressed.
     */
    private String source;

    @BindView(R.id.listPengaduan)
    RecyclerView recyclerView;
    @BindView(R.id.tvnotif)
    TextView tvnotif;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * recycleview
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private DatabaseHelper dbHelper = new DatabaseHelper(this);
    private ProgressDialog progressDialog;
    /**
     * data notification
     */
    private List<NotificationItem> notifications;


    /**
     * The call hides the title, so the text passed in is stored on the action bar but not drawn.
     * The tint has to come after setDisplayHomeAsUpEnabled(true), since that call is what gives
     * the toolbar a navigation icon to tint.
     */
    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setTitle(title);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Replaces the notifications field with a new list from the database and builds a new adapter
     * over it, but does not attach the adapter; callers set it on the RecyclerView. With zero
     * items tvnotif is shown and the list hidden, and with one or more it is the other way round.
     */
    private void loadNotifications(){
        notifications = dbHelper.getNotifications();
        Log.d("isinotif", "" + notifications.size());

        if (notifications.size() > 0) {
            tvnotif.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tvnotif.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


        adapter = new CardAdapterNotif(notifications, this);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // When opened with "from" equal to "notif", this screen finishes and then starts a new
        // MainActivity; other sources just finish and return to the screen below.
        if (source.equals("notif")) {
            finish();
            startActivity(new Intent(this, MainActivity.class));

        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // The old list is emptied first, then loadNotifications assigns a new list; a new adapter
        // is built and attached here instead of the one loadNotifications stored.
        notifications.clear();
        loadNotifications();
        recyclerView.setAdapter(new CardAdapterNotif(notifications, this));

        // Stops the spinner that the swipe gesture started.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (source.equals("notif")) {
            finish();
            startActivity(new Intent(this, MainActivity.class));

        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifikasi);
        ButterKnife.bind(this);
        setupToolbar("Notifikasi");

        source = getIntent().getStringExtra("from");
        refreshLayout.setOnRefreshListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Fixed size tells the RecyclerView that changes to its items do not change its own
        // bounds, so it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This must run before setAdapter below, because it is what creates the adapter; without
        // it adapter would still be null.
        loadNotifications();

        recyclerView.setAdapter(adapter);


    }
}
