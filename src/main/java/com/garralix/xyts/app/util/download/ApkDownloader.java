/*
 * Each downloader builds its own Retrofit service on a fresh OkHttpClient. Every download call
 * streams the body to disk on an io thread and then delivers the saved file or the error on the
 * main thread. Progress is posted only when the whole percent changes.
 */
package com.garralix.xyts.app.util.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file into a folder, reporting start, percent, the finished file or the error to its
 * callback on the main thread. An absolute download URL overrides the base URL.
 */
public class ApkDownloader {
    private final DownloadApi api;
    private final DownloadCallback callback;

    interface DownloadApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public ApkDownloader(String baseUrl, DownloadCallback callback) {
        this.callback = callback;
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadApi.class);
    }

    public void download(String url, String dir, String fileName) {
        // Called synchronously on the caller's thread, before the request starts.
        callback.showProgress();
        api.download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, new File(dir, fileName)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onDownloadComplete, callback::onDownloadError);
    }

    private File save(ResponseBody body, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            // The body is not yet owned by the try block below, so it is closed here before
            // failing.
            body.close();
            throw new IOException("Cannot create " + parent);
        }
        // contentLength is -1 when the server sends no length; the percent then stays 0
        // throughout.
        long total = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                read += n;
                // Uses long math, so a large read times 100 does not overflow; for example, a
                // total of 2,000,000 bytes with 30,000 read gives 1.
                int percent = total > 0 ? (int) (read * 100 / total) : 0;
                // Posting only on a change keeps main-thread updates to at most 101, one for each
                // value from 0 to 100.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    AndroidSchedulers.mainThread().scheduleDirect(() -> callback.setProgressPercent(percent));
                }
            }
        }
        return file;
    }
}
