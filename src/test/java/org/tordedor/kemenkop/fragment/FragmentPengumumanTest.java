/*
 * Checks the announcements list: pages of 12 rows that grow to 15, numbered rows with
 * dash-separated dates, and a row tap that opens the PDF viewer with url and title extras. It also
 * checks that a refresh followed at once by a scroll ends with only the first 12 rows. The text
 * helper reads a TextView's string from a row by its id.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.FragmentToActivity;
import org.tordedor.kemenkop.activity.WebViewPdf;

@RunWith(RobolectricTestRunner.class)
public class FragmentPengumumanTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagedAnnouncementsWithFormattedDatesOpenTheirFile() {
        FragmentToActivity activity = Screens.open("pengumuman");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> Screens.shown(list) == 12);
        Screens.showLastRow(list);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeToRefresh);
        // The await also requires the refresh indicator to be off, so the second page's load must
        // have finished.
        Backend.await(() -> Screens.shown(list) == 15 && !refresh.isRefreshing());

        View first = Screens.row(list, 0);
        // Row numbers start at 1 and end with a dot.
        assertEquals("1.", text(first, R.id.itemNumber));
        assertEquals("04-02-2018", text(first, R.id.txtTanggal));
        // The tap must target WebViewPdf, and its url and title extras must come from the first
        // announcement.
        Screens.tap(first.findViewById(R.id.layout_click));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewPdf.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://203.0.113.10/pengumuman/1.pdf", pdf.getStringExtra("url"));
        assertEquals("Pengumuman Nomor 1", pdf.getStringExtra("title"));

        // The row at position 4 must show the all-zero date text.
        assertEquals("0000-00-00", text(Screens.row(list, 4), R.id.txtTanggal));

        // A scroll right after a pull to refresh, before the first page is back.
        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        // The large scroll reaches the end of the list while the refresh is still pending. The
        // await checks that the list settles on the 12 rows of page 1 and not on page 1 plus
        // another page.
        list.scrollBy(0, 10000);
        Backend.await(() -> Screens.shown(list) == 12);
    }
}
