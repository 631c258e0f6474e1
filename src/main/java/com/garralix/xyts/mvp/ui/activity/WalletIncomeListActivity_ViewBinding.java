/*
 * Binds the views of the wallet income list screen to fields of its activity and wires click
 * handling on nine views. The constructor looks each view up by id in the given root view and
 * stores it on the activity. Five click targets call the activity's onViewClicked and four call
 * onProductTypeFilter, passing the clicked view so the activity can tell them apart by id. Click
 * targets are also kept in this object, so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once; a second call throws.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralix.xyts.R;

public class WalletIncomeListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and a null value marks the bindings as already
   * cleared.
   */
  private WalletIncomeListActivity target;

  /**
   * Private copies of the click-target views, kept only so unbind can remove their listeners,
   * because most of them are never stored on the activity and the one that is gets nulled there
   * first.
   */
  private View toolbarRightView;

  private View filterRootView;

  private View timeResetView;

  private View timeConfirmView;

  private View timeFilterShadowView;

  private View productTypeResetView;

  private View productTypeConfirmView;

  private View productSelectView;

  private View productTypeFilterShadowView;

  @UiThread
  public WalletIncomeListActivity_ViewBinding(WalletIncomeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.srlWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_income_list, "field 'srlWalletIncomeList'", SmartRefreshLayout.class);
    target.rvWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list, "field 'rvWalletIncomeList'", RecyclerView.class);
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    // The toolbar's right view is both an activity field and a click target, so it is found once
    // untyped, cast to TextView for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to doClick, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvProductFilterList = Utils.findRequiredViewAsType(source, R.id.rv_product_filter_list, "field 'rvProductFilterList'", RecyclerView.class);
    target.llProductFilter = Utils.findRequiredViewAsType(source, R.id.ll_product_filter, "field 'llProductFilter'", LinearLayout.class);
    target.tvProductFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_filter_title, "field 'tvProductFilterTitle'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvMineWalletAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_wallet_account, "field 'tvMineWalletAccount'", TextView.class);
    target.tvCanTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_take_money, "field 'tvCanTakeMoney'", TextView.class);
    // The filter root and the time filter's reset, confirm and shadow views exist only as click
    // targets, and all four go to onViewClicked along with the toolbar view.
    view = Utils.findRequiredView(source, R.id.ll_wallet_income_filter_root, "method 'onViewClicked'");
    filterRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onViewClicked'");
    timeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onViewClicked'");
    timeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onViewClicked'");
    timeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The product type reset, confirm, select row and shadow views all go to onProductTypeFilter,
    // which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_product_type_reset, "method 'onProductTypeFilter'");
    productTypeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductTypeFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_type_confirm, "method 'onProductTypeFilter'");
    productTypeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductTypeFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_select, "method 'onProductTypeFilter'");
    productSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductTypeFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_product_type_filter_shadow, "method 'onProductTypeFilter'");
    productTypeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductTypeFilter(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // reset below.
    WalletIncomeListActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to views of the layout being torn
    // down.
    target.srlWalletIncomeList = null;
    target.rvWalletIncomeList = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.llTimeFilter = null;
    target.tvTimeFilterTitle = null;
    target.toolbarRight = null;
    target.rvProductFilterList = null;
    target.llProductFilter = null;
    target.tvProductFilterTitle = null;
    target.tvTotalMoney = null;
    target.tvMineWalletAccount = null;
    target.tvCanTakeMoney = null;

    // Each listener is removed because it is an anonymous class holding the activity; the view
    // reference is then dropped.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    filterRootView.setOnClickListener(null);
    filterRootView = null;
    timeResetView.setOnClickListener(null);
    timeResetView = null;
    timeConfirmView.setOnClickListener(null);
    timeConfirmView = null;
    timeFilterShadowView.setOnClickListener(null);
    timeFilterShadowView = null;
    productTypeResetView.setOnClickListener(null);
    productTypeResetView = null;
    productTypeConfirmView.setOnClickListener(null);
    productTypeConfirmView = null;
    productSelectView.setOnClickListener(null);
    productSelectView = null;
    productTypeFilterShadowView.setOnClickListener(null);
    productTypeFilterShadowView = null;
  }
}
