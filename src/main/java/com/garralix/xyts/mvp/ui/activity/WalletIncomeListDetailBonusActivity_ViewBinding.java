/*
 * Binds the seven views of the bonus detail screen, six text views and one image view, to fields
 * of its activity, and clears all seven in unbind, which may run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class WalletIncomeListDetailBonusActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private WalletIncomeListDetailBonusActivity target;

  @UiThread
  public WalletIncomeListDetailBonusActivity_ViewBinding(
      WalletIncomeListDetailBonusActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, naming the
    // field in the error.
    target.tvWalletIncomeListDetailBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_money, "field 'tvWalletIncomeListDetailBonusMoney'", TextView.class);
    target.ivWalletIncomeListDetailBonusStatus = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_detail_bonus_status, "field 'ivWalletIncomeListDetailBonusStatus'", ImageView.class);
    target.tvWalletIncomeListDetailBonusStatus = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_status, "field 'tvWalletIncomeListDetailBonusStatus'", TextView.class);
    target.tvWalletIncomeListDetailBonusTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_time, "field 'tvWalletIncomeListDetailBonusTime'", TextView.class);
    target.tvWalletIncomeListDetailBonusBusiness = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_business, "field 'tvWalletIncomeListDetailBonusBusiness'", TextView.class);
    target.tvWalletIncomeListDetailBonusPoint = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_point, "field 'tvWalletIncomeListDetailBonusPoint'", TextView.class);
    target.tvWalletIncomeListDetailBonusType = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_type, "field 'tvWalletIncomeListDetailBonusType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletIncomeListDetailBonusActivity target = this.target;
    // A second unbind fails here instead of clearing the fields of an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer holds the views of its layout.
    target.tvWalletIncomeListDetailBonusMoney = null;
    target.ivWalletIncomeListDetailBonusStatus = null;
    target.tvWalletIncomeListDetailBonusStatus = null;
    target.tvWalletIncomeListDetailBonusTime = null;
    target.tvWalletIncomeListDetailBonusBusiness = null;
    target.tvWalletIncomeListDetailBonusPoint = null;
    target.tvWalletIncomeListDetailBonusType = null;
  }
}
