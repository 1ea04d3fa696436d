/*
 * Checks LoginActivity. login builds a fresh screen, fills in the username and password, taps the
 * button and returns the screen so the test can read what it started. The test covers the sign-up
 * link, two rejected logins that end as toasts, and a successful login that stores the user in the
 * myloginapp preferences and starts MainActivity.
 */
package org.tordedor.kemenkop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextEmailLogin)).setText(username);
        ((EditText) activity.findViewById(R.id.editTextPasswordLogin)).setText(password);
        // The tap idles the looper once, but the answer can come later, which is why the test
        // waits with awaitToast or await.
        Screens.tap(activity.findViewById(R.id.buttonLogin));
        return activity;
    }

    @Test
    public void backendAnswersBecomeToastsOrAStoredLoginThatOpensMain() {
        // A screen used only for the sign-up link, so its intent is read without any login
        // attempt.
        LoginActivity signUpLink = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(signUpLink.findViewById(R.id.itemSignup));
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(signUpLink).getNextStartedActivity().getComponent().getClassName());

        login("kepala.baru", "apa saja");
        // An account with no password set gets its own message, distinct from the wrong-password
        // message below.
        Backend.awaitToast("Kata sandi belum diatur");

        login("kepala.dinas", "salah");
        Backend.awaitToast("Kata sandi tidak cocok");

        LoginActivity activity = login("kepala.dinas", "rahasia1");
        // loggedin turns true only once the answer is handled, so the id and name are read after
        // this wait.
        Backend.await(() -> activity.getSharedPreferences("myloginapp", 0).getBoolean("loggedin", false));
        assertEquals("7", activity.getSharedPreferences("myloginapp", 0).getString("id", ""));
        assertEquals("Budi Santoso", activity.getSharedPreferences("myloginapp", 0).getString("nama", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
