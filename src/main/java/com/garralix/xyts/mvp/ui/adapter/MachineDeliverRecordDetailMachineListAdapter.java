/*
 * Lists plain serial-number strings, writing each one unchanged into the
 * tv_machine_deliver_record_machine_sn view of its row.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;

public class MachineDeliverRecordDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.<TextView>findView(R.id.tv_machine_deliver_record_machine_sn).setText(item);
    }

    protected MachineDeliverRecordDetailMachineListAdapter() {
        super(0);
    }
}
