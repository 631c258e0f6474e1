/*
 * Binds submitted orders into rows showing product name, submission time, a colored review status
 * and the income, which appears only for approved orders. Each bind first hides the income title
 * and amount, and the status switch then reveals them for approved states. This way a recycled row
 * never keeps the income of a previous order.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        TextView tv_order_list_name = helper.getView(R.id.tv_order_list_name);
        TextView tv_order_list_time = helper.getView(R.id.tv_order_list_time);
        TextView tv_order_list_status = helper.getView(R.id.tv_order_list_status);
        TextView tv_order_list_income_title = helper.getView(R.id.tv_order_list_income_title);
        TextView tv_order_list_income_money = helper.getView(R.id.tv_order_list_income_money);

        tv_order_list_time.setText("报单时间：" + item.getCreateTime());

        tv_order_list_income_title.setVisibility(View.GONE);
        tv_order_list_income_money.setVisibility(View.GONE);
        tv_order_list_name.setText(item.getProductName());
        // Filled for every order, even while hidden, so only visibility changes with the status.
        tv_order_list_income_money.setText(MoneyUtils.formatIncome(item.getAmount()) + "元");
        //待审核不显示收益，审核通过才显示。
        switch (item.getStatus()) {
            case 0:// 待审核
                // Each case builds a fresh span, and the color is set after appending the value,
                // so only the status word is colored and not the label before it.
                SpanUtils spanUtils = new SpanUtils();
                tv_order_list_status.setText(spanUtils.append("状态：").append("待审核").setForegroundColor(Color.parseColor("#2F7EFF")).create());
                break;
            case 1:// 审核通过
            case 3:
                SpanUtils spanUtils2 = new SpanUtils();
                tv_order_list_status.setText(spanUtils2.append("状态：").append("审核通过").setForegroundColor(Color.parseColor("#00C4A3")).create());

                tv_order_list_income_title.setVisibility(View.VISIBLE);
                tv_order_list_income_money.setVisibility(View.VISIBLE);
                break;
            case 2:// 审核拒绝
            case 4:
            case 5:
                SpanUtils spanUtils3 = new SpanUtils();
                tv_order_list_status.setText(spanUtils3.append("状态：").append("审核拒绝").setForegroundColor(Color.parseColor("#EB3939")).create());
                break;
        }
    }
}
