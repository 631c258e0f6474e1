/*
 * Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the value range and grid of one side of a chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
