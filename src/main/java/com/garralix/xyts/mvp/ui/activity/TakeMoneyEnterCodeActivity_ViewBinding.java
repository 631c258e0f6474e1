/*
 * Binds the views of TakeMoneyEnterCodeActivity found in a source view and sends clicks on the
 * send-code and take-done buttons to the activity's onViewClicked. The constructor looks up each
 * view by id, stores it in the matching activity field, and keeps the two clickable views so that
 * unbind can later remove their listeners. unbind may run only once per binding.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

public class TakeMoneyEnterCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private TakeMoneyEnterCodeActivity activity;

  private View viewSendCode;

  private View viewTakeDone;

  @UiThread
  public TakeMoneyEnterCodeActivity_ViewBinding(final TakeMoneyEnterCodeActivity activity,
      View source) {
    this.activity = activity;

    View view;
    activity.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    activity.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    activity.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_done, "field 'btnTakeDone' and method 'onViewClicked'");
    activity.btnTakeDone = Utils.castView(view, R.id.btn_take_done, "field 'btnTakeDone'", Button.class);
    viewTakeDone = view;
    // Uses the same onViewClicked as the send-code button; the activity tells the two apart by
    // view id.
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
    TakeMoneyEnterCodeActivity activity = this.activity;
    // A repeated unbind fails here, before it can touch views that were already set to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvSendTip = null;
    activity.etPhoneCode = null;
    activity.btnSendCode = null;
    activity.btnTakeDone = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewTakeDone.setOnClickListener(null);
    viewTakeDone = null;
  }
}
