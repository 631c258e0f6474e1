/*
 * Renders IntegralConfirmBean choices as a single-selection list: the adapter keeps one selected
 * partner id, and convert gives each row whose getPartnerId equals it white text and a selected
 * background, and every other row tip-coloured text and a normal background.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.IntegralConfirmBean;

import java.util.Objects;

public class IntegralConfirmAdapter extends BaseQuickAdapter<IntegralConfirmBean, BaseViewHolder> {

    /**
     * Null means nothing is chosen; Objects.equals then matches only rows whose partner id is also
     * null.
     */
    private Integer selectedPartnerId;

    @Override
    protected void convert(BaseViewHolder helper, IntegralConfirmBean item) {

        RelativeLayout rl_item_integral_confirm_root = helper.getView(R.id.rl_item_integral_confirm_root);
        TextView tv_item_integral_confirm_name = helper.getView(R.id.tv_item_integral_confirm_name);

        tv_item_integral_confirm_name.setText(item.getShowName());

        if (Objects.equals(item.getPartnerId(), selectedPartnerId)){
            tv_item_integral_confirm_name.setTextColor(ContextCompat.getColor(tv_item_integral_confirm_name.getContext(), R.color.white));
            rl_item_integral_confirm_root.setBackgroundResource(R.drawable.shape_common_type_sel);
        } else {
            tv_item_integral_confirm_name.setTextColor(ContextCompat.getColor(tv_item_integral_confirm_name.getContext(), R.color.common_tip_color));
            rl_item_integral_confirm_root.setBackgroundResource(R.drawable.shape_common_type_nol);
        }
    }

    protected IntegralConfirmAdapter() {
        super(0);
    }

    /**
     * Only stores the id; visible rows show the new highlight once the adapter is notified to
     * rebind them.
     */
    public void setSelectedPartnerId(Integer selectedPartnerId) {
        this.selectedPartnerId = selectedPartnerId;
    }
}
