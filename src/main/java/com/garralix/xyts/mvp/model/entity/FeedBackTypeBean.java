package com.garralix.xyts.mvp.model.entity;

/**
 * A feedback type to choose from; isSelect marks the chosen one.
 */
public class FeedBackTypeBean {
    private String description;
    private boolean isSelect;

    public String getDescription() {
        return description;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
