/*
 * Runs the app's main screen. onCreate inflates the drawer layout, binds the toolbar, and creates
 * a DatabaseHelper and a Volley RequestQueue, which it hands to ProvinsiLoader and WebDataLoader.
 * It then wires the navigation drawer, and each selected item either swaps the fragment in
 * R.id.container or starts another activity. Back presses go through a two-second double-press
 * check before the activity finishes. The permission request is made last in onCreate, after the
 * content and loaders are set up.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.fragment.FragmentHomeNew;
import org.tordedor.kemenkop.loader.ProvinsiLoader;
import org.tordedor.kemenkop.loader.WebDataLoader;
import org.tordedor.kemenkop.permission.NetworkHelper;
import org.tordedor.kemenkop.permission.Permission;
import org.tordedor.kemenkop.permission.PermissionActivity;
import org.tordedor.kemenkop.permission.PermissionListener;
import org.tordedor.kemenkop.helper.SessionManager;

/**
 * Hosts the navigation drawer and swaps the main content fragment. The static instance is set in
 * onCreate and holds the latest created activity until it is destroyed.
 */
public class MainActivity extends PermissionActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    public static MainActivity instance;
    private DatabaseHelper dbHelper;
    private RequestQueue requestQueue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String username;
    private FragmentTransaction fragmentTransaction;
    private Fragment currentFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press fall outside the two-second window, so it shows the toast instead of
     * finishing.
     */
    private long lastBackPressTime = 0 ;
    private String userId;




    /**
     * Asks for call, location and storage permissions through PermissionActivity's helper; both
     * listener callbacks are empty, so granting or denying changes nothing in this activity.
     */
    private void requestPermissions() {
        requestPermissions(new Permission[]{
                        Permission.CALL_PHONE, Permission.FINE_LOCATION,
                        Permission.COARSE_LOCATION, Permission.WRITE_EXTERNAL_STORAGE},
                new PermissionListener() {
                    @Override
                    public void notifyDenied(List<Permission> deniedPermissions,
                                             List<Permission> permanentlyDeniedPermissions) {}

                    @Override
                    public void notifyGranted(boolean isAllGranted,
                                              List<Permission> grantedPermissions) {}
                });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home builds a fresh FragmentHomeNew each time rather than reusing currentFragment, and
        // sets the toolbar title back to "Home".
        if (id == R.id.nav_home) {
            currentFragment = new FragmentHomeNew();

            replaceFragment(currentFragment);
            toolbar.setTitle("Home");
        } else if (id == R.id.nav_data_informasi) {
            // This item opens the WebView activity, passing a screen title and a page address as
            // the "title" and "url" extras.
            Intent intent = new Intent(this,WebView.class);
            intent.putExtra("title","Data dan Informasi");
            intent.putExtra("url","http://203.0.113.10/permen/");
            startActivity(intent);
        }  else if (id == R.id.nav_kontak_kami) {
            // This item opens FragmentToActivity and passes its label in the "from" extra.
            Intent intent = new Intent(this,FragmentToActivity.class);
            intent.putExtra("from","Kontak Kami");
            startActivity(intent);
        }

        // Every branch, including an id that matches no item, ends here: the drawer closes and
        // returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Swaps whatever fragment sits in R.id.container for source; commit() only schedules the
     * change, so the new fragment is not attached yet when this method returns, and committing
     * after the activity state is saved throws IllegalStateException.
     */
    public void replaceFragment(Fragment source) {
        // replace existing main content
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, source);
        fragmentTransaction.commit();

    }

    /**
     * Example: with lastBackPressTime at 10000 ms, a press at 11500 gives a gap of 1500 and
     * finishes, while a press at 12500 gives 2500, shows the toast again and stores 12500.
     */
    public void exitOnDoubleBack(){
        // a second back press within 2 seconds closes the activity
        if(System.currentTimeMillis() - lastBackPressTime > 2000){
            Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so back does not pop fragments or finish directly; every
        // press goes through the exit check.
        exitOnDoubleBack();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        ButterKnife.bind(this);
        instance = this;

        dbHelper = new DatabaseHelper(this);
        // This one queue is shared by both loaders started below.
        requestQueue = Volley.newRequestQueue(MainActivity.this);

        NetworkHelper.isNetworkAvailable(this);

        // This is the same "myloginapp" preferences file that SignUpActivity checks for its
        // "loggedin" flag; "Not Available" is the fallback when no username was stored.
        SharedPreferences shared = getSharedPreferences("myloginapp", MainActivity.MODE_PRIVATE);
        username = (shared.getString("username", "Not Available"));
        userId = SessionManager.getInstance(getApplicationContext()).getUserId();

        toolbar.setTitle("Home");
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle follows drawer slides to animate its icon; syncState matches the icon to the
        // drawer's current open or closed state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Header index 0 is the first header view of the NavigationView; Glide loads the header
        // image from the network into it.
        View navHeader = navigationView.getHeaderView(0);
        ImageView itemFotoProfil = navHeader.findViewById(R.id.itemFotoProfil);
        Glide.with(this).load("http://203.0.113.10/icon/header_nav.png").into(itemFotoProfil);


        // Both loaders start right away with the shared queue, and ProvinsiLoader also receives
        // the database helper.
        new ProvinsiLoader(this, dbHelper, requestQueue).load();

        new WebDataLoader(this,requestQueue).load();

        // This runs only on a fresh start; after a recreation the fragment manager restores the
        // previous fragment itself, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            currentFragment = new FragmentHomeNew();

            // add a fragment
            getSupportFragmentManager().beginTransaction().add(R.id.container, currentFragment).commit();
            replaceFragment(currentFragment);
        }


        requestPermissions();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points here, because a newer
        // MainActivity may already have replaced it.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The "from" value "main" is not "notif", so NotifikasiActivity just finishes on back or
        // up and returns here instead of starting a new MainActivity.
        if (item.getItemId() == R.id.action_notif) {
            Intent intent = new Intent(this, NotifikasiActivity.class);
            intent.putExtra("from","main");
            startActivity(intent);
        } 

        // The superclass call runs for every item, including action_notif.
        return super.onOptionsItemSelected(item);
    }
}
