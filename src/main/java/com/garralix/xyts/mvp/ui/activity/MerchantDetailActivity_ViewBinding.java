/*
 * Connects MerchantDetailActivity to its layout. The constructor looks up every bound field by id
 * in the source view and assigns it to the target. It also attaches click listeners to three
 * views, and each listener forwards the clicked view to target.onViewClicked. The three clickable
 * views are kept in fields so that unbind can detach their listeners. unbind clears the target
 * reference, every bound field and every listener, and it may run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garralix.xyts.R;

import pl.droidsonroids.gif.GifImageView;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null in unbind; a null value marks the bindings as
   * already cleared.
   */
  private MerchantDetailActivity target;

  /**
   * The click views are held here only so that unbind can remove their listeners.
   */
  private View viewCall;

  private View viewRateInfo;

  private View viewRealTime;

  /**
   * Runs on the UI thread because it reads and changes views.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_type, "field 'tvTitleType'", TextView.class);
    target.tvTitleMachine = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_machine, "field 'tvTitleMachine'", TextView.class);
    target.tvTitleCurrentAmount = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_current_amount, "field 'tvTitleCurrentAmount'", TextView.class);
    target.tvTitleTradeFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_first_time, "field 'tvTitleTradeFirstTime'", TextView.class);
    target.tvTitleTradeLastTime = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_last_time, "field 'tvTitleTradeLastTime'", TextView.class);
    target.tvMoneySixMonthBtn = Utils.findRequiredViewAsType(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    target.tvMoneySevenDayBtn = Utils.findRequiredViewAsType(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    target.tvDiscountAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_all_money, "field 'tvDiscountAllMoney'", TextView.class);
    target.tvDiscountMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_num, "field 'tvDiscountMoneyNum'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    target.tvOtherMoney11 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_11, "field 'tvOtherMoney11'", TextView.class);
    target.tvOtherMoney12 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_12, "field 'tvOtherMoney12'", TextView.class);
    target.tvOtherMoney13 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_13, "field 'tvOtherMoney13'", TextView.class);
    target.tvOtherMoney14 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_14, "field 'tvOtherMoney14'", TextView.class);
    target.tvOtherMoney21 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_21, "field 'tvOtherMoney21'", TextView.class);
    target.tvOtherMoney22 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_22, "field 'tvOtherMoney22'", TextView.class);
    target.tvOtherMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_3, "field 'tvOtherMoney3'", TextView.class);
    target.tvOtherMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_4, "field 'tvOtherMoney4'", TextView.class);
    target.llMerchantEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_empty_container, "field 'llMerchantEmptyContainer'", LinearLayout.class);
    target.rlMerchantInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_merchant_info_container, "field 'rlMerchantInfoContainer'", RelativeLayout.class);
    target.tvMerchantEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_empty_info, "field 'tvMerchantEmptyInfo'", TextView.class);
    target.llMerchantDetailInfoCall = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_info_call, "field 'llMerchantDetailInfoCall'", LinearLayout.class);
    target.llMerchantDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_container, "field 'llMerchantDetailContainer'", LinearLayout.class);
    target.givMerchantDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_merchant_detail_empty, "field 'givMerchantDetailEmpty'", GifImageView.class);
    target.tvMerchantDetailTitleProductType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_title_product_type, "field 'tvMerchantDetailTitleProductType'", TextView.class);
    // Click targets use findRequiredView with no type check, since they only need
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    viewCall = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so that onViewClicked can switch on its id. All three
        // targets share that one method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_detail_menu_rate_info, "method 'onViewClicked'");
    viewRateInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_detail_menu_real_time, "method 'onViewClicked'");
    viewRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even a partial failure below leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvUserInfo = null;
    target.tvTitleType = null;
    target.tvTitleMachine = null;
    target.tvTitleCurrentAmount = null;
    target.tvTitleTradeFirstTime = null;
    target.tvTitleTradeLastTime = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvDiscountAllMoney = null;
    target.tvDiscountMoneyNum = null;
    target.tvT0Money = null;
    target.tvT1Money = null;
    target.tvOtherMoney11 = null;
    target.tvOtherMoney12 = null;
    target.tvOtherMoney13 = null;
    target.tvOtherMoney14 = null;
    target.tvOtherMoney21 = null;
    target.tvOtherMoney22 = null;
    target.tvOtherMoney3 = null;
    target.tvOtherMoney4 = null;
    target.llMerchantEmptyContainer = null;
    target.rlMerchantInfoContainer = null;
    target.tvMerchantEmptyInfo = null;
    target.llMerchantDetailInfoCall = null;
    target.llMerchantDetailContainer = null;
    target.givMerchantDetailEmpty = null;
    target.tvMerchantDetailTitleProductType = null;

    // Removing each listener stops the view from holding the listener, which in turn holds the
    // target.
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewRateInfo.setOnClickListener(null);
    viewRateInfo = null;
    viewRealTime.setOnClickListener(null);
    viewRealTime = null;
  }
}
