/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: draws each data set as a line over the left axis' range, with the x labels the x axis'
 * formatter gives and the marker at the touched value. No drag or zoom; those settings are kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This stub never draws the right axis or its labels, while MPAndroidChart draws it when
     * enabled, as it is by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax = 1f;
    private Entry highlighted;
    private int highlightedSet;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    @Override
    protected void onDataChanged() {
        highlighted = null;
    }

    private float px(float x) {
        return xMax == xMin ? content.centerX() : content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        LineData data = mData;
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getXMin() > data.getXMax()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFF7BD33);
                paint.setTextSize(12 * density);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        paint.setTextSize(xAxis.getTextSize() * density);
        float labelH = xAxis.isEnabled() ? paint.getFontSpacing() : 0;
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float pad = 12 * density;
        content.set(pad, pad + (labelsBelow ? 0 : labelH), getWidth() - pad,
                getHeight() - pad - (labelsBelow ? labelH : 0));
        xMin = data.getXMin();
        xMax = data.getXMax();
        // Without a custom bound the range fits the data exactly here; MPAndroidChart adds its
        // default 10% space above and below.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yMax <= yMin) yMax = yMin + 1;

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (drawBorders) {
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
        }
        int lines = axisLeft.getLabelCount();
        // Only evenly spaced horizontal grid lines are drawn, with no y labels, while
        // MPAndroidChart draws left-axis labels at computed intervals.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() && lines > 1) {
            paint.setColor(axisLeft.getGridColor());
            for (int i = 0; i < lines; i++) {
                float y = content.bottom - content.height() * i / (lines - 1);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin <= 0 && yMax >= 0) {
            paint.setColor(0xFF000000);
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float y = labelsBelow ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int shown = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            Path path = new Path();
            // Only the line is drawn; MPAndroidChart by default also draws a circle and a value
            // label at each entry.
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
        }
        if (xAxis.isEnabled() && data.getDataSetCount() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            ILineDataSet set = data.getDataSetByIndex(0);
            float y = labelsBelow ? content.bottom + labelH - paint.descent() : content.top - paint.descent();
            // A label goes at every entry of the first set, unlike MPAndroidChart, which places x
            // labels at computed intervals.
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getX();
                String text = xAxis.getValueFormatter().getFormattedValue(value);
                float x = px(value);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(text) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(text, x, y, paint);
            }
        }
        // The legend and description that Chart keeps are never drawn here, unlike in
        // MPAndroidChart.
        if (highlighted != null && mMarker != null) {
            mMarker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY(), highlightedSet));
            mMarker.draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    /** A touch highlights the value nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float best = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float distance = Math.abs(px(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        highlighted = e;
                        highlightedSet = s;
                    }
                }
            }
            invalidate();
        }
        return true;
    }
}
