/*
 * Hosts the dashboard fragment and checks that the same per-type counts reach both a RecyclerView
 * and an MPAndroidChart bar chart, including how the chart formats its axes. The test awaits five
 * shown rows and non-null chart data before reading either view.
 */
package org.tordedor.kemenkop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tordedor.kemenkop.Backend;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.Screens;

@RunWith(RobolectricTestRunner.class)
public class FragmentDashboardTest {

    @Test
    public void countsByTypeAsListAndBarChart() {
        FragmentActivity activity = Screens.host(new FragmentDashboard());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BarChart chart = activity.findViewById(R.id.barChart);
        Backend.await(() -> Screens.shown(list) == 5 && chart.getData() != null);
        // The list takes the height under the chart and lays out its rows.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        // The first row holds its type title, a data label and the count prefixed with Jumlah.
        android.view.View first = Screens.row(list, 0);
        assertEquals("Konsumen", ((TextView) first.findViewById(R.id.itemJudul)).getText().toString());
        assertEquals("Data 1", ((TextView) first.findViewById(R.id.itemData)).getText().toString());
        assertEquals("Jumlah 13", ((TextView) first.findViewById(R.id.itemJumlah)).getText().toString());

        // The chart has one entry per row, five in all, and the fifth entry's y value is 12.
        assertEquals(5, chart.getData().getDataSet().getEntries().size());
        assertEquals(12f, chart.getData().getDataSet().getEntries().get(4).getY(), 0f);
        // The x-axis formatter turns 5f into "Data 5", so a label carries the x value as given.
        assertEquals("Data 5", chart.getXAxis().getValueFormatter().getFormattedValue(5f, chart.getXAxis()));
        // The left-axis formatter turns 12.6f into "13", so its labels carry no decimals.
        assertEquals("13", chart.getAxisLeft().getValueFormatter().getFormattedValue(12.6f, chart.getAxisLeft()));
    }
}
