package com.garralix.xyts.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container on the main screen (the layout gives it no height). */
public class RevealAnimLayout extends FrameLayout {

    public RevealAnimLayout(Context context) {
        super(context);
    }

    public RevealAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
