/*
 * Stand-in for XPopup 1.8's ImageViewerPopupView (com.lxj:xpopup), which no registry here serves:
 * show() puts the image, loaded through the XPopupImageLoader, full-screen in a dialog; a tap
 * closes it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView {
    private final Context context;
    private final Object url;
    private final XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader imageLoader) {
        this.context = context;
        this.url = url;
        this.imageLoader = imageLoader;
    }

    public ImageViewerPopupView show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        if (imageLoader != null) imageLoader.loadImage(0, url, imageView);
        dialog.show();
        return this;
    }
}
