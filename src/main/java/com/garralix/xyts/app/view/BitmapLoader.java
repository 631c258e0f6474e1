package com.garralix.xyts.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garralix.xyts.app.base.UserEntity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads pictures by URL and turns bitmaps into the Base64 text the backend takes.
 */
public class BitmapLoader {

    /**
     * Downloads and decodes the picture at url; null when it can't be had. Blocks: call it off the
     * main thread.
     */
    public static Bitmap loadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A picture address as given, or, when relative, resolved against the app's server. */
    public static String resolveUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url == null ? "" : url;
        }
        String domain = UserEntity.getAppDomain();
        return (domain.endsWith("/") ? domain : domain + "/") + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** Has the media store index a file just written, so the gallery shows it. */
    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null, null);
    }

    /** Loads the picture and tells its width and height, on the main thread; nothing when it fails. */
    public static void getImageSize(Context context, String url, ImageSizeCallback callback) {
        Glide.with(context).asBitmap().load(resolveUrl(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onImageSize(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface ImageSizeCallback {
        void onImageSize(int width, int height);
    }
}
