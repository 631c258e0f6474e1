/*
 * Lists coupon cash-out records: serial number, amount in 元 formatted by MoneyUtils.formatMoney,
 * and source. The type field, set through setType, changes only the serial number's label prefix.
 * The amount and source lines read the same in both branches.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.CouponBatchExchangeRecordBean;

public class CouponBatchExchangeRecordAdapter extends BaseQuickAdapter<CouponBatchExchangeRecordBean, BaseViewHolder> {
    /**
     * Defaults to 0 and is read only in convert. A setType call affects only rows bound after it.
     */
    private int type;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CouponBatchExchangeRecordBean item) {
        TextView tv_item_my_coupon_list_sn = helper.getView(R.id.tv_item_my_coupon_list_sn);
        TextView tv_item_my_coupon_list_money = helper.getView(R.id.tv_item_my_coupon_list_money);
        TextView tv_item_my_coupon_list_from = helper.getView(R.id.tv_item_my_coupon_list_from);

        // Type 0 labels the serial number 编号：, and any other value labels it 流通券编号：. For example,
        // setType(1) with serial S shows 流通券编号：S.
        if (type == 0) {
            tv_item_my_coupon_list_sn.setText("编号：" + item.getSn());
            tv_item_my_coupon_list_money.setText("变现金额：" + MoneyUtils.formatMoney(item.getAmount()) + "元");
            tv_item_my_coupon_list_from.setText("券来源处：" + item.getSource());
        } else {
            tv_item_my_coupon_list_sn.setText("流通券编号：" + item.getSn());
            tv_item_my_coupon_list_money.setText("变现金额：" + MoneyUtils.formatMoney(item.getAmount()) + "元");
            tv_item_my_coupon_list_from.setText("券来源处：" + item.getSource());
        }
    }

    protected CouponBatchExchangeRecordAdapter() {
        super(0);
    }

    public void setType(int type) {
        this.type = type;
    }
}
