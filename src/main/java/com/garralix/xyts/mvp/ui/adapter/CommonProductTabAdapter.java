/*
 * Draws a product tab list whose colors the caller supplies as color resource ids through five
 * setters. Each row shows the product name. A selected item gets the selected background and text
 * color, a bold typeface and a visible left indicator. Other items get the normal colors, the
 * sf_ui_text_regular font and no indicator. Top lines are always shown and the bottom line only on
 * the last item, so each boundary between rows is drawn once.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.DataTitleListBean;

public class CommonProductTabAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    /**
     * Each color id is resolved with ContextCompat.getColor on every bind, so every setter must be
     * called with a real resource before the first row is bound.
     */
    @ColorRes
    private int selectedTextColor;
    @ColorRes
    private int normalTextColor;

    @ColorRes
    private int selectedBackgroundColor;
    @ColorRes
    private int normalBackgroundColor;

    @ColorRes
    private int lineColor;

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        View viewRvTopLine = helper.getView(R.id.view_rv_top_line);
        View viewRvBottomLine = helper.getView(R.id.view_rv_bottom_line);
        View viewRvLeftLine = helper.getView(R.id.view_rv_left_line);
        TextView tvRvTabName = helper.getView(R.id.tv_rv_tab_name);
        FrameLayout flRvTabContainer = helper.getView(R.id.fl_rv_tab_container);

        tvRvTabName.setText(item.getProductName());

        // Both separator lines take the configured line color on every bind, even when the bottom
        // line is hidden right after.
        viewRvBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        viewRvTopLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));

        // Each branch sets the background, text color, typeface and indicator, so recycled holders
        // do not carry over the previous tab's state.
        if (item.isSelect()) {
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), selectedBackgroundColor));
            tvRvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewRvLeftLine.setVisibility(View.VISIBLE);
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), selectedTextColor));
        } else {
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), normalBackgroundColor));
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            viewRvLeftLine.setVisibility(View.GONE);
            tvRvTabName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
        }
        viewRvTopLine.setVisibility(View.VISIBLE);

        // Only the element that indexOf places at size() - 1 shows a bottom line. Together with
        // the always-visible top line, this closes the list at the bottom. For example, with three
        // tabs only the third shows both lines.
        if (getData().indexOf(item) == getData().size() - 1) {
            viewRvBottomLine.setVisibility(View.VISIBLE);
        } else {
            viewRvBottomLine.setVisibility(View.GONE);
        }

    }

    protected CommonProductTabAdapter() {
        super(0);
    }

    public void setSelectedTextColor(@ColorRes int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setNormalTextColor(@ColorRes int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelectedBackgroundColor(@ColorRes int selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    public void setNormalBackgroundColor(@ColorRes int normalBackgroundColor) {
        this.normalBackgroundColor = normalBackgroundColor;
    }

    public void setLineColor(@ColorRes int lineColor) {
        this.lineColor = lineColor;
    }
}
