/*
 * Builds this path once, when the class loads, from the external storage root plus xyts/download.
 */
package com.garralix.xyts.app.base;

import android.os.Environment;

import java.io.File;

public class Constants {
    /** Where downloaded APKs are kept. */
    public static final String APP_FILE_PATH =
            Environment.getExternalStorageDirectory().getPath() + File.separator + "xyts" + File.separator + "download";
}
