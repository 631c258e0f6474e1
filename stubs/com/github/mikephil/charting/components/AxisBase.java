/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the settings both axes share.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = 0xFFA0A0A0;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float axisMaximum;
    private float axisMinimum;
    private boolean axisMaxCustom;
    private boolean axisMinCustom;

    /**
     * MPAndroidChart also turns granularity on when it is set; this stub only stores the value.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * MPAndroidChart clamps the count to between 2 and 25; this stub keeps any count as given.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisMaxValue(float max) {
        axisMaximum = max;
        axisMaxCustom = true;
    }

    public void setAxisMinValue(float min) {
        axisMinimum = min;
        axisMinCustom = true;
    }

    public boolean isAxisMaxCustom() {
        return axisMaxCustom;
    }

    public boolean isAxisMinCustom() {
        return axisMinCustom;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
