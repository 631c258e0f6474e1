/*
 * Binds AddAndChangeBankActivity's fields to views in its layout and routes clicks from four views
 * to onViewClicked. Three of those clickable views (the bank-name frame and the send-code and done
 * buttons) are also stored in activity fields, while tv_bank_name only gets a listener. The binder
 * keeps its own references to the four clickable views so unbind can remove their listeners after
 * nulling every activity field it set. unbind may run only once.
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
import com.garralix.xyts.app.view.ClearEditText;

public class AddAndChangeBankActivity_ViewBinding implements Unbinder {
  private AddAndChangeBankActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View viewBankNameLayout;

  private View viewSendCode;

  private View viewDone;

  private View viewBankName;

  @UiThread
  public AddAndChangeBankActivity_ViewBinding(final AddAndChangeBankActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description if the id is absent, or, for typed lookups, if
    // the view has the wrong class, so the layout must provide every id used here.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    // One lookup serves both the field and the click handler; castView checks that the view is a
    // FrameLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
    target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    viewBankNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_bank_name has no activity field, and onViewClicked handles it the same way as
    // fl_bank_name.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "method 'onViewClicked'");
    viewBankName = view;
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
    AddAndChangeBankActivity target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvIdCard = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.flBankName = null;
    target.tvMobile = null;
    target.etPhoneCode = null;
    // After this, the activity's countdown callbacks see a null btnSendCode and return early.
    target.btnSendCode = null;
    target.btnDone = null;

    viewBankNameLayout.setOnClickListener(null);
    viewBankNameLayout = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewBankName.setOnClickListener(null);
    viewBankName = null;
  }
}
