package com.garralix.xyts.mvp.model.entity;

/**
 * A chat message: type 0 is the other side (left), else the partner (right); its head image
 * and content, plain text or styled text.
 */
public class TalkBean {
    private int type;
    private String headUrl;
    private Object content;

    public int getType() {
        return type;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public Object getContent() {
        return content;
    }
}
