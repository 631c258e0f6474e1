package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

/**
 * The newest version the server offers: its number, what changed, where to download it and
 * whether the update is forced.
 */
public class UpdateInfoBean implements Serializable {
    private String number;
    private String description;
    private String download;
    private boolean bCompel;

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public String getDownload() {
        return download;
    }

    public boolean isBCompel() {
        return bCompel;
    }
}
