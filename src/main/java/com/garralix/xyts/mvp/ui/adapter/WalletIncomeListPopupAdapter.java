/*
 * Shows one income type name per row in a popup list. Selected rows are coloured with the theme
 * colour and the others with a fixed grey.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListTypeBean;

public class WalletIncomeListPopupAdapter extends BaseQuickAdapter<WalletIncomeListTypeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, WalletIncomeListTypeBean item) {
        TextView tvName = helper.getView(R.id.tv_item_pop_income_type_list);
        tvName.setText(item.getName());
        if (item.isSelect()) {
            // The theme colour is resolved through the text view's own context. The other branch
            // resets the colour so reused views do not stay highlighted.
            tvName.setTextColor(ContextCompat.getColor(tvName.getContext(), R.color.public_theme_color));
        } else {
            tvName.setTextColor(Color.parseColor("#999996"));
        }
    }

    /**
     * Passes 0 as the layout id and no data list. The constructor is protected.
     */
    protected WalletIncomeListPopupAdapter() {
        super(0);
    }
}
