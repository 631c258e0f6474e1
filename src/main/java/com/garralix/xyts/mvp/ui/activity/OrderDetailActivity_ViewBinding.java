/*
 * Assigns OrderDetailActivity's thirteen view fields from a layout root and clears them again on
 * unbind. No click listeners are installed, so unbinding only has to null the fields and drop the
 * target.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null so that a repeated call can be detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source. It casts the
    // found view to the field's declared type.
    target.tvOrderDetailSn = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_sn, "field 'tvOrderDetailSn'", TextView.class);
    target.tvOrderPushUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_push_user_name, "field 'tvOrderPushUserName'", TextView.class);
    target.tvOrderPushProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_push_product_name, "field 'tvOrderPushProductName'", TextView.class);
    target.tvOrderAgentIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_agent_income, "field 'tvOrderAgentIncome'", TextView.class);
    target.tvOrderStoreIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_store_income, "field 'tvOrderStoreIncome'", TextView.class);
    target.tvOrderWorkerIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_worker_income, "field 'tvOrderWorkerIncome'", TextView.class);
    target.tvOrderCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commit_time, "field 'tvOrderCommitTime'", TextView.class);
    target.tvOrderLocation = Utils.findRequiredViewAsType(source, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.flAgentIncomeRoot = Utils.findRequiredViewAsType(source, R.id.fl_agent_income_root, "field 'flAgentIncomeRoot'", FrameLayout.class);
    target.flStoreIncomeRoot = Utils.findRequiredViewAsType(source, R.id.fl_store_income_root, "field 'flStoreIncomeRoot'", FrameLayout.class);
    target.flWorkerIncomeRoot = Utils.findRequiredViewAsType(source, R.id.fl_worker_income_root, "field 'flWorkerIncomeRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so none of them can be reached through the
    // activity after unbind.
    target.tvOrderDetailSn = null;
    target.tvOrderPushUserName = null;
    target.tvOrderPushProductName = null;
    target.tvOrderAgentIncome = null;
    target.tvOrderStoreIncome = null;
    target.tvOrderWorkerIncome = null;
    target.tvOrderCommitTime = null;
    target.tvOrderLocation = null;
    target.tvOrderStatus = null;
    target.ivOrderStatus = null;
    target.flAgentIncomeRoot = null;
    target.flStoreIncomeRoot = null;
    target.flWorkerIncomeRoot = null;
  }
}
