/*
 * Shows one order's details. initData asks the presenter for the order named by the orderId extra,
 * then immediately fills the status label and icon from the status extra, without waiting for the
 * response. When the presenter later calls showOrderDetail, the order fields and the three income
 * amounts are written into the text views. Which income rows are revealed depends on the logged-in
 * user's grade, not on the loaded order.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.component.DaggerOrderDetailComponent;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.contract.OrderDetailView;
import com.garralix.xyts.mvp.model.entity.OrderDetailBean;
import com.garralix.xyts.mvp.presenter.OrderDetailPresenter;

public class OrderDetailActivity extends MyBaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.tv_order_detail_sn)
    TextView tvOrderDetailSn;
    @BindView(R.id.tv_order_push_user_name)
    TextView tvOrderPushUserName;
    @BindView(R.id.tv_order_push_product_name)
    TextView tvOrderPushProductName;
    @BindView(R.id.tv_order_agent_income)
    TextView tvOrderAgentIncome;
    @BindView(R.id.tv_order_store_income)
    TextView tvOrderStoreIncome;
    @BindView(R.id.tv_order_worker_income)
    TextView tvOrderWorkerIncome;
    @BindView(R.id.tv_order_commit_time)
    TextView tvOrderCommitTime;
    @BindView(R.id.tv_order_location)
    TextView tvOrderLocation;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.fl_agent_income_root)
    FrameLayout flAgentIncomeRoot;
    @BindView(R.id.fl_store_income_root)
    FrameLayout flStoreIncomeRoot;
    @BindView(R.id.fl_worker_income_root)
    FrameLayout flWorkerIncomeRoot;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("订单详情");
        // orderId defaults to 0 when the extra is absent. The status shown next does not depend on
        // this request's result.
        mPresenter.loadOrderDetail(getIntent().getIntExtra("orderId", 0));
        showOrderStatus();
    }

    /**
     * Last status read from the intent; only showOrderStatus writes it.
     */
    int status;

    /**
     * Grade 1 reveals the agent income row and grade 2 the store income row. Any other grade
     * reveals neither, and the worker row keeps whatever visibility the layout gives it.
     */
    private void showOrderStatus() {
        if (UserEntity.getUser().getGrade() == 1) {
            flAgentIncomeRoot.setVisibility(View.VISIBLE);
        } else if (UserEntity.getUser().getGrade() == 2) {
            flStoreIncomeRoot.setVisibility(View.VISIBLE);
        }
        status = getIntent().getIntExtra("status", -1);
        // Status 0 shows pending review, 1 or 3 approved, and 2, 4 or 5 rejected. Any other value,
        // including the -1 default, leaves the label and icon as the layout set them.
        if (status == 0) {
            tvOrderStatus.setText("待审核");
            ivOrderStatus.setImageResource(R.mipmap.icon_audit_wait);
        } else if (status == 1 || status == 3) {
            tvOrderStatus.setText("审核通过");
            ivOrderStatus.setImageResource(R.mipmap.icon_audit_succeed);
        } else if (status == 2 || status == 4 || status == 5) {
            tvOrderStatus.setText("审核拒绝");
            ivOrderStatus.setImageResource(R.mipmap.icon_audit_refuse);
        }
    }

    @Override
    public void showLoading() {
        // Loading state is shown with the base activity's dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Text fields are copied straight from the bean. All three amounts are formatted and suffixed
     * with the yuan sign, even for rows that stay hidden.
     */
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        tvOrderDetailSn.setText(orderDetailBean.getSn());
        tvOrderCommitTime.setText(orderDetailBean.getCreateTime());
        tvOrderPushProductName.setText(orderDetailBean.getProductName());
        tvOrderPushUserName.setText(orderDetailBean.getPartnerName());
        tvOrderLocation.setText(orderDetailBean.getAddress());
        tvOrderAgentIncome.setText(MoneyUtils.formatAmount(orderDetailBean.getAgentAmount()) + "元");
        tvOrderWorkerIncome.setText(MoneyUtils.formatAmount(orderDetailBean.getPartnerAmount()) + "元");
        tvOrderStoreIncome.setText(MoneyUtils.formatAmount(orderDetailBean.getStoreAmount()) + "元");
    }
}
