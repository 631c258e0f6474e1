/*
 * Lists machines by serial number, with the last six characters drawn larger, and shows a status
 * icon that marks each machine as unavailable, chosen or not chosen.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.MachineBean;

public class SelectMachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {
        ImageView ivSelectStatus = helper.getView(R.id.iv_select_status);
        SpanUtils machineNo=new SpanUtils();
        // The serial is split six characters from the end: "ABC123456789" gives "ABC123" at 12dp
        // and "456789" at 15dp. A serial shorter than six characters makes substring throw.
        machineNo.append(item.getSn().substring(0,item.getSn().length() - 6)).setFontSize(12,true);
        machineNo.append(item.getSn().substring(item.getSn().length() - 6)).setFontSize(15,true);
        // These styles attach to the piece appended last, so the bold font and the theme color
        // cover only the six trailing characters.
        machineNo.setTypeface(ResourcesCompat.getFont(getContext(),R.font.sf_ui_text_bold)).setForegroundColor(ContextCompat.getColor(getContext(),R.color.public_theme_color));
        helper.setText(R.id.tv_machine_no, machineNo.create());

        // A move status of 0 shows the disabled icon whatever isAdd says; any other status shows
        // the selected or the normal icon, depending on isAdd.
        if (item.getMoveStatus()==0) {
            ivSelectStatus.setImageResource(R.mipmap.btn_pay_unable);
        } else {
            if (item.isAdd()) {
                ivSelectStatus.setImageResource(R.mipmap.btn_address_select);
            } else {
                ivSelectStatus.setImageResource(R.mipmap.btn_pay_nor);
            }
        }
    }

    protected SelectMachineListAdapter() {
        super(0);
    }
}
