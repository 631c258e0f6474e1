/*
 * Stand-in for XPopup 1.8's XPopupImageLoader (com.lxj:xpopup), which no registry here serves: the
 * app's way of loading the image an image viewer shows.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
