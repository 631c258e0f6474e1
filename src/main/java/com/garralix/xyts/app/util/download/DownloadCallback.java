package com.garralix.xyts.app.util.download;

import java.io.File;

/**
 * What ApkDownloader tells its caller, always on the main thread.
 */
public interface DownloadCallback {
    void showProgress();

    void setProgressPercent(int percent);

    void onDownloadComplete(File file);

    void onDownloadError(Throwable e);
}
