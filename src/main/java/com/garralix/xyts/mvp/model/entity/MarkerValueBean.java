package com.garralix.xyts.mvp.model.entity;

/**
 * The two texts a chart marker shows for one point: the x label and the y label.
 */
public class MarkerValueBean {
    private String xValue;
    private String yValue;

    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public String getyValue() {
        return yValue;
    }

    public void setyValue(String yValue) {
        this.yValue = yValue;
    }
}
