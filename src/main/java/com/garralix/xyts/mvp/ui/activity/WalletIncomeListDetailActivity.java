/*
 * Shows the detail of one wallet income record as a header plus a list of products. initData reads
 * the typeId extra, builds the list with its header and footer, then asks the presenter for the
 * record. The presenter answers through showWalletIncomeDetail, which attaches the adapter, stores
 * the record in incomeBean, fills the header and hands the product list to the adapter. Tapping a
 * product flips its show flag and redraws the list; a null result shows an empty view instead.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.component.WalletIncomeListDetailComponent;
import com.garralix.xyts.mvp.contract.WalletIncomeDetailView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBean;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailPresenter;
import com.garralix.xyts.mvp.ui.adapter.WalletIncomeListDetailAdapter;

import java.util.ArrayList;

public class WalletIncomeListDetailActivity extends MyBaseActivity<WalletIncomeListDetailPresenter> implements WalletIncomeDetailView {

    @BindView(R.id.rv_wallet_income_list_detail)
    RecyclerView rvWalletIncomeListDetail;
    /**
     * 流水bean
     */
    private WalletIncomeListDetailBean incomeBean;
    private WalletIncomeListDetailAdapter adapter;
    /**
     * Inflated once in initList and filled later by showHeader, so initList must run before any
     * result arrives.
     */
    private View headerView;


    /**
     * No progress indicator is shown for this screen, so both loading hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is built.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    private void initList() {
        // This layout manager catches IndexOutOfBoundsException thrown during child layout and
        // only prints it, so that layout pass is abandoned instead of crashing the screen.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvWalletIncomeListDetail.setLayoutManager(linearlayoutManager);
        // The adapter starts empty; showWalletIncomeDetail hands it the product list.
        adapter = new WalletIncomeListDetailAdapter(R.layout.item_wallet_income_list_detail, new ArrayList<>());
        // Header and footer are inflated without a parent and handed to the adapter, which places
        // them around the product rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_wallet_income_list_detail, null);

        adapter.setHeaderView(headerView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_public_background, null);
        adapter.setFooterView(footerView);
        // The click position is used as an index into incomeBean's product list, the same list
        // given to the adapter in showWalletIncomeDetail.
        adapter.setOnItemClickListener((adapter1, view, position) -> onIncomeProductClick(adapter1, view, position));
    }

    /**
     * Fills the header from incomeBean once a result has arrived.
     */
    private void showHeader() {
        // Needs incomeBean to be non-null; its only caller assigns it just before the call.
        TextView tvProfit = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_profit);
        TextView tvDate = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_date);
        TextView tvReal = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_real);
        TextView tvTime = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_time);
        TextView tvTimeDes = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_time_des);
        TextView tvGrade = headerView.findViewById(R.id.tv_header_wallet_income_list_detail_grade);

        // Both amounts are converted to Double, formatted by MoneyUtils and prefixed with the yuan
        // sign.
        tvProfit.setText("¥" + MoneyUtils.formatMoney(Double.valueOf(incomeBean.getTotalBenefit())));
        tvDate.setText(incomeBean.getMonth());
        tvReal.setText("¥" + MoneyUtils.formatMoney(Double.valueOf(incomeBean.getBenefit())));

        // TextUtils.isEmpty is true for null or "", and in that case both the grant time and its
        // label are hidden; otherwise both show, with the time text set.
        if (TextUtils.isEmpty(incomeBean.getGrantTime())) {
            tvTime.setVisibility(View.GONE);
            tvTimeDes.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTimeDes.setVisibility(View.VISIBLE);
            tvTime.setText(incomeBean.getGrantTime());
        }
        tvGrade.setText(incomeBean.getIncomeGradeName());
    }

    /**
     * 流水商品列表点击
     */
    private void onIncomeProductClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the expand flag of the tapped product: an item at position 2 with show false
        // becomes true, and a second tap sets it back to false.
        WalletIncomeListDetailBean.IncomeProductListBean bean = incomeBean.getIncomeProductList().get(position);
        bean.setShow(!bean.isShow());
        incomeBean.getIncomeProductList().set(position, bean);
        // Redraws every row, header included, so the toggled item picks up its new state.
        this.adapter.notifyDataSetChanged();
    }


    @Override
    public void showWalletIncomeDetail(WalletIncomeListDetailBean bean) {
        // With no record, only the empty view is set; incomeBean and the header keep whatever they
        // held before.
        if (bean == null) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(emptyView);
            // The adapter is attached only when the first result comes in, and this check keeps
            // later results from setting it again.
            if (rvWalletIncomeListDetail.getAdapter() == null) {
                rvWalletIncomeListDetail.setAdapter(adapter);
            }
        } else {
            if (rvWalletIncomeListDetail.getAdapter() == null) {
                rvWalletIncomeListDetail.setAdapter(adapter);
            }
            // incomeBean must be set before showHeader reads it and before a product click indexes
            // its list.
            incomeBean = bean;
            showHeader();
            // The adapter now holds the bean's own list, so the toggles made in
            // onIncomeProductClick show up in the rows.
            adapter.setNewInstance(bean.getIncomeProductList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("账单详情");
        Intent intent = getIntent();
        // typeId is -1 when the caller passed no extra, and it goes to the presenter unchanged.
        int typeId = intent.getIntExtra("typeId", -1);
        // The list must be set up before the request, so the adapter and header exist when
        // showWalletIncomeDetail runs.
        initList();
        mPresenter.requestWalletIncomeDetail(typeId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component injects mPresenter, which initData uses to send the request.
        WalletIncomeListDetailComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }
}
