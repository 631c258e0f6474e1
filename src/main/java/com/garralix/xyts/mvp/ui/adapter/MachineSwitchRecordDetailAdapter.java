/*
 * Lists per-machine results of a switch record. Each row shows the serial number and a state
 * label: moveFlag 2 is shown as 失败 in red, and every other value as 成功 in green.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineSwitchRecordDetailBean;

public class MachineSwitchRecordDetailAdapter extends BaseQuickAdapter<MachineSwitchRecordDetailBean, BaseViewHolder>{


    @Override
    protected void convert(BaseViewHolder helper, MachineSwitchRecordDetailBean item) {
        TextView tvSn = helper.getView(R.id.tv_item_machine_switch_record_detail_sn);
        TextView tvState = helper.getView(R.id.tv_item_machine_switch_record_detail_state);
        // Any moveFlag other than 2, including unexpected values, takes the success branch.
        if (item.getMoveFlag() == 2){
            tvState.setText("失败");
           tvState.setTextColor(Color.parseColor("#EC1C23"));
        }else {
            tvState.setText("成功");
            tvState.setTextColor(Color.parseColor("#42AC9F"));
        }

        tvSn.setText(item.getSn());

    }

    protected MachineSwitchRecordDetailAdapter() {
        super(0);
    }
}
