/*
 * Connects RegisterActivity's view fields and its click method to the views of an inflated layout.
 * The constructor looks up each id in the source view, throws if a view is missing or has the
 * wrong type, assigns the fields, and sets a debouncing click listener on nine views, each of
 * which calls onViewClicked. Views with listeners are also kept here so that unbind can remove
 * those listeners. unbind nulls every assigned field and can succeed only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null also marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each View field keeps a view whose listener unbind has to clear. For privacy, scan and the
   * protocol text, this is the only reference kept.
   */
  private View sendCodeView;

  private View passwordLookView;

  private View registerView;

  private View protocolSelectView;

  private View protocolView;

  private View registerAreaView;

  private View privacyView;

  private View inviteScanView;

  private View protocolSelectTextView;

  /**
   * Must run on the UI thread after the layout is inflated. findRequiredView throws, citing the
   * description text, when an id is absent, and castView throws when the view is not of the stated
   * class.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Reused for every view that also gets a click listener.
    View view;
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts after a
    // click has run, then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    passwordLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flPhoneCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_phone_code_container, "field 'flPhoneCodeContainer'", FrameLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    protocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_register_area, "field 'flRegisterArea' and method 'onViewClicked'");
    target.flRegisterArea = Utils.castView(view, R.id.fl_register_area, "field 'flRegisterArea'", FrameLayout.class);
    registerAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisterArea = Utils.findRequiredViewAsType(source, R.id.tv_register_area, "field 'tvRegisterArea'", TextView.class);
    target.etRegisterAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_register_address_detail, "field 'etRegisterAddressDetail'", ClearEditText.class);
    // Views bound only for their click have no activity field, so their description names the
    // method alone.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_scan, "method 'onViewClicked'");
    inviteScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_select, "method 'onViewClicked'");
    protocolSelectTextView = view;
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
    RegisterActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's countdown callbacks see that the views are gone and
    // return early.
    target.etInviteCode = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.flPhoneCodeContainer = null;
    target.etUsername = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;
    target.flRegisterArea = null;
    target.tvRegisterArea = null;
    target.etRegisterAddressDetail = null;

    // Removing the listeners stops these views from calling back into the released activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    passwordLookView.setOnClickListener(null);
    passwordLookView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    protocolSelectView.setOnClickListener(null);
    protocolSelectView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    registerAreaView.setOnClickListener(null);
    registerAreaView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    inviteScanView.setOnClickListener(null);
    inviteScanView = null;
    protocolSelectTextView.setOnClickListener(null);
    protocolSelectTextView = null;
  }
}
