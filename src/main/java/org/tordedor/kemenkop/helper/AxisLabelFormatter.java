package org.tordedor.kemenkop.helper;

public class AxisLabelFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

    protected String[] labels;
    private com.github.mikephil.charting.charts.BarLineChartBase<?> chart;

    public AxisLabelFormatter(com.github.mikephil.charting.charts.BarLineChartBase<?> chart, String[] labels) {
        this.chart = chart;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // X value 1 maps to labels[0], matching the i + 1 positions in ChartHelper. A value below
        // 1, or above labels.length, throws ArrayIndexOutOfBoundsException.
        return labels[(int) value - 1];
    }
}
