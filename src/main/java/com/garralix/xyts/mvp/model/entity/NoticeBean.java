/*
 * Carries one notice as plain fields; only its status can be changed after the object is filled.
 */
package com.garralix.xyts.mvp.model.entity;

import java.io.Serializable;

/**
 * A notice: id, title, content, time and status (0 unread, 1 read).
 */
public class NoticeBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private String createTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lets a caller change the status, for example from 0 (unread) to 1 (read); no check keeps the
     * value within those two.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
