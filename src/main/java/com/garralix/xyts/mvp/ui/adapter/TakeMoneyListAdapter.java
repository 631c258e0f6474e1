/*
 * Draws a withdrawal history in which each bean is either a month header or a withdrawal entry.
 * Both kinds share one layout, which shows one container and hides the other. An entry shows its
 * time, its amount as a negative figure and a status label. A divider line follows each row unless
 * the row is the bean at index getItemCount() - 2 or its bean's bottom-line flag is false.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

public class TakeMoneyListAdapter extends BaseQuickAdapter<TakeMoneyListBean, BaseViewHolder> {
    public TakeMoneyListAdapter(int layoutResId, @Nullable List<TakeMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeMoneyListBean takeMoneyListBean) {
        FrameLayout flContent=helper.getView(R.id.fl_content);
        FrameLayout flHeaderMonth=helper.getView(R.id.fl_header_month);
        TextView tvMonth=helper.getView(R.id.tv_month);
        TextView tvBillStatus=helper.getView(R.id.tv_bill_status);
        TextView tvBillMoney=helper.getView(R.id.tv_bill_money);
        TextView tvCreateTime=helper.getView(R.id.tv_create_time);
        View viewLine=helper.getView(R.id.view_line);
        // Header beans fill only the month text; the entry views keep whatever a recycled view
        // last held, but they stay hidden.
        if (takeMoneyListBean.isHeader()) {
            flHeaderMonth.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);
            tvMonth.setText(takeMoneyListBean.getMonth());
        } else {
            flHeaderMonth.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            tvCreateTime.setText(takeMoneyListBean.getCreateTime());
            tvBillMoney.setText("-"+MoneyUtils.formatMoney(takeMoneyListBean.getAmount()));
            // Status values outside 0 to 3 leave the label's text as it was.
            switch (takeMoneyListBean.getStatus()) {
                //提现状态：0-审核中，1-提现中，2-提现失败，3-已提现
                case 0:
                    tvBillStatus.setText("系统审核中");
                    break;
                case 1:
                    tvBillStatus.setText("提现中");
                    break;
                case 2:
                    tvBillStatus.setText("提现失败");
                    break;
                case 3:
                    tvBillStatus.setText("已提现");
                    break;
            }
        }

        // Compares by reference with the bean at index getItemCount() - 2 of getData(): with 6
        // items, the bean at index 4 never shows the line. getItemCount() must be at least 2 for
        // this index to exist.
        if (takeMoneyListBean != getData().get(getItemCount() - 2)) {
            if (takeMoneyListBean.isHasBottomLine()) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
        } else {
            viewLine.setVisibility(View.GONE);
        }
    }
}
