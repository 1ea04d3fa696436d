/*
 * Tests the account screens, each opened through FragmentToActivity with a from extra: the
 * profile, the settings rows, logout from FragmentProfil, editing the name, password and address,
 * answers that arrive after the screen is gone, and phone and Google sign-in. Before each test,
 * storedLogin saves a login, a profile whose other fields are the text "null", and a google_email.
 * text reads a TextView, and save taps the save button and then idles. Results are read from
 * toasts through Backend or from the myloginapp preferences.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.helper.LocalDataWriter;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private SharedPreferences prefs;

    @Before
    public void storedLogin() {
        LocalDataWriter.saveLogin(RuntimeEnvironment.getApplication(), "9", "Dewi Lestari", "kepala.bidang", "");
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myloginapp", 0);
        // As AlamatLoader stores them for a user whose address the server has not set.
        LocalDataWriter.saveProfile(RuntimeEnvironment.getApplication(), "Dewi Lestari", "null", "null", "null", "null", "null", "null");
        // commit writes the value synchronously, so it is in place before any screen is built.
        prefs.edit().putString("google_email", "kepala.bidang").commit();
    }

    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void save(FragmentActivity screen) {
        Screens.tap(screen.findViewById(R.id.buttonSave));
        // Screens.tap has already idled once. This second round lets work posted by the click
        // handler run too.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void profileSettingsAndLogout() {
        FragmentToActivity pengguna = Screens.open("pengguna");
        assertEquals("Dewi Lestari", text(pengguna, R.id.editTextPengguna));
        // These placeholders show because storedLogin saved the phone and address as the text
        // "null".
        assertEquals("Phone number not avaliable", text(pengguna, R.id.editTextHP));
        assertEquals("Address not avaliable", text(pengguna, R.id.editTextAlamat));
        Screens.tap(pengguna.findViewById(R.id.itemSetting));
        assertEquals("setting account", shadowOf(pengguna).getNextStartedActivity().getStringExtra("from"));

        FragmentToActivity settings = Screens.open("setting account");
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Four rows, matched in order with the from values below.
        assertEquals(4, Screens.shown(rows));
        String[] screens = {"name", "address", "phone", "password"};
        for (int row = 0; row < screens.length; row++) {
            // Screens.row binds a holder that is not attached to the list, so the click listener
            // set at bind time is tested without any layout.
            Screens.tap(Screens.row(rows, row).findViewById(R.id.layout_click));
            assertEquals(screens[row], shadowOf(settings).getNextStartedActivity().getStringExtra("from"));
        }

        // FragmentProfil runs in a plain host activity. Its second row opens the password screen.
        FragmentActivity profil = Screens.host(new FragmentProfil());
        RecyclerView profilRows = profil.findViewById(R.id.recyclerView);
        Screens.tap(Screens.row(profilRows, 1).findViewById(R.id.layout_click));
        assertEquals("password", shadowOf(profil).getNextStartedActivity().getStringExtra("from"));
        Toolbar toolbar = profil.findViewById(R.id.toolbar);
        // Logout asks for confirmation first. Only the positive button clears loggedin and
        // finishes the host.
        toolbar.getMenu().performIdentifierAction(R.id.action_keluar, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The default is true, so reading false proves the flag was written as false and is not
        // just missing.
        assertFalse(prefs.getBoolean("loggedin", true));
        assertTrue(profil.isFinishing());
    }

    @Test
    public void editNamePasswordAndAddressCheckThenSave() {
        FragmentToActivity name = Screens.open("name");
        EditText nameField = name.findViewById(R.id.editTextName);
        assertEquals("Dewi Lestari", nameField.getText().toString());
        // A name made of a single space counts as empty.
        nameField.setText(" ");
        save(name);
        Backend.awaitToast("Data belum lengkap");
        nameField.setText("Dewi L.");
        save(name);
        Backend.awaitToast("Data berhasil disimpan");
        assertEquals("Dewi L.", prefs.getString("nama", ""));

        FragmentToActivity password = Screens.open("password");
        EditText newPassword = password.findViewById(R.id.editTextPassBaru);
        EditText confirm = password.findViewById(R.id.editTextKonfirmPass);
        ((EditText) password.findViewById(R.id.editTextPassLama)).setText("rahasia1");
        newPassword.setText("12345");
        save(password);
        // Five characters fail the six-character minimum. The error is set on the field, with no
        // toast and nothing to wait for.
        assertEquals("Kata sandi minimal 6 karakter", String.valueOf(newPassword.getError()));
        newPassword.setText("rahasia2");
        confirm.setText("rahasia3");
        save(password);
        // A mismatched confirmation shows up as a toast, unlike the length error.
        Backend.awaitToast("Kata sandi tidak cocok");
        confirm.setText("rahasia2");
        save(password);
        Backend.awaitToast("Password berhasil diubah");

        // The kabupaten and kecamatan rows are the ones the app ships.
        Screens.storeProvinces("31", "DKI Jakarta", "32", "Jawa Barat");
        FragmentToActivity address = Screens.open("address");
        Spinner provinsi = address.findViewById(R.id.spinnerProvinsi);
        Spinner kabupaten = address.findViewById(R.id.spinnerKabupaten);
        Spinner kecamatan = address.findViewById(R.id.spinnerKecamatan);
        // Index 1 selects Jawa Barat, as the saved id_provinsi of "32" confirms.
        provinsi.setSelection(1);
        // A new province reloads the regencies and then the districts. Waiting until the district
        // spinner shows Ciwidey makes sure both reloads are done.
        Backend.await(() -> kabupaten.getCount() == 2 && "Ciwidey".equals(kecamatan.getSelectedItem()));
        assertEquals("Kabupaten Bandung", kabupaten.getSelectedItem());
        // Index 1 is Kota Bandung, saved below as 3273, which has three districts.
        kabupaten.setSelection(1);
        Backend.await(() -> kecamatan.getCount() == 3);
        // Index 1 is Bandung Kulon, code 3273010.
        kecamatan.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Bandung Kulon", kecamatan.getSelectedItem());
        ((EditText) address.findViewById(R.id.editTextAddres)).setText("Jl. Asia Afrika No. 10");
        EditText postalCode = address.findViewById(R.id.editTextPostalCOde);
        // The postal code is still empty, so the save is refused.
        save(address);
        Backend.awaitToast("Data belum lengkap");
        postalCode.setText("40111");
        save(address);
        Backend.awaitToast("Data berhasil disimpan");
        assertEquals("40111", prefs.getString("kode_pos", ""));
        // The saved values are the ids of the selected rows, not their names.
        assertEquals("32", prefs.getString("id_provinsi", ""));
        assertEquals("3273", prefs.getString("id_kabupaten", ""));
        assertEquals("3273010", prefs.getString("id_kecamatan", ""));
    }

    @Test
    public void answersThatArriveAfterTheScreenIsLeftAreStillShownAndSaved() {
        // start returns the controller, so the screen can be torn down right after the click.
        ActivityController<FragmentToActivity> name = Screens.start("name");
        ((EditText) name.get().findViewById(R.id.editTextName)).setText("Dewi L.");
        // A click with no idle: the request is still in flight when the screen is destroyed.
        name.get().findViewById(R.id.buttonSave).performClick();
        name.pause().stop().destroy();
        // The toast and the stored name still appear after destroy, so handling the answer must
        // not need the screen to be alive.
        Backend.awaitToast("Data berhasil disimpan");
        assertEquals("Dewi L.", prefs.getString("nama", ""));

        ActivityController<FragmentToActivity> password = Screens.start("password");
        ((EditText) password.get().findViewById(R.id.editTextPassLama)).setText("salah123");
        ((EditText) password.get().findViewById(R.id.editTextPassBaru)).setText("rahasia4");
        ((EditText) password.get().findViewById(R.id.editTextKonfirmPass)).setText("rahasia4");
        password.get().findViewById(R.id.buttonSave).performClick();
        password.pause().stop().destroy();
        // A wrong old password is also reported after the screen is gone.
        Backend.awaitToast("Password lama salah");
    }

    @Test
    public void signUpPhoneAndGoogleStoreWhatTheProfileReads() {
        FragmentToActivity phone = Screens.open("phone");
        // An empty phone number is refused.
        save(phone);
        Backend.awaitToast("Data belum lengkap");
        ((EditText) phone.findViewById(R.id.editTextPhone)).setText("081298765432");
        save(phone);
        // No await here: the phone is stored by the time the click and the idle round end.
        assertEquals("081298765432", prefs.getString("hp", ""));

        // The account created here gives FirebaseAuth a current user. The sign-in button is
        // expected to store that user's email in google_email, replacing the value set in
        // storedLogin.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kepala@dinas.example", "rahasia1");
        FragmentToActivity google = Screens.open("login");
        Screens.tap(google.findViewById(R.id.sign_in_button));
        assertEquals("kepala@dinas.example", prefs.getString("google_email", ""));
    }
}
