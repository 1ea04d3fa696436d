/*
 * Search screen: the user picks a category in the spinner, types text, and the search button
 * starts FragmentToActivity with three extras: the origin taken from the launching intent, the
 * chosen field and the typed text. The spinner handler sets searchField and the edit-text hint.
 * The button handler reads both fields, so the extras carry whatever the last selection event
 * left.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import org.tordedor.kemenkop.R;

public class CariActivity extends AppCompatActivity {

    @BindView(R.id.editTextJudul)
    EditText editTextJudul;
    @BindView(R.id.buttonCari)
    Button buttonCari;
    @BindView(R.id.spinnerKategori)
    Spinner spinnerKategori;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read only when the search button is clicked, and overwritten on each click.
     */
    private String searchQuery;
    /**
     * Field key sent as the "field" extra; it stays null until the first spinner selection event
     * arrives.
     */
    private String searchField;
    /**
     * Copied from the launching intent's "from" extra in onCreate and forwarded unchanged; null if
     * that extra is absent.
     */
    private String fromSource;

    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setTitle(title);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists here only because home-as-up was enabled just above, so
        // tinting it black depends on that order.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
    }

    @OnClick(R.id.buttonCari)
    void actionCari() {
        searchQuery = editTextJudul.getText().toString();
        Intent intent = new Intent(this, FragmentToActivity.class);
        intent.putExtra("from", fromSource);
        intent.putExtra("field", searchField);
        intent.putExtra("cari", searchQuery);
        startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to whatever launched it, rather than going to a
        // declared parent.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari);
        ButterKnife.bind(this);
        setupToolbar("Pencarian");
        Intent intent = getIntent();
        fromSource = intent.getStringExtra("from");
    }

    @OnItemSelected(R.id.spinnerKategori)
    void actionSelectKategori(int i) {
        // The position argument is ignored; the label is read from the spinner itself and also
        // becomes the input hint.
        String spinnerString = spinnerKategori.getSelectedItem().toString();
        editTextJudul.setHint(spinnerString);
        // Two labels are mapped to field keys, for example "Nomor Badan Hukum" becomes
        // "nomor_badan_hukum"; any other label is passed on unchanged.
        if (spinnerString.equals("Nama")) {
            spinnerString = "nama";
        } else if (spinnerString.equals("Nomor Badan Hukum")) {
            spinnerString = "nomor_badan_hukum";
        }
        searchField = spinnerString;
    }
}
