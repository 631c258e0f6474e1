/*
 * Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: a view that keeps its data, legend, description and marker, highlights the value nearest a
 * touch and animates the x-wise reveal; subclasses draw.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart<T> extends ViewGroup {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected MarkerView mMarker;
    /** Share of the x range drawn; animateX runs it from 0 to 1. */
    protected float mPhaseX = 1f;
    private final Legend legend = new Legend();
    private final Description description = new Description();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        onDataChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data (and any highlight); the no-data text shows. */
    public void clear() {
        mData = null;
        onDataChanged();
        invalidate();
    }

    /** Redraws after the data's values changed. */
    public void notifyDataSetChanged() {
        onDataChanged();
        invalidate();
    }

    /** Subclasses drop what they derived from the data. */
    protected abstract void onDataChanged();

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
