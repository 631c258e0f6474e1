/*
 * Stand-in for MPAndroidChart's MarkerView (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: a view inflated from a layout that the chart draws at the touched value, moved by its
 * offset and kept inside the chart.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();
    private final MPPointF drawOffset = new MPPointF();
    private Chart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measureAndLayout();
    }

    private void measureAndLayout() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) {
        chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    public MPPointF getOffset() {
        return offset;
    }

    /** The offset, shifted so that the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        drawOffset.x = offset.x;
        drawOffset.y = offset.y;
        if (chartView != null) {
            if (posX + drawOffset.x < 0) drawOffset.x = -posX;
            else if (posX + drawOffset.x + getWidth() > chartView.getWidth()) drawOffset.x = chartView.getWidth() - posX - getWidth();
            if (posY + drawOffset.y < 0) drawOffset.y = -posY;
            else if (posY + drawOffset.y + getHeight() > chartView.getHeight()) drawOffset.y = chartView.getHeight() - posY - getHeight();
        }
        return drawOffset;
    }

    /** Called with the touched value before drawing; subclasses fill their views, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF drawAt = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + drawAt.x, posY + drawAt.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
