/*
 * Wraps the default greenrobot EventBus. register and unregister check registration first, so
 * repeated calls are no-ops, and postEvent wraps the message and data in a Pair, so subscribers
 * receive Pair events.
 */
package com.garralix.xyts.app.util;

import com.garralix.xyts.pair.Pair;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void register(Object object) {
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void postEvent(String message, Object data) {
        EventBus.getDefault().post(new Pair<>(message, data));
    }

    public static void unregister(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
