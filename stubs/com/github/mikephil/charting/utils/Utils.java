/*
 * Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the one helper the app calls.
 */
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
