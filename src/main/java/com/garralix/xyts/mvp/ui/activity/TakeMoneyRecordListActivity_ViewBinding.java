/*
 * Connects four views of TakeMoneyRecordListActivity to the activity's single onViewClicked
 * handler, each through a debouncing click listener. No activity fields are assigned, so the
 * binding only keeps the views it needs to detach listeners from later. The constructor attaches
 * the listeners, and unbind removes them and drops every reference, once only.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public final class TakeMoneyRecordListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private TakeMoneyRecordListActivity target;

  private View viewFilterRoot;

  private View viewTimeReset;

  private View viewTimeConfirm;

  private View viewTimeFilterShadow;

  @UiThread
  public TakeMoneyRecordListActivity_ViewBinding(final TakeMoneyRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, so the layout must contain every id
    // bound here.
    view = Utils.findRequiredView(source, R.id.ll_wallet_income_filter_root, "method 'onViewClicked'");
    viewFilterRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onViewClicked'");
    viewTimeReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onViewClicked'");
    viewTimeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the shadow view also go to onViewClicked, where the view id selects the action.
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onViewClicked'");
    viewTimeFilterShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeMoneyRecordListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that the binding stops referring to the activity even before the listeners
    // are removed.
    this.target = null;


    // Each stored view is kept only so its listener can be detached here; there are no activity
    // fields to null.
    viewFilterRoot.setOnClickListener(null);
    viewFilterRoot = null;
    viewTimeReset.setOnClickListener(null);
    viewTimeReset = null;
    viewTimeConfirm.setOnClickListener(null);
    viewTimeConfirm = null;
    viewTimeFilterShadow.setOnClickListener(null);
    viewTimeFilterShadow = null;
  }
}
