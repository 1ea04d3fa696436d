/*
 * Shows the "tentang" HTML stored in the "myloginapp" preferences through FragmentDataNative,
 * under a toolbar whose up arrow closes the activity; a missing value gives an empty string.
 */
package org.tordedor.kemenkop.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.fragment.FragmentDataNative;

/**
 * Shows the "tentang" HTML that the web data loader stored in "myloginapp".
 */
public class WebViewText extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_to_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Skipped on recreation, because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceState == null) {
            String html = getSharedPreferences("myloginapp", MODE_PRIVATE).getString("tentang", "");
            getSupportFragmentManager().beginTransaction().add(R.id.content, new FragmentDataNative(html)).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
