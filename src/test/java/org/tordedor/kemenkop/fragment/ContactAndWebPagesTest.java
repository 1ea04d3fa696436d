/*
 * Drives the contact screen, the minister profile screen and two web-page fragments under
 * Robolectric, and checks the intents, map state and loaded addresses they produce. The confirm
 * helper taps a row, accepts the dialog the tap raises, and returns the next activity the screen
 * started, so each contact row is tested through its confirmation dialog. The loaded helper hosts
 * a fragment on its own and reads the last address its WebView was asked to load.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.ProfilMenteriActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactAndWebPagesTest {

    /**
     * Idling the main looper after the positive button runs any work posted by the click before
     * the started intent is read. Robolectric's getNextStartedActivity takes the intent off its
     * queue, so each call sees only what the latest confirmation started, or null.
     */
    private static Intent confirm(FragmentToActivity screen, int row) {
        Screens.tap(screen.findViewById(row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void contactCallsOnlyWithPermissionAndNavigatesToTheMapsLink() {
        FragmentToActivity kontak = Screens.open("Kontak Kami");
        // The CALL_PHONE permission is not granted yet, so confirming the phone row is expected to
        // start nothing.
        assertNull(confirm(kontak, R.id.layout_click_telepon));

        // Once the permission is granted on the shadow application, the same tap-and-confirm path
        // must start an ACTION_CALL intent with a tel: address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Intent call = confirm(kontak, R.id.layout_click_telepon);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0215550100", call.getDataString());

        // The address row goes through the same confirmation dialog and ends in a maps link
        // instead of a call.
        Intent maps = confirm(kontak, R.id.layout_click_alamat);
        assertEquals("http://maps.google.com/maps?daddr=-6.2000000,106.8000000", maps.getDataString());
    }

    private static String loaded(Fragment page) {
        return shadowOf((WebView) Screens.host(page).findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void ministerProfileAndWebPages() {
        ProfilMenteriActivity profil = Robolectric.buildActivity(ProfilMenteriActivity.class).setup().get();
        assertEquals("Budi Santoso", ((TextView) profil.findViewById(R.id.itemTema)).getText().toString());
        // A one-slot array lets the lambda pass the map out, because a local captured by a lambda
        // must be effectively final. Idling the looper afterwards delivers the getMapAsync
        // callback before map[0] is read.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) profil.getSupportFragmentManager().findFragmentById(R.id.mapPlaces)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        // The 1e-9 tolerance makes this a near-exact check of the first marker's latitude.
        assertEquals(-6.2191724, map[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map[0].getMapType());
        assertEquals(true, map[0].getUiSettings().isZoomGesturesEnabled());

        // Each fragment is hosted fresh, and only its WebView's last loaded address is compared.
        assertEquals("http://www.ministry.example/", loaded(new FragmentHome()));
        assertEquals("https://portal.example/pages/index.html", loaded(new FragmentUkmURL()));
    }
}
