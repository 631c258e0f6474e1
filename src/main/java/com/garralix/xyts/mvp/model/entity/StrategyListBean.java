/*
 * Read-only record of one guide article: three String getters and no setters, so fields never
 * assigned read as null.
 */
package com.garralix.xyts.mvp.model.entity;

/**
 * A guide article: image, title and time.
 */
public class StrategyListBean {
    private String image;
    private String title;
    private String createTime;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
