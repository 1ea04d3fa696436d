/*
 * Exercises the UKM data screen: the total and paging from 50 to 60 rows, a refresh raced by a
 * scroll, a name search where only the last typed text counts, province filtering that moves the
 * kabupaten spinner, and the floating button that expands the filter sheet. A second test counts
 * live Volley NetworkDispatcher threads before and after the screen's full lifecycle. It checks
 * that leaving the screen stops the request queues it started.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.tordedor.kemenkop.Screens.open;
import static org.tordedor.kemenkop.Screens.showLastRow;
import static org.tordedor.kemenkop.Screens.shown;

import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;

@RunWith(RobolectricTestRunner.class)
public class FragmentUkmTest {

    @Test
    public void totalPagingFiltersNameSearchAndBottomSheet() {
        FragmentToActivity activity = open("dataukm");
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final TextView total = activity.findViewById(R.id.txtJumlahData);
        // The first page holds 50 rows, while the total text must read the full 60 and be visible.
        Backend.await(() -> shown(list) == 50 && "Jumlah Data : 60".contentEquals(total.getText()));
        assertTrue(total.isShown());
        showLastRow(list);
        // Showing the last row loads the remaining 10 rows.
        Backend.await(() -> shown(list) == 60);

        // A scroll right after a pull to refresh, before the first page is back.
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        list.scrollBy(0, 10000);
        Backend.await(() -> shown(list) == 50);

        // Typing on before the rows for the earlier text are back: only the last text's rows show.
        EditText nama = activity.findViewById(R.id.editTextCari);
        // Two setText calls in a row send a request for "1" and then one for " 13". The await
        // requires a total of 1 and one shown row.
        nama.setText("1");
        nama.setText(" 13");
        Backend.await(() -> "Jumlah Data : 1".contentEquals(total.getText()) && shown(list) == 1);
        // The extra second of waiting checks that a late response for the earlier text does not
        // replace the single row.
        long settled = System.currentTimeMillis() + 1000;
        Backend.await(() -> System.currentTimeMillis() > settled);
        assertEquals(1, shown(list));
        // Clearing the search text keeps the name out of the province filter that follows.
        nama.setText("");

        Spinner provinsi = activity.findViewById(R.id.spinnerProvinsi);
        final Spinner kabupaten = activity.findViewById(R.id.spinnerKabupaten);
        // Choosing province 1 must move the kabupaten spinner off Bandung and leave a total that
        // equals the shown row count.
        provinsi.setSelection(1);
        Backend.await(() -> !"Bandung".equals(kabupaten.getSelectedItem()) && shown(list) > 0
                && ("Jumlah Data : " + shown(list)).contentEquals(total.getText()));
        TextView firstKabupaten = Screens.row(list, 0).findViewById(R.id.txtKabupaten);
        // The first row's kabupaten must equal the one the spinner settled on.
        assertEquals(kabupaten.getSelectedItem(), firstKabupaten.getText().toString());

        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        // The floating action button must bring the filter sheet to the expanded state.
        Screens.tap(activity.findViewById(R.id.floating_action_button));
        Backend.await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    private static long volleyThreads() {
        // Every live NetworkDispatcher thread in the JVM is counted, including those from other
        // screens or tests. For that reason the test compares against a count taken before the
        // screen starts.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void leavingTheScreenStopsItsRequestQueues() {
        long before = volleyThreads();
        ActivityController<FragmentToActivity> screen = Screens.start("dataukm");
        // Pause, stop and destroy are driven in lifecycle order. The await holds once the thread
        // count is back to its starting number, which means the dispatchers the screen started
        // have ended.
        screen.pause().stop().destroy();
        Backend.await(() -> volleyThreads() == before);
    }
}
