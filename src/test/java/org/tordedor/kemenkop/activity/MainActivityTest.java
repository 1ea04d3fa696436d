/*
 * Tests MainActivity, with a login saved by storedLogin before each test. Startup loads provinces
 * into SQLite and web texts into the myloginapp preferences. A province loader whose request never
 * completes shows a dialog that closes when the screen is destroyed. Drawer items, the
 * notification action and a double back press each do their job, and each home-grid tile starts a
 * screen with the expected from extra or a web URL.
 */
package org.tordedor.kemenkop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.fragment.FragmentKontakKami;
import org.tordedor.kemenkop.helper.LocalDataWriter;
import org.tordedor.kemenkop.loader.ProvinsiRemoteLoader;
import org.tordedor.kemenkop.model.Koperasi;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void storedLogin() {
        app = RuntimeEnvironment.getApplication();
        LocalDataWriter.saveLogin(app, "7", "Budi Santoso", "kepala.dinas", "");
    }

    @Test
    public void startLoadsProvincesIntoSqliteAndWebDataIntoPreferences() {
        Robolectric.buildActivity(MainActivity.class).setup();

        final DatabaseHelper db = new DatabaseHelper(app);
        final SharedPreferences prefs = app.getSharedPreferences("myloginapp", 0);
        // Both loads finish in the background, so the test waits until the four provinces and the
        // tentang text are all stored before asserting.
        Backend.await(() -> db.getProvinces().size() == 4 && prefs.contains("tentang"));
        // Bali has to be the first row getProvinces returns.
        assertEquals("Bali", db.getProvinces().get(0).getName());
        assertTrue(prefs.getString("tentang", "").contains("Tentang Mall UKM"));
        assertEquals("http://203.0.113.10/icon/struktur_organisasi.jpg", prefs.getString("foto_struktur_organisasi", ""));
    }

    @Test
    public void provinceDialogIsDismissedWhenTheScreenIsDestroyedFirst() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // A queue that is never started keeps the request pending.
        new ProvinsiRemoteLoader(screen.get(), new DatabaseHelper(app), new ArrayList<Koperasi>(),
                new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()))).load();
        // load shows the dialog at once, before any answer comes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The request never finished, yet destroying the screen must still close the dialog.
        screen.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerNotificationActionAndBackTwice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);

        // performIdentifierAction goes through the drawer's item listener, as a tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_data_informasi, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebView.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10/permen/", web.getStringExtra("url"));

        nav.getMenu().performIdentifierAction(R.id.nav_kontak_kami, 0);
        Intent kontak = shadowOf(activity).getNextStartedActivity();
        assertEquals("Kontak Kami", kontak.getStringExtra("from"));
        // The Kontak Kami intent is built into a real screen to check that its from extra puts
        // FragmentKontakKami into the content area.
        assertTrue(Robolectric.buildActivity(FragmentToActivity.class, kontak).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragmentKontakKami);

        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Home swaps the fragment in the container through a transaction, which runs only once the
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof org.tordedor.kemenkop.fragment.FragmentHomeNew);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_notif));
        assertEquals(NotifikasiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back press only shows a warning toast; the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeGridOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the web data, including url_ods_ukm, is stored, because one tile opens a web
        // page instead of a screen.
        Backend.await(() -> app.getSharedPreferences("myloginapp", 0).contains("url_ods_ukm"));
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Setting the same adapter again makes the grid rebind, and the idle lays it out so
        // findViewHolderForAdapterPosition returns holders.
        grid.setAdapter(grid.getAdapter());
        shadowOf(Looper.getMainLooper()).idle();
        // The expected from extra for each tile position. null marks the tile that opens WebView
        // with a URL instead.
        String[] from = {"tentang", "reformasi", "datakoperasi", null, "blu", "lamikro"};
        for (int i = 0; i < from.length; i++) {
            Screens.tap(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.thumbnail));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            if (from[i] == null) {
                assertEquals(WebView.class.getName(), opened.getComponent().getClassName());
                assertEquals("http://portal.example/pages/index.html", opened.getStringExtra("url"));
            } else {
                assertEquals(from[i], opened.getStringExtra("from"));
            }
        }
    }
}
