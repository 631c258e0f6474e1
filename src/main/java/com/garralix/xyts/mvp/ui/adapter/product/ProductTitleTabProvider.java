/*
 * Binds the title row of a product rule group from a ProductMineRuleBean node, using its expanded
 * flag and rule name. An expanded title shows the up arrow, bold text and selected colours and
 * hides its bottom line; a collapsed title shows the down arrow, regular font, normal colours and
 * the bottom line. It reports view type 0, next to the child rows of view type 1 in
 * ProductChildTabProvider.
 */
package com.garralix.xyts.mvp.ui.adapter.product;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ProductMineRuleBean;

public class ProductTitleTabProvider extends BaseNodeProvider {
    @ColorRes
    private int selectTextColor = R.color.data_home_product_tab_select_text_color;
    @ColorRes
    private int selectBgColor = R.color.data_home_product_tab_select_bg_color;
    @ColorRes
    private int normalTextColor = R.color.data_home_product_tab_nomal_text_color;
    @ColorRes
    private int normalBgColor = R.color.data_home_product_tab_nomal_bg_color;
    @ColorRes
    private int lineColor = R.color.data_home_product_line_color;

    @Override
    public int getItemViewType() {
        // View type for title nodes; the child provider uses 1.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_title_tab;
    }

    /**
     * Left empty, so a click on a title row runs no code in this provider.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        FrameLayout container = holder.findView(R.id.fl_rv_tab_title_container);
        TextView tvTitle = holder.findView(R.id.tv_rv_tab_title_name);
        ImageView ivExpand = holder.findView(R.id.iv_tab_title_expand);
        View bottomLine = holder.findView(R.id.view_rv_bottom_line);
        // Defaults for a node of any other type: drawn collapsed with an empty title.
        boolean isExpand = false;
        String title = "";
        if (data instanceof ProductMineRuleBean) {
            ProductMineRuleBean title1 = (ProductMineRuleBean) data;
            isExpand = title1.isExpanded();
            title = title1.getRuleName();
        }
        tvTitle.setText(title);

        // Each branch sets the arrow, colours, font and line visibility, so a recycled view shows
        // only the state of its current node.
        if (isExpand) {
            ivExpand.setImageResource(R.mipmap.btn_nav_up);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), selectTextColor));
            container.setBackgroundColor(ContextCompat.getColor(getContext(), selectBgColor));
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The bottom line is hidden while expanded and shown while collapsed.
            bottomLine.setVisibility(View.GONE);
        } else {
            ivExpand.setImageResource(R.mipmap.btn_nav_down);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            container.setBackgroundColor(ContextCompat.getColor(getContext(), normalBgColor));
            tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

}
