/*
 * Stand-in for FlowHelper's TabFlowLayout (com.github.LillteZheng:FlowHelper), which no registry here
 * serves: a row with one item view per adapter datum. A click on an item, or setItemClickByOutside,
 * makes it the selected one (the adapter's onItemSelectState false for the previous, true for it)
 * and calls the adapter's onItemClick.
 */
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

public class TabFlowLayout extends LinearLayout {
    private TabFlowAdapter adapter;
    private int selected = -1;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TabFlowAdapter adapter) {
        this.adapter = adapter;
        selected = -1;
        removeAllViews();
        List<Object> datas = adapter.getDatas();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < datas.size(); i++) {
            View item = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(item, datas.get(i), i);
            final int position = i;
            item.setOnClickListener(v -> setItemClickByOutside(position));
            addView(item);
        }
    }

    /** Acts as a click on the item at position. */
    @SuppressWarnings("unchecked")
    public void setItemClickByOutside(int position) {
        if (adapter == null || position < 0 || position >= getChildCount()) return;
        if (selected >= 0 && selected < getChildCount() && selected != position) {
            adapter.onItemSelectState(getChildAt(selected), false);
        }
        selected = position;
        View item = getChildAt(position);
        adapter.onItemSelectState(item, true);
        adapter.onItemClick(item, adapter.getDatas().get(position), position);
    }
}
