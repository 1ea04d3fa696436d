// Stand-in for MPAndroidChart (a chart renderer, not served here): only the members the app calls.
package com.github.mikephil.charting.data;

/** A bar chart's data: one data set, its bar width (a share of each slot) and text size. */
public class BarData {
    private final BarDataSet dataSet;
    private float barWidth = 0.85f;
    private float valueTextSize;

    /**
     * Takes one data set, where the library accepts several.
     */
    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}
