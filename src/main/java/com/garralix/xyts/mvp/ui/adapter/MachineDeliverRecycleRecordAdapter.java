/*
 * Binds the send/receive record list. Each row shows the counterpart agent's formatted name and
 * mobile, the machine quantity, the formatted creation time, and a details link whose visibility
 * follows the record status. The mode field, set through setMode before rows bind, picks the
 * wording and which side's person is shown: mode 1 uses the sender fields with 下发 labels, and any
 * other value uses the receiver fields with 接收 labels.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.text.DateFormat;

/**
 * 收发货记录
 */
public class MachineDeliverRecycleRecordAdapter extends BaseQuickAdapter<MachineDeliverRecycleRecordListBean, BaseViewHolder> {
    DateFormat dateFormat;
    private int mode;
    /**
     * Parses the time string to milliseconds with TimeUtils' default pattern, then prints those
     * milliseconds with whatever dateFormat holds when convert runs.
     */
    private String formatTime(String time){
        return TimeUtils.millis2String(
                TimeUtils.string2Millis(time),dateFormat
        );
    }
    @Override
    protected void convert(BaseViewHolder helper, MachineDeliverRecycleRecordListBean item) {
        SpanUtils deliverReceivePersonSpannableStrBuilder = new SpanUtils();
        SpanUtils machineCountUtils = new SpanUtils();
        TextView deliveryRecordMachineInfotextView = helper.getView(R.id.tv_machine_info);
        TextView deliverReceivePersonInfoTextView = helper.getView(R.id.tv_machine_deliver_record_person_info);
        TextView deliverReceivePersonInvoiceField = helper.getView(R.id.tv_detail);

        ImageView ivMachineDeliverStatus = helper.getView(R.id.iv_machine_deliver_status);
        FrameLayout flshakeContainer = helper.getView(R.id.fl_shake_container);
        LinearLayout llNoShakeContainer = helper.getView(R.id.ll_no_shake_container);
        TextView tvWaitReceive = helper.getView(R.id.tv_wait_receive);
        // Each setForegroundColor applies to the segment appended just before it, so the label and
        // the name(mobile) part are coloured separately. For example, mode 1 gives 下发代理： followed
        // by the sender's formatted name and mobile in brackets.
        deliverReceivePersonSpannableStrBuilder
                .append(mode == 1 ? "下发代理：" : "接收代理：")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(mode == 1 ? MoneyUtils.formatName(item.getSendRealname()) +"("+ MoneyUtils.formatMobile(item.getSendMobile())+")"
                        : MoneyUtils.formatName(item.getRecRealname()) +"("+ MoneyUtils.formatMobile(item.getRecMobile())+")"
                )
                .setForegroundColor(Color.parseColor("#333333"));

        deliverReceivePersonInfoTextView.setText(deliverReceivePersonSpannableStrBuilder.create());

        machineCountUtils.append(mode == 1 ? "下发台数：" : "接收台数：");
        machineCountUtils.setForegroundColor(Color.parseColor("#333333"));
        machineCountUtils.append(item.getQuantity() + "台");
        machineCountUtils.setForegroundColor(Color.parseColor("#333333"));
        deliveryRecordMachineInfotextView.setText(machineCountUtils.create());

        helper.setText(R.id.tv_time,formatTime(item.getCreateTime()));

        llNoShakeContainer.setVisibility(View.GONE);
        // Status 2 is the only status that shows the details container. The link label is chosen
        // by mode == 0 rather than mode == 1: mode 0 reads 查看下发详情 and every other mode reads
        // 查看接收详情.
        if (item.getStatus() == 2) {
            llNoShakeContainer.setVisibility(View.VISIBLE);
            if (mode == 0) {
                deliverReceivePersonInvoiceField.setText("查看下发详情");
            } else {
                deliverReceivePersonInvoiceField.setText("查看接收详情");
            }
        }
        llNoShakeContainer.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        if (mode == 0) {
            deliverReceivePersonInvoiceField.setText("查看下发详情");
        } else {
            deliverReceivePersonInvoiceField.setText("查看接收详情");
        }
    }

    protected MachineDeliverRecycleRecordAdapter() {
        super(0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
