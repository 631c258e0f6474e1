/*
 * Inflates the bottom container layout and adds it as this frame's only child during construction.
 */
package com.garralix.xyts.app.view.custom_product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralix.xyts.R;

public class CustomProductPopView extends FrameLayout {
    //上下文
    private Context context;

    public CustomProductPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CustomProductPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated without a root, so its root view's own layout params are dropped
        // and addView applies the FrameLayout defaults, which fill this view.
        View containerView = LayoutInflater.from(context).inflate(R.layout.view_custom_product_bottom_container, null);
        addView(containerView);
    }

}
