/*
 * Checks two slideshow screens that move on one image per tap and finish the activity on the tap
 * after the last image. The tap helper taps the layout_click view the given number of times and
 * idles the main looper after each tap, so the work posted by one tap runs before the next.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;

@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {

    private static void tap(FragmentToActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            Screens.tap(activity.findViewById(R.id.layout_click));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reformasiStepsThroughTheServedImagesThenFinishes() {
        FragmentToActivity activity = Screens.open("reformasi");
        // The reformasi images are served, so the first tap waits until the progress bar is gone.
        Backend.await(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        tap(activity, 3);
        // Three taps leave the activity running, and the fourth finishes it.
        assertFalse(activity.isFinishing());
        tap(activity, 1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bluStepsThroughItsFourPhotosThenFinishes() {
        FragmentToActivity activity = Screens.open("load_foto_blu");
        // The same three-then-one pattern applies to the four BLU photos, with no wait beforehand.
        tap(activity, 3);
        assertFalse(activity.isFinishing());
        tap(activity, 1);
        assertTrue(activity.isFinishing());
    }
}
