/*
 * Detail screen for one item: its name, description, price and photo URL arrive as intent extras
 * and are written into text views and an image. A collapsing toolbar shows the name as its title.
 * onCreate binds the views, fills them, then installs an app-bar offset listener. That listener
 * clears the title when the bar is fully collapsed and sets it again once the bar leaves that
 * state.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.CurrencyFormatter;

public class DetailDataMallUkmActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_ukm)
    Toolbar toolbar_ukm;
    @BindView(R.id.imageProfilMitra)
    ImageView imageProfilMitra;
    @BindView(R.id.itemAlamat)
    TextView itemAlamat;
    @BindView(R.id.itemTema)
    TextView itemTema;
    @BindView(R.id.itemBerdiri)
    TextView itemBerdiri;
    @BindView(R.id.itemPhone)
    TextView itemPhone;
    @BindView(R.id.itemJenisKoperasi)
    TextView itemJenisKoperasi;
    @BindView(R.id.itemUsaha)
    TextView itemUsaha;
    @BindView(R.id.itemAnggota)
    TextView itemAnggota;
    @BindView(R.id.itemAset)
    TextView itemAset;
    @BindView(R.id.itemOmset)
    TextView itemOmset;
    @BindView(R.id.app_bar_ukm)
    AppBarLayout app_bar_ukm;
    @BindView(R.id.toolbar_layout_ukm)
    CollapsingToolbarLayout toolbar_layout_ukm;
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;
    private String itemId;
    private String itemName;
    private String photoUrl;
    private String description;
    private String price;

    /**
     * Re-attaches the toolbar as the action bar on every call, sets both the activity title and
     * the action-bar title, and tints the up icon and the title text black. It runs once from
     * onCreate with an empty title and again from the offset listener.
     */
    public void setToolbarTitle(String title) {
        setSupportActionBar(toolbar_ukm);
        setTitle(title);
        ActionBar ab = getSupportActionBar();
        ab.setTitle(title);
        ab.setDisplayHomeAsUpEnabled(true);
        toolbar_ukm.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar_ukm.setTitleTextColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_data_ukm);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        itemName = intent.getStringExtra("nama");
        photoUrl = intent.getStringExtra("foto");
        description = intent.getStringExtra("keterangan");

        price = intent.getStringExtra("harga");
        // The formatter receives the raw "harga" string; its result is shown after the "Rp."
        // prefix in the itemBerdiri view.
        String priceText = "Rp." + CurrencyFormatter.formatGerman(price);

        itemTema.setText(itemName);
        itemBerdiri.setText(priceText);
        itemJenisKoperasi.setText(description);

        // Glide loads the URL asynchronously, so the image may appear after the screen is already
        // shown.
        Glide.with(this).load(photoUrl).into(imageProfilMitra);

        setToolbarTitle("");
        // Sets the collapsed title to black and the expanded title to white on the collapsing
        // layout, separately from the toolbar's own colours.
        toolbar_layout_ukm.setCollapsedTitleTextColor(Color.BLACK);
        toolbar_layout_ukm.setExpandedTitleColor(Color.WHITE);

        app_bar_ukm.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts true so that the first offset which is not fully collapsed sets the title.
            boolean wasCollapsed = true;
            // -1 means not yet measured; the range is read once on the first callback and reused
            // afterwards.
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset i runs from 0 down to minus the scroll range. With a range of 300, i
                // = -300 gives 0 here, so the bar is fully collapsed and the title is cleared.
                // With i = -120 the sum is 180; if the flag is set, the item name is restored once
                // and the flag cleared, so later offsets skip this step.
                if (totalScrollRange + i == 0) {
                    toolbar_layout_ukm.setTitle("");
                    wasCollapsed = true;
                } else if (wasCollapsed) {
                    setToolbarTitle(itemName);
                    wasCollapsed = false;
                }
            }
        });
    }
}
