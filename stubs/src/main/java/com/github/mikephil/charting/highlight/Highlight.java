// Stand-in for MPAndroidChart (a chart renderer, not served here): only the members the app calls.
package com.github.mikephil.charting.highlight;

/** The highlighted value handed to OnChartValueSelectedListener. */
public class Highlight {
}
