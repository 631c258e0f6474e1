/*
 * Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the legend's settings, kept as given (the stand-in chart draws no legend).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        form = shape;
    }
}
