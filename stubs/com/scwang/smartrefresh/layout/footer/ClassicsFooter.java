/*
 * Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh:SmartRefreshLayout) ClassicsFooter, which no
 * registry here serves: a line of text shown while the layout loads more.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /** Size in dp of the footer's arrow/progress mark (kept: this stand-in draws no mark). */
    private float drawableSize = 20f;

    public ClassicsFooter setDrawableSize(float size) {
        drawableSize = size;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
