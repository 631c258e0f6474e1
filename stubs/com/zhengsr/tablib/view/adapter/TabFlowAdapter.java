/*
 * Stand-in for FlowHelper's TabFlowAdapter (com.github.LillteZheng:FlowHelper), which no registry
 * here serves: the data and item layout of a TabFlowLayout, and the app's hooks for binding an item,
 * a click and the selected look.
 */
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TabFlowAdapter<T> {
    private final int layoutId;
    private final List<T> datas;

    public TabFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.datas = data == null ? new ArrayList<>() : data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Fills the item view inflated for data. */
    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }

    /** isSelected: the item became the selected one, or stopped being it. */
    public void onItemSelectState(View view, boolean isSelected) {
    }

    public void setText(View view, int viewId, String msg) {
        TextView textView = view.findViewById(viewId);
        if (textView != null) textView.setText(msg);
    }
}
