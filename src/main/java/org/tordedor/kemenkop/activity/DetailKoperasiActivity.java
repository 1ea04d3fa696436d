/*
 * Shows the detail screen for one cooperative, built entirely from Intent extras. onCreate copies
 * the extras into string fields, fills the bound text views and header image, asks the map
 * fragment for its map and installs a listener on the collapsing app bar. The map work happens
 * later, in onMapReady, which reads the stored latitude, longitude and street to place the camera
 * and one marker. The view fields and the phone-row click are wired by
 * DetailKoperasiActivity_ViewBinding during ButterKnife.bind, so bind must run after
 * setContentView and before any view field is used. Tapping the phone row hands the stored name
 * and number to CallHelper.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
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
import org.tordedor.kemenkop.helper.CurrencyFormatter;

/**
 * The three connection callbacks are empty, and the info-window adapter returns null from both
 * methods, so the map falls back to its default info window.
 */
public class DetailKoperasiActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleMap.InfoWindowAdapter,
        OnMapReadyCallback {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.imageProfilMitra) ImageView imageProfilMitra;
    @BindView(R.id.itemAlamat) TextView itemAlamat;
    @BindView(R.id.itemTema) TextView itemTema;
    @BindView(R.id.itemBerdiri) TextView itemBerdiri;
    @BindView(R.id.itemPhone) TextView itemPhone;
    @BindView(R.id.itemJenisKoperasi) TextView itemJenisKoperasi;
    @BindView(R.id.itemUsaha) TextView itemUsaha;
    @BindView(R.id.itemAnggota) TextView itemAnggota;
    @BindView(R.id.itemAset) TextView itemAset;
    @BindView(R.id.itemOmset) TextView itemOmset;
    @BindView(R.id.app_bar) AppBarLayout app_bar;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.layout_phone) LinearLayout layout_phone;

    SupportMapFragment mapFragment;

    private GoogleMap map;
    /**
     * Extras are kept as raw strings; onMapReady reads latitude, longitude and jalan after
     * onCreate has set them.
     */
    private String koperasiId, mitraId, photoUrl, latitude, longitude, namaKoperasi, nomorBadanHukum, tanggalBadanHukum, jalan, desa, kecamatan, kabupaten, provinsi, telp, jenis, usaha, aset, omset, anggota;

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null from getInfoWindow and getInfoContents makes the map draw its standard
        // info window, which shows the marker title set in onMapReady.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes this activity, returning to whatever started it.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        // Binding must follow setContentView, because the view lookups search the layout just
        // inflated.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        koperasiId = intent.getStringExtra("id");
        mitraId = intent.getStringExtra("id");
        photoUrl = "http://203.0.113.10/icon/header_nav.png";
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        namaKoperasi = intent.getStringExtra("nama");
        nomorBadanHukum = intent.getStringExtra("nomor_badan_hukum");
        tanggalBadanHukum = intent.getStringExtra("tanggal_badan_hukum");
        jalan = intent.getStringExtra("jalan");
        desa = intent.getStringExtra("desa");
        kecamatan = intent.getStringExtra("kecamatan");
        kabupaten = intent.getStringExtra("kabupaten");
        provinsi = intent.getStringExtra("provinsi");
        telp = intent.getStringExtra("telp");
        jenis = intent.getStringExtra("jenis");
        usaha = intent.getStringExtra("usaha");
        aset = intent.getStringExtra("aset");
        omset = intent.getStringExtra("omset");
        anggota = intent.getStringExtra("anggota");

        itemTema.setText(namaKoperasi);
        itemBerdiri.setText("Berdiri "+tanggalBadanHukum+"\nNomor "+nomorBadanHukum);
        itemJenisKoperasi.setText(jenis);
        itemUsaha.setText("Bidang Usaha : "+usaha);

        // A number of "0" or an empty string hides the whole phone row, which also removes the tap
        // target for actionCall; any other value is shown as given.
        if(telp.equals("0") || telp.equals("")){
            layout_phone.setVisibility(View.GONE);
        } else {
            itemPhone.setText(telp);
        }

        // For example, jalan "Jl. Melati 5", kecamatan "Sukamaju" and kabupaten "Kota X" give "Jl.
        // Melati 5 Kecamatan Sukamaju Kota X"; desa and provinsi are read but not shown.
        String alamat = jalan + " Kecamatan "+ kecamatan+ " " + kabupaten;
        itemAlamat.setText(alamat);
        Glide.with(DetailKoperasiActivity.this).load(photoUrl).into(imageProfilMitra);

        // Members, assets and turnover all go through the same formatter; only the " orang" suffix
        // or "Rp." prefix differs.
        itemAnggota.setText(CurrencyFormatter.formatGerman(anggota)+" orang");
        itemAset.setText("Rp."+CurrencyFormatter.formatGerman(aset));
        itemOmset.setText("Rp."+CurrencyFormatter.formatGerman(omset));

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapPlaces);
        // getMapAsync delivers the map later through onMapReady, so the map setup never runs
        // inside onCreate.
        mapFragment.getMapAsync(DetailKoperasiActivity.this);

        // The title starts empty; the offset listener below fills it in as the app bar moves.
        setToolbarTitle("");
        toolbar_layout.setCollapsedTitleTextColor(Color.BLACK);
        toolbar_layout.setExpandedTitleColor(Color.WHITE);

        // Set the AppBarLayout Listener.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the name may be set again, so setToolbarTitle runs once per
            // move away from full collapse rather than on every scroll step.
            boolean isShow = true;
            // -1 marks "not yet measured"; the range is read on the first callback, once the app
            // bar has been laid out.
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Full collapse is when the offset equals minus the range. With a range of 300, an
                // offset of -300 sums to 0 and clears the title. A later offset of -120 sums to
                // 180, so the name is set while isShow is true.
                if (scrollRange + verticalOffset == 0) {
                    toolbar_layout.setTitle("");
                    isShow = true;
                } else if (isShow) {
                    setToolbarTitle(namaKoperasi);
                    isShow = false;
                }
            }
        });

    }

    /**
     * Setting the toolbar as the action bar on every call keeps it the active bar. The up arrow is
     * enabled before the icon is tinted black because the navigation icon comes from that up
     * indicator.
     */
    public void setToolbarTitle(String title) {
        setSupportActionBar(toolbar);
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The latitude and longitude extras must hold decimal numbers; Double.valueOf throws on
        // null or non-numeric text.
        double dLat = Double.valueOf(latitude);
        double dLang = Double.valueOf(longitude);
        map = setupMap(googleMap);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The my-location layer is turned on only if fine location permission is already granted;
        // this screen does not ask for it.
        if (ContextCompat.checkSelfPermission(DetailKoperasiActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        LatLng location_detail_mitra = new LatLng(dLat, dLang);
        // Zoom 17 frames a street-level view; bearing 0 keeps north up and tilt 0 gives a flat
        // top-down view.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(location_detail_mitra).zoom(17).bearing(0).tilt(0).build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // The marker's title is the street, which the default info window shows when the marker is
        // tapped.
        map.addMarker(new MarkerOptions().position(location_detail_mitra).title(jalan).icon(BitmapDescriptorFactory.defaultMarker()));
        map.setInfoWindowAdapter(DetailKoperasiActivity.this);
    }

    /**
     * Static, so it needs no activity state; it applies the map type and gesture settings to the
     * given map and returns that same instance so the caller can assign it.
     */
    public static GoogleMap setupMap(GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setTiltGesturesEnabled(true);
        return googleMap;
    }

    /**
     * Runs through the click listener that the binding class attaches to the phone row.
     */
    @OnClick(R.id.layout_phone)
    void actionCall() {
        CallHelper.showCallDialog(this,namaKoperasi,telp);
    }

}
