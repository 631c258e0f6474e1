/*
 * Connects MyWalletActivity to its layout. The constructor finds each required view by id, stores
 * most of them in the activity's fields, and gives six views a debounced listener that calls
 * onViewClicked. Those six views are also kept here so that unbind can remove their listeners
 * after nulling the activity's fields. unbind must follow the constructor exactly once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private MyWalletActivity target;

  /**
   * These clickable views are kept only for unbind. buyCouponView is the only one without a
   * matching field in the activity.
   */
  private View btnTakeMoneyView;

  private View flAllDivideView;

  private View flAllBonusView;

  private View flAlreadyTakeView;

  private View toolbarRightView;

  private View buyCouponView;

  /**
   * source must contain every id below. A missing view or one of the wrong type throws, and the
   * quoted description names the field or method that needed it.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
    target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
    btnTakeMoneyView = view;
    // The listener captures the constructor's target parameter, so the activity stays reachable
    // from this view until unbind removes the listener. The debouncing base class ignores taps
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllDivide = Utils.findRequiredViewAsType(source, R.id.tv_all_divide, "field 'tvAllDivide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_divide, "field 'flAllDivide' and method 'onViewClicked'");
    target.flAllDivide = Utils.castView(view, R.id.fl_all_divide, "field 'flAllDivide'", FrameLayout.class);
    flAllDivideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllBonus = Utils.findRequiredViewAsType(source, R.id.tv_all_bonus, "field 'tvAllBonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_bonus, "field 'flAllBonus' and method 'onViewClicked'");
    target.flAllBonus = Utils.castView(view, R.id.fl_all_bonus, "field 'flAllBonus'", FrameLayout.class);
    flAllBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlreadyTake = Utils.findRequiredViewAsType(source, R.id.tv_already_take, "field 'tvAlreadyTake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_already_take, "field 'flAlreadyTake' and method 'onViewClicked'");
    target.flAlreadyTake = Utils.castView(view, R.id.fl_already_take, "field 'flAlreadyTake'", FrameLayout.class);
    flAlreadyTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar's right text is both a field, because the activity sets its text and visibility,
    // and a click source for the bank-card entry.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_buy_coupon is found with only a method description, because the activity declares no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon, "method 'onViewClicked'");
    buyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the layout's views.
    target.tvMyBalance = null;
    target.btnTakeMoney = null;
    target.tvAllDivide = null;
    target.flAllDivide = null;
    target.tvAllBonus = null;
    target.flAllBonus = null;
    target.tvAlreadyTake = null;
    target.flAlreadyTake = null;
    target.toolbarRight = null;

    // Detaching each listener drops the view's hold on the activity. The fields are nulled
    // afterwards so this binding holds no views either.
    btnTakeMoneyView.setOnClickListener(null);
    btnTakeMoneyView = null;
    flAllDivideView.setOnClickListener(null);
    flAllDivideView = null;
    flAllBonusView.setOnClickListener(null);
    flAllBonusView = null;
    flAlreadyTakeView.setOnClickListener(null);
    flAlreadyTakeView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    buyCouponView.setOnClickListener(null);
    buyCouponView = null;
  }
}
