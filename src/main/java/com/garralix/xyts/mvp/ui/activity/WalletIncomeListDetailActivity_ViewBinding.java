/*
 * Binds the single RecyclerView of the income detail screen to its activity and clears it again on
 * unbind, which may run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class WalletIncomeListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private WalletIncomeListDetailActivity target;

  @UiThread
  public WalletIncomeListDetailActivity_ViewBinding(WalletIncomeListDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.rvWalletIncomeListDetail = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list_detail, "field 'rvWalletIncomeListDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletIncomeListDetailActivity target = this.target;
    // The local copy keeps the activity reachable so its field can be cleared after this.target is
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWalletIncomeListDetail = null;
  }
}
