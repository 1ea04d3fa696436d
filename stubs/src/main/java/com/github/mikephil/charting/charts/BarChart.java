// Stand-in for MPAndroidChart (a chart renderer, not served here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws one plain bar per entry, scaled to the largest value, in the data set's colours. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;
    private boolean drawValueAboveBar;
    private boolean fitBars;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored only; onDraw reads none of these three flags, which MPAndroidChart uses for bar
     * shadows, value labels and fitting bars.
     */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Empty data draws nothing here, whereas MPAndroidChart shows its no-data text.
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        BarDataSet set = data.getDataSet();
        float max = 0;
        for (BarEntry e : set.getEntries()) max = Math.max(max, e.getY());
        if (max <= 0) return;
        int n = set.getEntries().size();
        float slot = (float) getWidth() / n;
        float barWidth = slot * data.getBarWidth();
        for (int i = 0; i < n; i++) {
            BarEntry e = set.getEntries().get(i);
            int[] colors = set.getColors();
            paint.setColor(colors.length == 0 ? 0xFF1565C0 : colors[i % colors.length]);
            float left = i * slot + (slot - barWidth) / 2;
            float top = getHeight() - getHeight() * e.getY() / max;
            canvas.drawRect(left, top, left + barWidth, getHeight(), paint);
        }
    }
}
