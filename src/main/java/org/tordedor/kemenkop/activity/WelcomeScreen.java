/*
 * Displays the splash logo with the progress bar hidden; a tap on layout_click starts
 * LoginActivity and finishes this screen.
 */
package org.tordedor.kemenkop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import org.tordedor.kemenkop.R;

/**
 * Shown after the splash; a tap anywhere goes on to the login.
 */
public class WelcomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        findViewById(R.id.progressBar).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.image)).setImageResource(R.drawable.logo_splash);
        findViewById(R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeScreen.this, LoginActivity.class));
                // Finishing takes this screen off the back stack, so Back from the login does not
                // return here.
                finish();
            }
        });
    }
}
