/*
 * Drives the app from its launcher screen through each screen it opens on its own. start builds
 * each activity, hands it to show, then polls the main looper for up to five seconds for the next
 * started intent; when none comes, the loop ends. show idles the looper so background and posted
 * work can update the views, then lays the window out at a fixed 480 by 800 size, draws it into a
 * bitmap, saves it, and calls printTexts, which walks the view tree depth-first.
 */
package org.tordedor.kemenkop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.tordedor.kemenkop.activity.SplashScreen;

/**
 * The start command (README): runs the launcher activity as a phone would, follows each screen
 * the app opens by itself, writes a PNG of each under target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // screen counts from 1 and goes into the PNG name. The loop stops when no activity was
        // started within the wait window.
        for (int screen = 1; activity != null; screen++) {
            show(activity, screen);
            Intent next = null;
            // A wall-clock limit rather than a single check, so a screen that starts the next one
            // after a timer still gets found while the loop keeps idling.
            long end = System.currentTimeMillis() + 5000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // getNextStartedActivity consumes the intent, so each started activity is seen
                // only once.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Thread.sleep(50);
            }
            // The class named in the intent's component is built with that same intent so its
            // extras reach the new screen. A class that is not an Activity makes asSubclass throw.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Twenty rounds of idle with 25 ms sleeps, about half a second in all, let posted and
        // background work update the views before the snapshot.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View decor = activity.getWindow().getDecorView();
        // Nothing attaches the decor view to a real window, so it is measured and laid out here at
        // exactly 480 by 800, the size of the bitmap below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use. The result is ignored, so if the folder can't be
        // made, the stream opened below throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + " -> " + file);
        printTexts(decor);
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only text
        // the user could see is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out. Subclasses of TextView, such as Button and EditText, print
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
