/*
 * Draws a chart highlight marker as a bubble with a pointer, placed below the touched point when
 * it is near the top of the chart and above it otherwise, and shifted sideways so it stays inside
 * the chart. getOffsetForDrawingAtPoint picks that placement, and draw traces the bubble outline
 * with the same tests before painting the inflated layout over it. refreshContent fills the two
 * text views from the highlighted entry and the markerValues list. The thresholds in draw and
 * getOffsetForDrawingAtPoint must stay in step, or the pointer will not meet the point.
 */
package com.garralix.xyts.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.MarkerValueBean;

import java.util.List;

public class ChartMarkerView extends MarkerView {
    private TextView xValueView;
    private TextView yValueView;
    private String unit;
    private String prefix;
    private List<MarkerValueBean> markerValues;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public ChartMarkerView(Context context, List<MarkerValueBean> markerValues) {
        super(context, R.layout.custom_marker_view);

        // markerValues is indexed by each entry's x value in refreshContent, so entries need
        // 0-based integer x positions that fall within this list.
        this.markerValues = markerValues;
        xValueView = findViewById(R.id.tv_x_value);
        yValueView = findViewById(R.id.tv_y_value);
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#0D000000"));
        Path pathWhite = new Path();
        ViewGroup chatView = (ViewGroup) getChartView();
        float markerWidth = getWidth();
        float markerHeight = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        float left = 0;
        float top = 0;
        // save is paired with restoreToCount at the end, so the translate below does not shift
        // anything the chart draws afterwards.
        int saveId = canvas.save();
        // Same 40px threshold as getOffsetForDrawingAtPoint; the path is built in marker-local
        // coordinates with the marker's top-left corner at 0,0.
        if (posY <= markerHeight + 40) {
            // 点靠近顶部：marker 画在点下方，箭头朝上
            pathWhite.moveTo(0, 0);
            // In every branch the pointer tip lands on the point's x: e.g. width 200 on a
            // 1000-wide chart with posX 900 gives offset.x -200, so the tip at local x 200 ends at
            // 900.
            if (posX > chatView.getWidth() - markerWidth) {
                //marker 在最右侧
                pathWhite.lineTo(markerWidth - 40, 0);
                // The tip sits 30px above the marker top, which offset.y of 40 places 10px below
                // the point.
                pathWhite.lineTo(markerWidth, -30);
                pathWhite.lineTo(markerWidth, 0);

            } else if (posX > markerWidth / 2) {
                pathWhite.lineTo(markerWidth / 2 - 20, 0.0f);
                pathWhite.lineTo(markerWidth / 2, -30);
                pathWhite.lineTo(markerWidth / 2 + 20, 0.0f);

            } else {
                pathWhite.lineTo(0, -30);
                pathWhite.lineTo(40, 0);
            }
            pathWhite.lineTo(markerWidth + left, top);
            pathWhite.lineTo(markerWidth + left, markerHeight + top);
            pathWhite.lineTo(0 + left, markerHeight + top);
            pathWhite.lineTo(left, top);
            // Moves the finished outline from marker-local coordinates to chart coordinates.
            pathWhite.offset(offset.x + posX, offset.y + posY);

        } else {
            // marker 画在点上方，箭头朝下
            pathWhite.moveTo(0, 0);
            pathWhite.lineTo(markerWidth, 0);
            pathWhite.lineTo(markerWidth, markerHeight);
            if (posX > chatView.getWidth() - markerWidth) {
                //marker 在最右侧
                pathWhite.lineTo(markerWidth, markerHeight + 40 - 10);
                pathWhite.lineTo(markerWidth - 40, markerHeight);
                pathWhite.lineTo(0, markerHeight);

            } else if (posX > markerWidth / 2) {
                pathWhite.lineTo(markerWidth / 2 + 20, markerHeight);
                // The tip sits 30px below the marker bottom, and offset.y of -markerHeight-45 puts
                // that 15px above the point.
                pathWhite.lineTo(markerWidth / 2, markerHeight + 40 - 10);
                pathWhite.lineTo(markerWidth / 2 - 20, markerHeight);
                pathWhite.lineTo(0, markerHeight);

            } else {
                pathWhite.lineTo(40, markerHeight);
                pathWhite.lineTo(0, markerHeight + 40 - 10);
                pathWhite.lineTo(0, markerHeight);
            }
            pathWhite.lineTo(left, top);

            pathWhite.offset(offset.x + posX, offset.y + posY);

        }

        canvas.drawPath(pathWhite, mPaint);

        // translate to the correct position and draw
        canvas.translate(posX + offset.x,
                posY + offset.y);

        // Draws the inflated layout at the translated origin, on top of the outline.
        draw(canvas);

        canvas.restoreToCount(saveId);
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Writes the placement into the point returned by getOffset() and returns that same point.
        MPPointF offset = getOffset();
        ViewGroup chatView = (ViewGroup) getChartView();
        float markerWidth = getWidth();
        float markerHeight = getHeight();
        if (posY <= markerHeight + 40) {
            // Near the top (posY within markerHeight plus 40) the marker hangs 40px below the
            // point; otherwise its bottom ends 45px above it.
            offset.y = 40;
        } else {
            offset.y = -markerHeight - 40 - 5;
        }

        // Near the right edge the marker ends at the point; farther than half a marker width from
        // the left it is centred on the point; otherwise it starts at the point.
        if (posX > chatView.getWidth() - markerWidth) {
            //marker 在最右侧
            offset.x = -markerWidth;

        } else {
            offset.x = 0;

            if (posX > markerWidth / 2) {
                offset.x = -markerWidth / 2;
            }
        }
        return offset;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int xValue = (int) e.getX();
        // The units 台, 户 or 人 show the y value truncated to an integer, an empty unit shows the
        // preset text from markerValues, and any other unit shows the y value through
        // MoneyUtils.formatAmount.
        if (!TextUtils.isEmpty(unit) && (unit.equals("台") || unit.equals("户") || unit.equals("人"))) {
            yValueView.setText(prefix + (int) e.getY() + unit);
        } else if (TextUtils.isEmpty(unit)) {
            yValueView.setText(markerValues.get(xValue).getyValue());
        } else {
            yValueView.setText(prefix + MoneyUtils.formatAmount(e.getY()) + unit);
        }

        xValueView.setText(markerValues.get(xValue).getxValue());
        // The superclass call re-measures and lays out the marker for the new text, and draw
        // depends on that through getWidth and getHeight.
        super.refreshContent(e, highlight);
    }


}
