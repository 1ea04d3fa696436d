// Stand-in for MPAndroidChart (a chart renderer, not served here): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The bars of one labelled series, with their colours. */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    /**
     * Empty by default, where the library starts with one default colour.
     */
    private int[] colors = new int[0];

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }
}
