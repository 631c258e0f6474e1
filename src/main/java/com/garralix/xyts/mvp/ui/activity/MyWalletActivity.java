/*
 * Shows the user's wallet balance and in/out totals, and routes taps to the bank card, withdrawal
 * and income-list screens. Each time the screen resumes it asks the presenter to load wallet info.
 * The answer arrives through showWalletInfo, which fills the text views and caches the balance,
 * fee and minimum used by the withdrawal checks. Until that happens, walletInfo stays null and the
 * three amounts are 0. In that state a withdrawal tap can still reach the id-card step but then
 * stops at the null check.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.component.ActivityComponent;
import com.garralix.xyts.di.MyWalletModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.mvp.contract.WalletInfoView;
import com.garralix.xyts.mvp.model.entity.WalletInfoBean;
import com.garralix.xyts.mvp.presenter.MyWalletPresenter;

/**
 * @describe 我的钱包界面
 */
public class MyWalletActivity
    extends MyBaseActivity<MyWalletPresenter> implements WalletInfoView {
  @BindView(R.id.tv_my_balance)
  TextView tvMyBalance;
  @BindView(R.id.btn_take_money)
  Button btnTakeMoney;
  @BindView(R.id.tv_all_divide)
  TextView tvAllDivide;
  @BindView(R.id.fl_all_divide)
  FrameLayout flAllDivide;
  @BindView(R.id.tv_all_bonus)
  TextView tvAllBonus;
  @BindView(R.id.fl_all_bonus)
  FrameLayout flAllBonus;
  @BindView(R.id.tv_already_take)
  TextView tvAlreadyTake;
  @BindView(R.id.fl_already_take)
  FrameLayout flAlreadyTake;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  /**
   * These hold the last loaded WalletInfoBean values. All three start at 0 and are only updated in
   * showWalletInfo.
   */
  private double walletBalance;
  private double minAmount;
  private double cashFee;
  private WalletInfoBean walletInfo;

  /**
   * Builds the dagger component with this activity passed into MyWalletModule, then injects this
   * activity's dependencies.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    ActivityComponent
        .builder()
        .appComponent(appComponent)
        .myWalletModule(new MyWalletModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_wallet;
  }

  /**
   * Only sets up the screen chrome: the title, light status bar mode, and the right toolbar text
   * that serves as the bank-card entry. Wallet data is loaded in onResume instead.
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    setTitle("钱包");
    StatusBarUtil.setLightMode(this);

    toolbarRight.setVisibility(View.VISIBLE);
    toolbarRight.setText("银行卡");
  }

  @Override
  public void showLoading() {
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
   * Delegates to the default implementation declared in WalletInfoView.
   */
  @Override
  public void killMyself() {
    WalletInfoView.super.killMyself();
  }

  /**
   * btn_buy_coupon has no field in this class, but it is still bound for clicks, so it reaches
   * this switch like the others.
   */
  @OnClick({R.id.btn_take_money, R.id.fl_all_divide, R.id.fl_already_take, R.id.fl_all_bonus, R.id.toolbar_right, R.id.btn_buy_coupon})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_right:
        // 到银行卡页面
        NavigationUtils.navigateThrottled(MyBankActivity.class);
        break;
      case R.id.btn_buy_coupon:
        if (walletInfo == null) {
          return;
        }
        Bundle couponBundle = new Bundle();
        couponBundle.putDouble("balance", walletInfo.getWallet());
        couponBundle.putDouble("historyPoint",walletInfo.getHistoryPoint());


        break;
      case R.id.btn_take_money:
        // A withdrawal requires the balance to reach both the cash fee and the minimum amount. For
        // example, with balance 5, fee 2 and minimum 10, the first check passes and the second one
        // shows the message.
        if (walletBalance < cashFee) {
          showMessage("余额不足");
          return;
        }

        if (walletBalance < minAmount) {
          showMessage("余额不足");
          return;
        }

        // If the user has no ID card number, they are sent to verification instead of withdrawing.
        // This check runs before the walletInfo check, so it can happen even before wallet data
        // has loaded.
        if (TextUtils.isEmpty(UserEntity.getUser().getIdCard())) {
          // 未身份证认证
          NavigationUtils.navigateThrottled(IdentifyIdCardActivity.class);
          return;
        }

        if (walletInfo == null) {
          return;
        }
        // 到我要提现页面
        Bundle bundle = new Bundle();
        // TakeMoneyActivity receives the bean as a Serializable extra, so WalletInfoBean has to
        // stay Serializable.
        bundle.putSerializable("walletBean", walletInfo);
        NavigationUtils.navigateWithDataThrottled(TakeMoneyActivity.class, bundle);
        break;
      case R.id.fl_already_take:
        Bundle bundleTake = new Bundle();
        // The same list screen is opened with walletType 2 here and with 1 for fl_all_divide. That
        // number is the only thing that distinguishes the two.
        bundleTake.putInt("walletType", 2);
        NavigationUtils.navigateWithDataThrottled(WalletIncomeListActivity.class, bundleTake);
        break;

      case R.id.fl_all_bonus:
        break;

      case R.id.fl_all_divide:
        Bundle bundleDivide = new Bundle();
        bundleDivide.putInt("walletType", 1);
        NavigationUtils.navigateWithDataThrottled(WalletIncomeListActivity.class, bundleDivide);
        break;
    }
  }

  /**
   * infoBean must be non-null, because its getters are called directly. The getter values are
   * formatted for display, while wallet, cash fee and minimum are kept as raw doubles for the
   * withdrawal checks.
   */
  @Override
  public void showWalletInfo(WalletInfoBean infoBean) {
    walletInfo = infoBean;
    tvMyBalance.setText(MoneyUtils.formatMoney(infoBean.getWallet()));
    tvAllDivide.setText(MoneyUtils.formatMoney(infoBean.getTotalIn()));
    tvAlreadyTake.setText(MoneyUtils.formatMoney(infoBean.getTotalOut()));
    walletBalance = infoBean.getWallet();
    cashFee = infoBean.getCashFee();
    minAmount = infoBean.getMinAmount();
  }

  /**
   * Reloads on every resume, so the values refresh when the user returns from the withdrawal, bank
   * card or income-list screens.
   */
  @Override
  protected void onResume() {
    super.onResume();

    mPresenter.loadWalletInfo();
  }
}
