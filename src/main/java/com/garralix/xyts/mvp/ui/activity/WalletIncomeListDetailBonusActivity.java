/*
 * Shows one bonus record from the wallet income list. initData reads typeId and productId from the
 * intent and asks the presenter for the record. The presenter answers through showBonusDetail,
 * which writes amount, points, product name, creation time and merchant name into the bound text
 * views. Messages from the presenter appear as toasts, and no loading indicator is shown.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.component.DaggerWalletIncomeListDetailBonusComponent;
import com.garralix.xyts.mvp.contract.BonusDetailView;
import com.garralix.xyts.mvp.model.entity.WalletIncomeListDetailBonusBean;
import com.garralix.xyts.mvp.presenter.WalletIncomeListDetailBonusPresenter;

public class WalletIncomeListDetailBonusActivity extends MyBaseActivity<WalletIncomeListDetailBonusPresenter>
        implements BonusDetailView {


    /**
     * These views are assigned by the matching view binding class, which looks up each id in the
     * layout.
     */
    @BindView(R.id.tv_wallet_income_list_detail_bonus_money)
    TextView tvWalletIncomeListDetailBonusMoney;
    @BindView(R.id.iv_wallet_income_list_detail_bonus_status)
    ImageView ivWalletIncomeListDetailBonusStatus;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_status)
    TextView tvWalletIncomeListDetailBonusStatus;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_time)
    TextView tvWalletIncomeListDetailBonusTime;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_business)
    TextView tvWalletIncomeListDetailBonusBusiness;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_point)
    TextView tvWalletIncomeListDetailBonusPoint;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_type)
    TextView tvWalletIncomeListDetailBonusType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("账单详情");
        Intent intent = getIntent();
        int typeId = intent.getIntExtra("typeId", -1);
        // Both ids fall back to -1 when the extra is missing and are sent to the presenter
        // unchanged.
        int productId = intent.getIntExtra("productId", -1);
        mPresenter.requestBonusDetail(typeId, productId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list_detail_bonus;
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The Dagger component takes the app component and a module built from this activity, then
        // injects mPresenter for initData to use.
        DaggerWalletIncomeListDetailBonusComponent
                .builder()
                .appComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showBonusDetail(WalletIncomeListDetailBonusBean bean) {
        // bean must not be null, since every line dereferences it; the amount is converted to
        // Double, formatted by MoneyUtils and prefixed with the yuan sign.
        tvWalletIncomeListDetailBonusMoney.setText("¥" + MoneyUtils.formatMoney(Double.valueOf(bean.getAmount())));
        // String concatenation turns the point value into text, so the CharSequence overload of
        // setText is called rather than a numeric one.
        tvWalletIncomeListDetailBonusPoint.setText(bean.getPoint() + "");
        tvWalletIncomeListDetailBonusType.setText(bean.getProductName());
        tvWalletIncomeListDetailBonusTime.setText(bean.getCreateTime());
        tvWalletIncomeListDetailBonusBusiness.setText(bean.getMerchantRealname());
    }

    @Override
    public void killMyself() {
    }
}
