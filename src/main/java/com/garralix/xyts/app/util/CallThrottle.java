/*
 * Suppresses a repeat of a call made within the last second, keyed by the receiver's string form,
 * and resets whenever the given context's class changes. Entries and the last context class name
 * are static, so all callers share one table.
 */
package com.garralix.xyts.app.util;

import android.content.Context;

import com.jess.arms.utils.LogUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CallThrottle {
    private static List<ThrottleEntry> throttles = new ArrayList();
    private static String lastContextName = "";

    /**
     * Returns true when the same call was already made less than a second ago.
     */
    public static boolean shouldThrottle(Object callReceiver, Context realContext) {
        if (realContext == null) {
            return false;
        }
        if (lastContextName == null) {
            lastContextName = realContext.getClass().getName();
        } else if (!lastContextName.equals(realContext.getClass().getName())) {
            // A different screen clears all entries, so throttling only spans calls made while one
            // context class is current.
            throttles.clear();
            lastContextName = realContext.getClass().getName();
        }
        String receiverString = callReceiver == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : callReceiver.toString();
        for (ThrottleEntry entry : throttles) {
            if (entry.getMethodName().equals(receiverString)) {
                return entry.isThrottled();
            }
        }
        // A receiver whose text contains the current context class name is always blocked and
        // never recorded, for example a Class target equal to the top activity.
        if (receiverString.contains(lastContextName)) {
            return true;
        }
        ThrottleEntry newEntry = new ThrottleEntry(receiverString);
        throttles.add(newEntry);
        LogUtils.debugInfo(">>>>>>>>>>>>>>>>>>>   " + lastContextName + " | " + receiverString);
        return newEntry.isThrottled();
    }

    static class ThrottleEntry {
        private long lastCallTime = 0;
        private String methodName;

        public ThrottleEntry(String methodName) {
            this.methodName = methodName;
        }

        public boolean isThrottled() {
            long now = Calendar.getInstance().getTimeInMillis();
            // A gap of exactly 1000 ms still counts as throttled, and a blocked call leaves
            // lastCallTime unchanged, so the window runs from the last allowed call.
            if (now - this.lastCallTime <= 1000) {
                return true;
            }
            this.lastCallTime = now;
            return false;
        }

        public String getMethodName() {
            return this.methodName;
        }
    }
}
