/*
 * Checks the menu screens that lead to HTML text, photos and web links. Before each test, shared
 * preferences hold the HTML and photo addresses that the menus pass on. The tap helper taps a list
 * row and returns the intent it started, and title reads a row's heading. shownFragment builds the
 * target activity from an intent, using StrukturOrganisasi when the intent names it and
 * FragmentToActivity otherwise, and returns the fragment in R.id.content.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.StrukturOrganisasi;
import org.tordedor.kemenkop.activity.WebView;
import org.tordedor.kemenkop.adapter.CardAdapterLayanan;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void storedWebData() {
        // commit writes the values synchronously, so they are in place before either test opens a
        // screen; @Before repeats this for each test.
        RuntimeEnvironment.getApplication().getSharedPreferences("myloginapp", 0).edit()
                .putString("sejarah", "<p>Sejarah</p>").putString("visi_misi", "<p>Visi</p>")
                .putString("foto_daftar_menteri", "http://203.0.113.10/img/daftar_menteri.png")
                .putString("foto_struktur_organisasi", "http://203.0.113.10/icon/struktur_organisasi.jpg")
                .putString("foto_lpdb", "http://203.0.113.10/img/foto_lpdb/1.png").commit();
    }

    private static Intent tap(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Screens.tap(Screens.row(list, position).findViewById(R.id.layout_click));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String title(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return ((TextView) Screens.row(list, position).findViewById(R.id.itemJudul)).getText().toString();
    }

    private static Object shownFragment(Intent intent) {
        // Any component other than StrukturOrganisasi is built as FragmentToActivity.
        Class<? extends AppCompatActivity> screen = intent.getComponent().getClassName()
                .equals(StrukturOrganisasi.class.getName()) ? StrukturOrganisasi.class : FragmentToActivity.class;
        AppCompatActivity target = Robolectric.buildActivity(screen, intent).setup().get();
        return target.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void ministryProfileMenuShowsHtmlAndPhotos() {
        FragmentToActivity menu = Screens.open("tentang");
        assertEquals("Sejarah", title(menu, 0));
        Intent history = tap(menu, 0);
        // The history row passes the stored HTML itself in the url extra, and the target shows it
        // with FragmentDataNative.
        assertEquals("<p>Sejarah</p>", history.getStringExtra("url"));
        assertTrue(shownFragment(history) instanceof FragmentDataNative);
        // Position 1 leads to a photo fragment.
        assertTrue(shownFragment(tap(menu, 1)) instanceof FragmentLoadFoto);
        // Position 3 passes the stored ministers photo address, which is also shown by
        // FragmentLoadFoto.
        Intent ministers = tap(menu, 3);
        assertEquals("http://203.0.113.10/img/daftar_menteri.png", ministers.getStringExtra("url"));
        assertTrue(shownFragment(ministers) instanceof FragmentLoadFoto);
        // Recreated by the system (a rotation), the photo and the text pages keep what they show.
        FragmentToActivity photo = Robolectric.buildActivity(FragmentToActivity.class, ministers).setup().recreate().get();
        assertEquals("http://203.0.113.10/img/daftar_menteri.png", ((FragmentLoadFoto) photo.getSupportFragmentManager().findFragmentById(R.id.content)).imageUrl);
        FragmentToActivity text = Robolectric.buildActivity(FragmentToActivity.class, history).setup().recreate().get();
        // getLastLoadData reads the HTML handed to the WebView as data, not as an address to load.
        assertEquals("<p>Sejarah</p>", shadowOf((android.webkit.WebView) text.findViewById(R.id.itemKeterangan)).getLastLoadData().data);
        // Position 4 passes the second stored HTML text.
        assertEquals("<p>Visi</p>", tap(menu, 4).getStringExtra("url"));
    }

    @Test
    public void linkMenusOpenTheirAddresses() {
        // A link row starts the WebView activity with a title extra and a url extra.
        Intent lpse = tap(Screens.open("layanan"), 1);
        assertEquals(WebView.class.getName(), lpse.getComponent().getClassName());
        assertEquals("LPSE", lpse.getStringExtra("title"));
        assertEquals("https://lpse.depkop.go.id/eproc4", lpse.getStringExtra("url"));

        // Rows in other menus follow the same pattern: the row's url extra is the link it opens.
        assertEquals("https://www.ministry.example/kegiatan", tap(Screens.open("Data dan Informasi"), 1).getStringExtra("url"));
        assertEquals("https://www.ministry.example/siaran-pers", tap(Screens.open("berita"), 1).getStringExtra("url"));
        assertEquals("https://www.ministry.example/lamikro", tap(Screens.open("lamikro"), 0).getStringExtra("url"));

        FragmentToActivity blu = Screens.open("blu");
        // BLU row 0 passes from as load_foto_blu, and its screen shows FragmentBLU; row 1 passes
        // mallukm.
        Intent photos = tap(blu, 0);
        assertEquals("load_foto_blu", photos.getStringExtra("from"));
        assertTrue(shownFragment(photos) instanceof FragmentBLU);
        assertEquals("mallukm", tap(blu, 1).getStringExtra("from"));

        // FragmentLainnya is hosted alone. Its rows pass the from values of other menus or, at
        // position 5, a link.
        Activity lainnya = Screens.host(new FragmentLainnya());
        assertEquals("tentang", tap(lainnya, 0).getStringExtra("from"));
        assertEquals("layanan", tap(lainnya, 3).getStringExtra("from"));
        assertEquals("https://nik.depkop.go.id/Contact", tap(lainnya, 5).getStringExtra("url"));

        // The WebView activity built from the LPSE intent shows the title extra in its action bar
        // and loads the url extra.
        WebView page = Robolectric.buildActivity(WebView.class, lpse).setup().get();
        assertEquals("LPSE", String.valueOf(page.getSupportActionBar().getTitle()));
        assertEquals("https://lpse.depkop.go.id/eproc4",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The key-value services adapter, attached before anything fills it, shows no rows.
        RecyclerView services = new RecyclerView(page);
        services.setAdapter(new CardAdapterLayanan());
        assertEquals(0, Screens.shown(services));
    }
}
