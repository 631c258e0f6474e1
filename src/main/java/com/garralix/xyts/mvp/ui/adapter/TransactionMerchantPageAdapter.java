/*
 * Renders one row per day or month of activated-merchant counts. Each row shows a comparison with
 * the previous period and an encouragement tip, and it can expand into a nested product list. The
 * fields merchantType and periodType are set through setters and only read inside convert, so rows
 * that are already bound keep their old text until they are bound again. When a row is expanded
 * and has products, a new TransactionMerchantProductAdapter is built for it on every bind and is
 * given the same merchantType.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.TransactionMerchantBean;

public class TransactionMerchantPageAdapter extends BaseQuickAdapter<TransactionMerchantBean, BaseViewHolder> {
    /**
     * 0 shows the item's own count and any other value shows the team count. The value is
     * forwarded to the nested product adapter, which chooses team counts only when it is 1.
     */
    private int merchantType;
    /**
     * Any value other than 0 counts as month, both for the time label and for the "昨日"/"上月"
     * wording.
     */
    private int periodType; // 周期类型 0->日 1->月

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantBean item) {
        // The count set below is a span in which only the trailing "户" unit is shrunk to 12sp. The
        // number keeps the view's own size.
        helper.setText(R.id.tv_transaction_merchant_time, periodType == 0 ? item.getDay() : item.getMonth());
        //激活商户数
        helper.setText(R.id.tv_transaction_merchant_num, new SpanUtils().append(merchantType == 0?String.valueOf(item.getNeoMerchantNum()): item.getTeamNeoMerchantNum() + "").append("户").setFontSize(12, true).create())
        ;
        RecyclerView recyclerView = helper.getView(R.id.rv_transaction_merchant_product_list);
        LinearLayout llProductList = helper.getView(R.id.ll_transaction_merchant_product_list);
        TextView tvGoodTip = helper.getView(R.id.tv_transaction_merchant_item_good_tip);
        ImageView ivStatus = helper.getView(R.id.iv_transaction_merchant_status);
        FrameLayout flProductCloseContainer = helper.getView(R.id.fl_product_close_container);

        TextView tv_transaction_merchant_scale = helper.getView(R.id.tv_transaction_merchant_scale_num);
        ImageView iv_transaction_merchant_scale = helper.getView(R.id.iv_transaction_merchant_scale);


        // Only the sign of the team delta picks a branch, whatever merchantType is. Positive gives
        // red text and a rose icon with praise, negative gives green text and a fall icon, and
        // zero gives a flat icon. For example, a delta of -3 prints "减少3户" because Math.abs drops
        // the sign.
        if (item.getAddTeamNeoMerchantNum() > 0) {
            tv_transaction_merchant_scale.setText("同比" + (periodType == 0 ? "昨日" : "上月") + "(实时)增长" + item.getAddTeamNeoMerchantNum() + "户");
            iv_transaction_merchant_scale.setImageResource(R.mipmap.icon_rose);
            tv_transaction_merchant_scale.setTextColor(Color.parseColor("#FF1C1C"));
            tvGoodTip.setText("你很棒！继续保持！");
        } else if (item.getAddTeamNeoMerchantNum() < 0) {
            tv_transaction_merchant_scale.setText("同比" + (periodType == 0 ? "昨日" : "上月") + "(实时)减少" + (Math.abs(item.getAddTeamNeoMerchantNum())) + "户");
            iv_transaction_merchant_scale.setImageResource(R.mipmap.icon_fall);
            tv_transaction_merchant_scale.setTextColor(Color.parseColor("#00D239"));
            tvGoodTip.setText("还需要努力！加油啦！");
        } else {
            tv_transaction_merchant_scale.setText("同比" + (periodType == 0 ? "昨日" : "上月") + "(实时)激活商户数持平");
            iv_transaction_merchant_scale.setImageResource(R.mipmap.icon_flat);
            tv_transaction_merchant_scale.setTextColor(Color.parseColor("#00D239"));
            tvGoodTip.setText("还需要努力！加油啦！");
        }
        //根据判断条件展示列表
        if (item.getProductBeans().size() == 0 || !item.isExpand()) {
            // A row with no products or one that is not expanded is collapsed: the list and close
            // container are hidden and the status icon is shown. Every branch sets all three views
            // because view holders are reused.
            llProductList.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            flProductCloseContainer.setVisibility(View.GONE);
        } else {
            llProductList.setVisibility(View.VISIBLE);
            // A new nested adapter and layout manager are created on each bind of an expanded row,
            // so the nested list always reflects the current item's products.
            TransactionMerchantProductAdapter productAdapter = new TransactionMerchantProductAdapter(R.layout.item_transaction_merchant_product_list, item.getProductBeans());
            productAdapter.setMerchantType(merchantType);
            // This layout manager catches IndexOutOfBoundsException from onLayoutChildren and
            // prints it, so that failure does not propagate out of the layout pass.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            recyclerView.setAdapter(productAdapter);
            ivStatus.setVisibility(View.GONE);
            flProductCloseContainer.setVisibility(View.VISIBLE);
        }
        // The tip shows only on the row whose item indexOf places at position 0. indexOf returns
        // the first equal element, so any later item equal to the first also shows it.
        if (getData().indexOf(item) == 0) {
            tvGoodTip.setVisibility(View.VISIBLE);
        } else {
            tvGoodTip.setVisibility(View.GONE);
        }
    }

    /**
     * Passes 0 as the layout id and no data list. The constructor is protected, so only this
     * package or subclasses can create the adapter.
     */
    protected TransactionMerchantPageAdapter() {
        super(0);
    }

    /**
     * Takes effect on the next bind only, because nothing here triggers a refresh.
     */
    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    /**
     * Like setMerchantType, this only affects rows bound after the call.
     */
    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }
}
