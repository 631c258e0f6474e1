/*
 * Lists income per date, with a collapsible nested list of detail items under each row. Each bind
 * builds a detail adapter with an empty-state view for that date's items. It then shows or hides
 * the nested list, and flips the triangle icon, depending on whether the row's layout position
 * equals expandedPosition.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.model.entity.IncomeDetailBean;
import com.garralix.xyts.mvp.model.entity.IncomeDetailItemBean;

import java.util.List;

public class TransactionIncomePageAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {

    private TransactionIncomePageDetailAdapter detailAdapter;
    private List<IncomeDetailItemBean> detailItems;
    /**
     * Defaults to 0, so the first layout position starts expanded until setExpandedPosition is
     * called.
     */
    private int expandedPosition;

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean incomeDetailBean) {
        helper.setText(R.id.tv_data_home_income_time, incomeDetailBean.getDate());
        helper.setText(R.id.tv_data_home_income_money, MoneyUtils.formatAmount(incomeDetailBean.getAmount()));
        ImageView vDataHomeIncomeTriangle = helper.getView(R.id.v_data_home_income_triangle);

        RecyclerView rvDataHomeIncomeDataDetailList = helper.getView(R.id.rv_data_home_income_data_detail_list);
        // A fresh LinearLayoutManager is set on every bind, replacing the one the recycled row
        // held.
        rvDataHomeIncomeDataDetailList.setLayoutManager(new LinearLayoutManager(rvDataHomeIncomeDataDetailList.getContext()));
        // A new detail adapter is built on each bind over this row's own items. The fields keep only
        // the list and adapter from the latest bind.
        detailItems = incomeDetailBean.getItems();
        detailAdapter = new TransactionIncomePageDetailAdapter(R.layout.item_data_home_income_data_detail_list, detailItems);
        // Inflated without a parent, once per bind; the detail adapter shows it when the row's
        // item list is empty.
        View emptyView = LayoutInflater.from(vDataHomeIncomeTriangle.getContext()).inflate(R.layout.view_income_detail_list_item_empty,null);
        detailAdapter.setEmptyView(emptyView);
        rvDataHomeIncomeDataDetailList.setAdapter(detailAdapter);

        // Layout positions are unique, so at most one date is expanded at a time.
        if (helper.getLayoutPosition() == expandedPosition) {
            rvDataHomeIncomeDataDetailList.setVisibility(View.VISIBLE);
            vDataHomeIncomeTriangle.setImageResource(R.mipmap.btn_black_triangle_up);
        } else {
            rvDataHomeIncomeDataDetailList.setVisibility(View.GONE);
            vDataHomeIncomeTriangle.setImageResource(R.mipmap.btn_black_triangle);
        }
    }

    protected TransactionIncomePageAdapter() {
        super(0);
    }

    /**
     * Takes effect only on the next bind; rows already bound keep their state until they are
     * rebound. A value that matches no position collapses every row.
     */
    public void setExpandedPosition(int expandedPosition) {
        this.expandedPosition = expandedPosition;
    }
}
