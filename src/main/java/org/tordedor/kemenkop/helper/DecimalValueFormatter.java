/*
 * Formats axis values as whole numbers without grouping separators, for the y axes that
 * ChartHelper sets up.
 */
package org.tordedor.kemenkop.helper;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IAxisValueFormatter {

    private DecimalFormat format;

    public DecimalValueFormatter() {
        // Pattern #0 drops the fraction with half-even rounding, e.g. 2.5 gives "2" and 3.5 gives
        // "4".
        format = new DecimalFormat("#0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
