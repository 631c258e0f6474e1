/*
 * Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves: the chart's description settings, kept as given (the stand-in draws none).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
