/*
 * Exercises the search screen. search opens CariActivity with a from extra, picks a category,
 * types text, taps search and returns the intent it started without running it. results then
 * builds FragmentToActivity from that intent and returns its list. The test checks which field
 * each category searches, the result counts, that a recreated screen or a rebuilt view searches
 * again from the first batch, that a scroll during a refresh ends at the first batch, and that no
 * hits show the empty text.
 */
package org.tordedor.kemenkop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;

@RunWith(RobolectricTestRunner.class)
public class CariActivityTest {

    private Intent search(String from, int kategori, String text) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CariActivity.class).putExtra("from", from);
        CariActivity activity = Robolectric.buildActivity(CariActivity.class, start).setup().get();
        ((Spinner) activity.findViewById(R.id.spinnerKategori)).setSelection(kategori);
        // Idles so the spinner's selection is handled before the text is typed and the button
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.editTextJudul)).setText(text);
        Screens.tap(activity.findViewById(R.id.buttonCari));
        // The intent carries the search field and text. Returning it lets the test build the
        // result screen itself, several times over.
        return shadowOf(activity).getNextStartedActivity();
    }

    private RecyclerView results(Intent intent) {
        return Robolectric.buildActivity(FragmentToActivity.class, intent).setup().get().findViewById(R.id.recyclerView);
    }

    @Test
    public void searchesCooperativesByNumberAndUkmByName() {
        // Category index 1 under "koperasi" searches by nomor_badan_hukum. Index 0 under "ukm"
        // searches by nama, as the asserts on the field extra show.
        Intent koperasi = search("koperasi", 1, "/BH/32/");
        assertEquals("nomor_badan_hukum", koperasi.getStringExtra("field"));
        RecyclerView list = results(koperasi);
        // await rather than an assert: the list fills only after the answer is handled on the main
        // looper.
        Backend.await(() -> list.getAdapter().getItemCount() == 16);

        Intent ukm = search("ukm", 0, "UKM");
        assertEquals("nama", ukm.getStringExtra("field"));
        RecyclerView ukmList = results(ukm);
        Backend.await(() -> ukmList.getAdapter().getItemCount() == 50);

        // Recreated by the system (a rotation), both result screens search again for the same text.
        RecyclerView koperasiAgain = Robolectric.buildActivity(FragmentToActivity.class, koperasi).setup().recreate().get().findViewById(R.id.recyclerView);
        Backend.await(() -> koperasiAgain.getAdapter().getItemCount() == 16);
        FragmentToActivity ukmScreen = Robolectric.buildActivity(FragmentToActivity.class, ukm).setup().recreate().get();
        RecyclerView ukmAgain = ukmScreen.findViewById(R.id.recyclerView);
        Backend.await(() -> ukmAgain.getAdapter().getItemCount() == 50);
        // Binding the last row loads more, and the count grows from 50 to 72.
        Screens.showLastRow(ukmAgain);
        Backend.await(() -> ukmAgain.getAdapter().getItemCount() == 72);
        // A scroll right after a pull to refresh, before the first page is back.
        android.support.v4.app.Fragment results = ukmScreen.getSupportFragmentManager().findFragmentById(R.id.content);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) results).onRefresh();
        // The scroll comes while the refresh is still in flight. The expected end state is the
        // first batch of 50, not the old list with another batch appended.
        ukmAgain.scrollBy(0, 10000);
        Backend.await(() -> ukmAgain.getAdapter().getItemCount() == 50);
        // A view made again for the same fragment (a return from the back stack) starts from page 1.
        ukmScreen.getSupportFragmentManager().beginTransaction().detach(results).commitNow();
        ukmScreen.getSupportFragmentManager().beginTransaction().attach(results).commitNow();
        // Looked up again because attaching made a new RecyclerView.
        RecyclerView ukmView = ukmScreen.findViewById(R.id.recyclerView);
        Backend.await(() -> ukmView.getAdapter().getItemCount() == 50);

        RecyclerView none = results(search("ukm", 0, "tidak ada"));
        // The empty-data text is found through the list's grandparent view.
        Backend.await(() -> ((View) none.getParent().getParent()).findViewById(R.id.text_data_empty).getVisibility() == View.VISIBLE);
        // The adapter is there but holds no rows.
        assertTrue(none.getAdapter().getItemCount() == 0);
    }
}
