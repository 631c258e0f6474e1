/*
 * Binds one child row of the product tab list from a ProductMineRuleBean.PartnerProductsBean node,
 * using its selected flag and product name. A selected row shows the left line, bold text and the
 * selected colours; any other row hides the line and uses the regular font and normal colours. It
 * reports view type 1, which keeps its rows apart from the title rows of view type 0 in
 * ProductTitleTabProvider.
 */
package com.garralix.xyts.mvp.ui.adapter.product;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.ProductMineRuleBean;

public class ProductChildTabProvider extends BaseNodeProvider {

    /**
     * Colour resource ids, not colour values; convert resolves them through ContextCompat against
     * the current context on every bind.
     */
    @ColorRes
    private int selectTextColor = R.color.select_product_children_text_color;
    @ColorRes
    private int selectBgColor = R.color.select_product_children_bg_color;
    @ColorRes
    private int normalTextColor = R.color.common_product_children_text_color;
    @ColorRes
    private int normalBgColor = R.color.common_product_children_bg_color;
    @ColorRes
    private int lineColor = R.color.data_home_product_line_color;

    @Override
    public int getItemViewType() {
        // The node adapter matches nodes to providers by this number, and it differs from the 0
        // used by ProductTitleTabProvider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_rv_tab;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        TextView tvName = helper.findView(R.id.tv_rv_tab_name);
        View topLine = helper.findView(R.id.view_rv_top_line);
        View bottomLine = helper.findView(R.id.view_rv_bottom_line);
        View leftLine = helper.findView(R.id.view_rv_left_line);
        FrameLayout container = helper.findView(R.id.fl_rv_tab_container);
        // Defaults for a node of any other type: the row is drawn unselected with an empty title.
        boolean isSelect = false;
        String title = "";
        if (data instanceof ProductMineRuleBean.PartnerProductsBean) {
            ProductMineRuleBean.PartnerProductsBean children = (ProductMineRuleBean.PartnerProductsBean) data;
            isSelect = children.isSelect();
            title = children.getProductName();
        }
        // Both branches set every visual property, so a recycled view keeps no leftover state from
        // the row it showed before.
        if (isSelect) {
            leftLine.setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(getContext(), selectTextColor));
            container.setBackgroundColor(ContextCompat.getColor(getContext(), selectBgColor));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            leftLine.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            container.setBackgroundColor(ContextCompat.getColor(getContext(), normalBgColor));
            // The regular font is set explicitly because a recycled view may still carry the bold
            // typeface from a selected row.
            tvName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
        }
        tvName.setText(title);

    }

}
