/*
 * Polling helpers for the tests. await idles the main looper in rounds with a 20 ms sleep between
 * them until the condition holds, and fails the test once 20 seconds pass. awaitToast is await on
 * the text of the latest toast.
 */
package org.tordedor.kemenkop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** Lets the main looper run until the backend stand-in's answers have been handled. */
public final class Backend {
    private Backend() {
    }

    public static void awaitToast(String text) {
        // String.valueOf turns a missing toast into "null", so equals never sees a null and only
        // the text "null" would match it.
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no answer in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so work posted along with the answer also runs
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
