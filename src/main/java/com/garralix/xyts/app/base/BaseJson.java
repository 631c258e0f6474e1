package com.garralix.xyts.app.base;

import java.io.Serializable;

/**
 * The backend's response envelope: {"code", "rtnInfo", "data", "expandData"}. Code 0 is success;
 * any other code is a failure whose message is rtnInfo (49: a new device, 40 and 12: checked by
 * their callers). The "noAES" members read the same fields: the data arrives unencrypted.
 */
public class BaseJson implements Serializable {
    public static final int SUCCESS_CODE = 0;

    private int code;
    private String rtnInfo;
    private Object data;
    private Object expandData;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }

    public boolean isNOAESSuccess() {
        return isSuccess();
    }

    public Object getNoAESData() {
        return data;
    }

    public String getNoAESRtnInfo() {
        return rtnInfo;
    }
}
