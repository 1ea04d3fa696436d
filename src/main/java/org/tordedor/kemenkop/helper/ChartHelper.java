package org.tordedor.kemenkop.helper;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;

public class ChartHelper {

    /**
     * Builds one bar per entry of values and shares one DecimalValueFormatter between both axes.
     * labels must have at least values.length entries.
     */
    public static void setupBarChart(Context context, BarChart chart, float[] values, String[] labels, String label) {

        ArrayList<com.github.mikephil.charting.d.c> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            float val = values[i];
            // X positions start at 1, not 0. AxisLabelFormatter subtracts 1 again, so the bar for
            // values[0] is labelled labels[0].
            entries.add(new com.github.mikephil.charting.d.c(i + 1, val));
        }

        AxisLabelFormatter labelFormatter = new AxisLabelFormatter(chart, labels);

        com.github.mikephil.charting.c.h xAxis = chart.getXAxis();
        xAxis.a(com.github.mikephil.charting.c.h.a.BOTTOM);
        xAxis.a(false);
        xAxis.a(1.0f);
        xAxis.a(7);
        xAxis.a(labelFormatter);

        DecimalValueFormatter decimalValueFormatter = new DecimalValueFormatter();

        com.github.mikephil.charting.c.i axisLeft = chart.getAxisLeft();
        axisLeft.a(8, false);
        axisLeft.a(decimalValueFormatter);
        axisLeft.a(com.github.mikephil.charting.c.i.b.OUTSIDE_CHART);
        axisLeft.e(15.f);
        axisLeft.b(0.f);

        com.github.mikephil.charting.c.i rightAxis = chart.getAxisRight();
        rightAxis.a(false);
        rightAxis.a(8, false);
        rightAxis.a(decimalValueFormatter);
        rightAxis.e(15.f);
        rightAxis.b(0.f);

        com.github.mikephil.charting.d.b barDataSet = new com.github.mikephil.charting.d.b(entries, label);
        barDataSet.a(com.github.mikephil.charting.j.a.d);

        com.github.mikephil.charting.d.a barData = new com.github.mikephil.charting.d.a(barDataSet);
        barData.b(10.f);
        barData.a(0.9f);

        chart.setData(barData);
        chart.setFitBars(true);
        chart.invalidate();
    }
}
