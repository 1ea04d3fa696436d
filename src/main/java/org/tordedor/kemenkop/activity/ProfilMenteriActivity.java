/*
 * Shows a profile built from values written in onCreate: three text views and a photo, a Google
 * Map, and a collapsing toolbar. When the map is ready, onMapReady parses the latitude and
 * longitude strings, centres the camera there at zoom 17 and adds one marker. An offset listener
 * on the app bar clears the collapsing title when the header is fully collapsed and sets the
 * toolbar title again when it opens. Tapping the phone row opens a call dialog through CallHelper.
 */
package org.tordedor.kemenkop.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.CallHelper;

public class ProfilMenteriActivity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,GoogleMap.InfoWindowAdapter, OnMapReadyCallback {
    @BindView( R.id.itemTema)
    TextView itemTema;
    @BindView(R.id.itemAlamat)
    TextView itemAlamat;
    @BindView(R.id.itemBerdiri)
    TextView itemBerdiri;
    @BindView(R.id.imageProfilMitra)
    ImageView imageProfilMitra;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;


    private String phone;
    /**
     * Coordinates are kept as strings and parsed with Double.valueOf in onMapReady; a non-numeric
     * value would throw NumberFormatException there.
     */
    private String  latitude;
    private String longitude;
    private String markerTitle;
    private GoogleMap googleMap;
    private String photoUrl;
    private String title;
    private String founded;


    SupportMapFragment mapFragment;

    /**
     * Applies the map settings and returns the same map object, so onMapReady can use the call in
     * an assignment; setAllGesturesEnabled(true) already turns on the rotate, scroll, zoom and
     * tilt gestures that the following calls set one by one.
     */
    public static GoogleMap configureMap(GoogleMap map) {
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        return map;
    }

    /**
     * Returning null from both getInfoWindow and getInfoContents makes the map draw its default
     * info window, which shows the marker title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onMapReady(GoogleMap cMap) {
        // Parsing comes first, so a bad coordinate string throws before any map setting changes.
        double lat = Double.valueOf(latitude);
        double lng = Double.valueOf(longitude);
        googleMap = configureMap(cMap);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The my-location layer is turned on only if fine location is already granted, because
        // setMyLocationEnabled throws SecurityException without it; this screen does not request
        // the permission itself.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }

        LatLng position = new LatLng(lat, lng);
        // Zoom 17 shows street-level detail, bearing 0 keeps north at the top, and tilt 0 looks
        // straight down.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(position)
                .zoom(17)
                .bearing(0)
                .tilt(0)
                .build();
        // moveCamera jumps to the position without animation.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        googleMap.addMarker(new MarkerOptions()
                .position(position)
                .title(markerTitle)
                .icon(BitmapDescriptorFactory.defaultMarker()));
        googleMap.setInfoWindowAdapter(this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_profil);
        ButterKnife.bind(this);

        // These are fixed values rather than intent extras, so every launch shows the same
        // profile.
        latitude = "-6.2191724";
        longitude = "106.8285933";
        photoUrl = "http://images.example/services/foto_kepala/profile.png";
        title = "Budi Santoso";
        founded = "Bandung, 01 Januari 1970";

        itemTema.setText(title);
        itemBerdiri.setText(founded);
        itemAlamat.setText("Kantor Contoh, Jl. Contoh No. 1, Jakarta 10110");

        Glide.with(this).load(photoUrl).into(imageProfilMitra);

        // The cast requires R.id.mapPlaces to be a SupportMapFragment. getMapAsync calls
        // onMapReady later on the main thread, so latitude and longitude must already be set
        // above.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapPlaces);
        mapFragment.getMapAsync(this);
        // This needs the toolbar bound by ButterKnife.bind above.
        setupToolbar("Profil Menteri");
        toolbar_layout.setCollapsedTitleTextColor(Color.BLACK);
        toolbar_layout.setExpandedTitleColor(Color.WHITE);


        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean showingTitle = true;
            // The value -1 means the scroll range has not been read yet; it is read once, on the
            // first callback, after layout has given it a value.
            int totalScrollRange = -1;

            // offSet runs from 0 when fully expanded to minus totalScrollRange when fully
            // collapsed. With a range of 300, an offset of -300 sums to 0 and clears the title,
            // while -120 sums to 180 and takes the other branch.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offSet) {
                if (totalScrollRange == -1)
                    totalScrollRange = appBarLayout.getTotalScrollRange();

                // fully collapsed: clear the collapsing title, otherwise restore the toolbar title once
                if (totalScrollRange + offSet == 0) {
                    toolbar_layout.setTitle("");
                    showingTitle = true;
                } else {
                    // The flag makes setupToolbar run once after each full collapse instead of on
                    // every scroll step while the header is partly open.
                    if (showingTitle) {
                        setupToolbar(title);
                        showingTitle = false;
                    }
                }

            }
        });
    }

    /**
     * Sets the title on both the activity and the action bar and colours the title and up arrow
     * black. The icon tint must follow setDisplayHomeAsUpEnabled(true), which creates the
     * navigation icon. Each call also sets the toolbar as the support action bar again, which
     * happens every time the offset listener reaches this.
     */
    public void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
    }

    @OnClick(R.id.layout_phone)
    void actionCall() {

        // Passes title as the display name and phone as the number to the call dialog.
        CallHelper.showCallDialog(this, title, phone);
    }
}
