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

        ArrayList<com.github.mikephil.charting.data.BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            float val = values[i];
            // X positions start at 1, not 0. AxisLabelFormatter subtracts 1 again, so the bar for
            // values[0] is labelled labels[0].
            entries.add(new com.github.mikephil.charting.data.BarEntry(i + 1, val));
        }

        AxisLabelFormatter labelFormatter = new AxisLabelFormatter(chart, labels);

        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(labelFormatter);

        DecimalValueFormatter decimalValueFormatter = new DecimalValueFormatter();

        com.github.mikephil.charting.components.YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setLabelCount(8, false);
        axisLeft.setValueFormatter(decimalValueFormatter);
        axisLeft.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15.f);
        axisLeft.setAxisMinimum(0.f);

        com.github.mikephil.charting.components.YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(decimalValueFormatter);
        rightAxis.setSpaceTop(15.f);
        rightAxis.setAxisMinimum(0.f);

        com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(entries, label);
        barDataSet.setColors(com.github.mikephil.charting.utils.ColorTemplate.MATERIAL_COLORS);

        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(barDataSet);
        barData.setValueTextSize(10.f);
        barData.setBarWidth(0.9f);

        chart.setData(barData);
        chart.setFitBars(true);
        chart.invalidate();
    }
}
