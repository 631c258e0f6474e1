/*
 * Stand-in for CompressHelper 1.0 (com.github.nanchen2251:CompressHelper), which no registry here
 * serves: compressToFile writes a copy of an image, scaled down to fit the maximum width and height
 * and JPEG-compressed at the set quality, into CompressHelper/ in the app's cache dir.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private final Context context;
    private final int quality;
    private final float maxWidth;
    private final float maxHeight;

    private CompressHelper(Builder builder) {
        context = builder.context;
        quality = builder.quality;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
    }

    /** The compressed copy, or the file itself when it cannot be read as an image. */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;
        float scale = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (bounds.outWidth / (decode.inSampleSize * 2) >= bounds.outWidth * scale
                && bounds.outHeight / (decode.inSampleSize * 2) >= bounds.outHeight * scale) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (bitmap == null) return file;
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap scaled = bitmap.getWidth() == width && bitmap.getHeight() == height ? bitmap
                : Bitmap.createScaledBitmap(bitmap, width, height, true);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File dir = new File(context.getCacheDir(), "CompressHelper");
        if (!dir.isDirectory() && !dir.mkdirs()) return file;
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private int quality = 80;
        private float maxWidth = 720f;
        private float maxHeight = 960f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
