package com.garralix.xyts.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** An ImageView whose picture is clipped to a circle (a user's head picture). */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float cornerRadius(float width, float height) {
        return Math.min(width, height) / 2f;
    }
}
