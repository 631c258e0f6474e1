package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

/**
 * A home banner or pop-up advert: its id (remembered so the same advert is not shown
 * again too soon), its image address and the page a tap opens.
 */
public class BannerBean implements Serializable {
    private int id;
    private String image;
    private String url;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
