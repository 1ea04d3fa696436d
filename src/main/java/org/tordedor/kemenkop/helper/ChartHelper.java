/*
 * Fills a bar chart with one data set built from parallel arrays of values and labels, and styles
 * its axes.
 */
package org.tordedor.kemenkop.helper;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class ChartHelper {

    public static void setupBarChart(Context context, BarChart chart, float[] values, String[] labels, String label) {

        ArrayList<BarEntry> entries = new ArrayList<>();
        // Bars sit at x = i + 1, so AxisLabelFormatter reads labels[i] for values[i], and labels
        // needs at least as many entries as values. e.g. values {3, 5} with labels {"A", "B"} give
        // bar A of height 3 at x=1 and bar B of height 5 at x=2.
        for (int i = 0; i < values.length; i++) {
            float val = values[i];
            entries.add(new BarEntry(i + 1, val));
        }

        AxisLabelFormatter labelFormatter = new AxisLabelFormatter(chart, labels);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole x values, which are the only ones that match a
        // label.
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(labelFormatter);

        DecimalValueFormatter decimalValueFormatter = new DecimalValueFormatter();

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setLabelCount(8, false);
        axisLeft.setValueFormatter(decimalValueFormatter);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15.f);
        // Both y axes start at 0 and leave 15 percent head room above the tallest bar.
        axisLeft.setAxisMinimum(0.f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(decimalValueFormatter);
        rightAxis.setSpaceTop(15.f);
        rightAxis.setAxisMinimum(0.f);

        BarDataSet barDataSet = new BarDataSet(entries, label);
        barDataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10.f);
        // A bar width of 0.9 on a step of 1 leaves a gap of 0.1 between neighbouring bars.
        barData.setBarWidth(0.9f);

        chart.setData(barData);
        chart.setFitBars(true);
        // Redraws the chart with the new data.
        chart.invalidate();
    }
}
