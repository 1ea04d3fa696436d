/*
 * Shows a splash logo full screen, then moves to WelcomeScreen. onCreate loads the logo with Glide
 * and starts a background thread. That thread starts a fade on the image and sleeps two seconds.
 * Then, in a finally block, it starts WelcomeScreen and finishes, so the handoff happens even if
 * the sleep is interrupted.
 */
package org.tordedor.kemenkop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import org.tordedor.kemenkop.R;

public class SplashScreen extends Activity {


    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash_screen);
        ButterKnife.bind(this);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Glide.with(this).load(R.drawable.logo_splash).into(image);

        Thread timerThread = new Thread() {
            public void run() {
                try {
                    Animation anim = AnimationUtils.loadAnimation(
                            getApplicationContext(), R.anim.fade);
                    image.startAnimation(anim);
                    // The fade starts at the beginning of this 2000 ms wait, which sets how long
                    // the logo stays on screen before the handoff.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(SplashScreen.this,
                            WelcomeScreen.class);
                    startActivity(intent);
                    finish();

                }
            }
        };
        timerThread.start();
    }
}
