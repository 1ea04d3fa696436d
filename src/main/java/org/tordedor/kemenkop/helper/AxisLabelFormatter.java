/*
 * Turns an x-axis value into a text label from a fixed array, for bars placed at x = 1, 2, 3 and
 * so on.
 */
package org.tordedor.kemenkop.helper;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisLabelFormatter implements IAxisValueFormatter {

    protected String[] labels;
    private BarLineChartBase<?> chart;

    public AxisLabelFormatter(BarLineChartBase<?> chart, String[] labels) {
        this.chart = chart;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // x starts at 1, so value 1 maps to labels[0]; the cast truncates, so 2.0 gives labels[1].
        return labels[(int) value - 1];
    }
}
