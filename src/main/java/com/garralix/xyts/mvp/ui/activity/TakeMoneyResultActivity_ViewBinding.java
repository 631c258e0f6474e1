/*
 * Binds the two buttons of TakeMoneyResultActivity by id into its fields and sends their clicks
 * through debouncing listeners to onViewClicked. The constructor keeps each clickable view so that
 * unbind can detach its listener, null the activity fields and drop all references. unbind may be
 * called once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class TakeMoneyResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes any later unbind throw.
   */
  private TakeMoneyResultActivity activity;

  private View viewLookRecord;

  private View viewLookWallet;

  @UiThread
  public TakeMoneyResultActivity_ViewBinding(final TakeMoneyResultActivity activity,
      View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btnLookRecord' and method 'onViewClicked'");
    activity.btnLookRecord = Utils.castView(view, R.id.btn_look_record, "field 'btnLookRecord'", Button.class);
    viewLookRecord = view;
    // A quick second tap is dropped by the debouncing listener, so a button cannot start its
    // action twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_wallet, "field 'btnLookWallet' and method 'onViewClicked'");
    activity.btnLookWallet = Utils.castView(view, R.id.btn_look_wallet, "field 'btnLookWallet'", Button.class);
    viewLookWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyResultActivity activity = this.activity;
    // This fails fast on a repeated unbind instead of calling setOnClickListener on views that are
    // already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.btnLookRecord = null;
    activity.btnLookWallet = null;

    // Detaching the listeners releases the activity that the anonymous listeners capture.
    viewLookRecord.setOnClickListener(null);
    viewLookRecord = null;
    viewLookWallet.setOnClickListener(null);
    viewLookWallet = null;
  }
}
