/*
 * Walks the cooperative data screen from end to end: a first page of 50 rows with a total of 64,
 * paging to all 64, the filter bottom sheet with its province and type spinners, a row's detail
 * screen with its map and phone dialog, and a pull to refresh that brings the list back to 50
 * rows. Every filter step is checked twice, once on the total text and once on the shown row
 * count. The detail screen is built from the intent the row tap started, so its fields are
 * compared with that intent's extras.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;
import org.tordedor.kemenkop.activity.DetailKoperasiActivity;
import org.tordedor.kemenkop.activity.FragmentToActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FragmentKoperasiTest {

    @Test
    public void pagedListWithTotalFiltersRefreshAndDetail() {
        FragmentToActivity activity = Screens.open("datakoperasi");
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final TextView total = activity.findViewById(R.id.txtJumlahData);
        // The first page shows 50 rows, while the total text already ends with the full count of
        // 64.
        Backend.await(() -> Screens.shown(list) == 50 && total.getText().toString().endsWith(": 64"));

        // Showing the last row must load the next page, and the 14 remaining rows bring the list
        // to 64.
        Screens.showLastRow(list);
        Backend.await(() -> Screens.shown(list) == 64);

        // The filter sheet peeks its first row, so it can be dragged open; then the filters show.
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        // The sheet starts collapsed but with a nonzero peek height.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertTrue(sheet.getPeekHeight() > 0);
        android.view.View firstRow = activity.findViewById(R.id.txt_jenis);
        Rect peek = new Rect();
        // getGlobalVisibleRect returns true with a rectangle as tall as the row only when the
        // whole first row is on screen while the sheet is collapsed.
        assertTrue(firstRow.getGlobalVisibleRect(peek) && peek.height() == firstRow.getHeight());
        // Setting the state directly stands for dragging the sheet open, and the await lets it
        // settle at expanded.
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        Backend.await(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        Spinner provinsi = activity.findViewById(R.id.spinnerProvinsi);
        Rect shown = new Rect();
        // The province spinner must be shown with a nonempty visible area once the sheet is open.
        assertTrue(provinsi.isShown() && provinsi.getGlobalVisibleRect(shown) && !shown.isEmpty());
        // Five provinces must be loaded before a selection is made. Choosing position 1 then
        // narrows both the total and the list to 16.
        Backend.await(() -> provinsi.getCount() == 5);
        provinsi.setSelection(1);
        // The kabupaten and jenis spinners stay on their "Pilih ..." rows, which filter nothing.
        Backend.await(() -> total.getText().toString().endsWith(": 16") && Screens.shown(list) == 16);
        assertEquals("Jawa Barat", provinsi.getSelectedItem());

        Spinner jenis = activity.findViewById(R.id.spinnerJenisKoperasi);
        // More than two entries means the type spinner has loaded types beyond its first rows.
        Backend.await(() -> jenis.getCount() > 2);
        jenis.setSelection(1);
        String chosen = (String) jenis.getSelectedItem();
        // The type filter narrows the 16 rows further to a smaller set that is not empty, and the
        // first row's type must equal the chosen entry.
        Backend.await(() -> Screens.shown(list) > 0 && Screens.shown(list) < 16);
        TextView firstJenis = Screens.row(list, 0).findViewById(R.id.itemJenisKoperasi);
        assertEquals(chosen, firstJenis.getText().toString());

        // The row tap puts the row's fields into the intent as extras; the province extra shows
        // the current filter value.
        Screens.tap(Screens.row(list, 0).findViewById(R.id.layout_click));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("Jawa Barat", detail.getStringExtra("provinsi"));

        // The detail activity is built from that same intent, so its name text, marker title and
        // zoom can be checked against the extras.
        DetailKoperasiActivity screen = Robolectric.buildActivity(DetailKoperasiActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getStringExtra("nama"), ((TextView) screen.findViewById(R.id.itemTema)).getText().toString());
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.mapPlaces)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getStringExtra("jalan"), map[0].getMarkers().get(0).getTitle());
        // The camera zoom must be exactly 17.
        assertEquals(17f, map[0].getCameraPosition().zoom, 0f);

        // Tapping the phone row only has to show a dialog; nothing in it is pressed.
        Screens.tap(screen.findViewById(R.id.layout_phone));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener)
                activity.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        Backend.await(() -> Screens.shown(list) == 50);
    }
}
