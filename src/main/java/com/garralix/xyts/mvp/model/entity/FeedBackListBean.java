package com.garralix.xyts.mvp.model.entity;

/**
 * A feedback the partner sent: its type (1 income, 2 purchase, other), text, time and
 * the reply, empty until answered.
 */
public class FeedBackListBean {
    private int suggestTypeId;
    private String createTime;
    private String content;
    private String reply;

    public int getSuggestTypeId() {
        return suggestTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }
}
