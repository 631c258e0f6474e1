/*
 * Adds no behaviour of its own: each constructor passes straight to RoundImageView, so it draws
 * with that class's fixed 6dp corner radius.
 */
package com.garralix.xyts.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** An ImageView with rounded corners (圆角), as RoundImageView. */
public class YuanJiaoImageView extends RoundImageView {

    public YuanJiaoImageView(Context context) {
        super(context);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
