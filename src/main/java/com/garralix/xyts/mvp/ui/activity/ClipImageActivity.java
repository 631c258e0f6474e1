/*
 * Reads the image behind the intent's data Uri through the content resolver and decodes it to a
 * Bitmap. It cuts out the largest centred square and shows it. The square is kept in a field until
 * the confirm button writes it to the app cache dir. When no result is set before finish, the
 * caller sees Android's default RESULT_CANCELED. That is what happens on a read failure and on the
 * cancel button.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picked image (the intent's data Uri) to its centred square. Confirm saves it as a JPEG
 * and returns RESULT_OK with its path in "imagePath"; cancel, or an image that can't be read,
 * returns RESULT_CANCELED.
 */
public class ClipImageActivity extends MyBaseActivity<IPresenter> {
    /**
     * Set once in initData and read by save; it stays null only when initData already finished the
     * screen.
     */
    private Bitmap square;

    /**
     * Left empty: this screen has no presenter or component to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("裁剪图片");
        Bitmap picked = null;
        // try-with-resources closes the stream. An IOException only logs, leaving picked null for
        // the check below.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            picked = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers both a failed open and data BitmapFactory could not decode.
        if (picked == null) {
            showMessage("图片读取失败");
            finish();
            return;
        }
        // Example: a 1200x800 image gives side 800 and offsets ((1200-800)/2, (800-800)/2) = (200,
        // 0). The crop then spans x 200..1000 and the full height.
        int side = Math.min(picked.getWidth(), picked.getHeight());
        square = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2, (picked.getHeight() - side) / 2, side, side);
        ((ImageView) findViewById(R.id.iv_clip_image)).setImageBitmap(square);
        findViewById(R.id.tv_clip_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_clip_confirm).setOnClickListener(v -> save());
    }

    private void save() {
        // The millisecond timestamp gives each confirm its own file rather than overwriting an
        // earlier crop.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. The return value of compress is not checked; only an IOException
            // aborts.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the screen stays open and no result is set, so the user can retry
            // or cancel.
            showMessage("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("imagePath", file.getAbsolutePath()));
        finish();
    }
}
