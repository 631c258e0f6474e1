/*
 * Stand-in for XPopup 1.8 (com.lxj:xpopup), which no registry here serves: the builder of the one
 * popup the app uses, a full-screen image viewer.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A viewer of the one image url. The source view, the infinite paging, the placeholder's
         * colour, stroke and radius and the save button are not part of this stand-in.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke,
                                                  int placeholderRadius, boolean isShowSaveBtn,
                                                  XPopupImageLoader imageLoader) {
            return new ImageViewerPopupView(context, url, imageLoader);
        }
    }
}
