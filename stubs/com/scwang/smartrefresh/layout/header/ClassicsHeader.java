/*
 * Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh:SmartRefreshLayout) ClassicsHeader, which no
 * registry here serves: a line of text shown while the layout refreshes.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
