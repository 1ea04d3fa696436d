/*
 * Hosts FragmentLoadFoto in the content area, passing it the chart photo address stored in the
 * "myloginapp" preferences, which is an empty string if nothing was stored; the toolbar's up arrow
 * closes the activity.
 */
package org.tordedor.kemenkop.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.fragment.FragmentLoadFoto;

/**
 * Shows the organisation chart image stored under "foto_struktur_organisasi", with drag and zoom.
 */
public class StrukturOrganisasi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_to_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.struktur);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs only on first creation: after a recreate the fragment manager restores the
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            String url = getSharedPreferences("myloginapp", MODE_PRIVATE).getString("foto_struktur_organisasi", "");
            getSupportFragmentManager().beginTransaction().add(R.id.content, new FragmentLoadFoto(url)).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
