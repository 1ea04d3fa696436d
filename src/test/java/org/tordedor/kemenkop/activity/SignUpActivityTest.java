/*
 * Checks SignUpActivity through its button. With empty fields it toasts that the data is
 * incomplete. A malformed email makes account creation fail with a toast. A valid email padded
 * with spaces creates a FirebaseAuth account under the trimmed address. The login link then starts
 * LoginActivity.
 */
package org.tordedor.kemenkop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void signUpCreatesTheAccountOrToastsAndItsLinkOpensLogin() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.editTextEmailLogin);
        EditText password = activity.findViewById(R.id.editTextPasswordLogin);

        // Both fields are still empty.
        Screens.tap(activity.findViewById(R.id.buttonLogin));
        Backend.awaitToast("Data belum lengkap");

        email.setText("bukan-email");
        password.setText("rahasia1");
        Screens.tap(activity.findViewById(R.id.buttonLogin));
        Backend.awaitToast("Authentication failed.");

        // The password from the failed attempt stays in its field. The awaited email below has no
        // spaces, so the input is expected to be trimmed.
        email.setText(" anggota@koperasi.example ");
        Screens.tap(activity.findViewById(R.id.buttonLogin));
        // Polls the shared FirebaseAuth instance, because the account is created asynchronously.
        Backend.await(() -> FirebaseAuth.getInstance().getCurrentUser() != null
                && "anggota@koperasi.example".equals(FirebaseAuth.getInstance().getCurrentUser().getEmail()));

        Screens.tap(activity.findViewById(R.id.itemLogin));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
