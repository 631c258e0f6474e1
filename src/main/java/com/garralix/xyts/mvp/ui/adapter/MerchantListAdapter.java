/*
 * Binds the merchant list. Each row shows the merchant's name with its mobile in brackets, the
 * date part of its first trade time, and this month's trade amount in yuan, formatted by
 * MoneyUtils. The row layout and initial data come from the constructor. onCreateViewHolder
 * fetches the app component and its image loader when the first holder is created and keeps both
 * in fields. setSelectedIndex stores an index in selectedIndex, which starts at -1.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.MerchantListBean;

import java.util.List;

/**
 * 商家列表
 */
public class MerchantListAdapter extends BaseQuickAdapter<MerchantListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private int selectedIndex = -1;

    public MerchantListAdapter(int layoutResId, @Nullable List<MerchantListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MerchantListBean item) {
        // A missing name or mobile becomes an empty piece, and brackets appear only with a mobile.
        // A name alone shows just the name; a mobile alone shows (mobile).
        helper.setText(R.id.tv_user_info, (TextUtils.isEmpty(item.getName()) ? "" : item.getName())
                 + (TextUtils.isEmpty(item.getMobile()) ? "" : ("(" + item.getMobile() + ")")));  // 用户信息
        if (TextUtils.isEmpty(item.getFirstTradeTime())) {
            helper.setText(R.id.tv_open_time_title, "首笔交易日：无");  // 首笔交易日期
        } else {
            // Keeps only the text before the first space, so a date-plus-time value shows just its
            // date part.
            helper.setText(R.id.tv_open_time_title, "首笔交易日：" + item.getFirstTradeTime().split(" ")[0]);  // 首笔交易日期

        }
        TextView textView = helper.getView(R.id.tv_current_month_money);   // 本月交易额
        textView.setText("本月交易额：" + MoneyUtils.formatMoney(Double.valueOf(item.getTotalAmountMonth())) + "元");

    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.imageLoader();

        }

        return super.onCreateViewHolder(parent, viewType);

    }
}
