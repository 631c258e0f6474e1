/*
 * Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the touched value that a marker shows.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
