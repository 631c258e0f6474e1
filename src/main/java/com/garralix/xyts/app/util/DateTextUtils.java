/*
 * Shortens hyphen-separated text by dropping leading segments; null or empty input gives "", and
 * an exception returns the input or the result so far.
 */
package com.garralix.xyts.app.util;

import android.text.TextUtils;

public class DateTextUtils {
    public static String stripYear(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            if (text.split("-") != null && text.split("-").length == 2) {
                return text;
            }
            // Only three-part text loses its first part, so "a-b-c" becomes "b-c", while one, two
            // or four parts come back unchanged.
            if (text.split("-") != null && text.split("-").length == 3) {
                return text.split("-")[1] + "-" + text.split("-")[2];
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return text;
        }
    }

    public static String getLastSegment(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String result = text;
        try {
            // Two parts give the second part and three give the third; any other count, including
            // text without a hyphen, gives "".
            if (text.split("-") != null && text.split("-").length == 2) {
                result = text.split("-")[1];
            } else if (text.split("-") != null && text.split("-").length == 3) {
                result = text.split("-")[2];
            } else {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
