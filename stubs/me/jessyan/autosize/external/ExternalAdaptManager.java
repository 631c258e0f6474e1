/*
 * Stand-in for AndroidAutoSize's (me.jessyan:autosize) ExternalAdaptManager, which no registry here
 * serves: keeps the activities that are not to be adapted. This stand-in adapts nothing.
 */
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
