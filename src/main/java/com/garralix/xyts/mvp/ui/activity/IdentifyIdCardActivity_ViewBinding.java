/*
 * Connects the real-name verification layout's views to fields of IdentifyIdCardActivity and
 * routes clicks on the next-step, send-code and bank-name views to its onViewClicked. The
 * constructor finds and casts each required view. The three clickable views are also held here so
 * that unbind can detach their listeners. unbind clears the activity's fields and listeners and
 * throws if it is called a second time.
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

/**
 * 实名认证-添加基本信息
 *
 */

public class IdentifyIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null check is what rejects a repeated unbind.
   */
  private IdentifyIdCardActivity target;

  private View btnNextStepView;

  private View btnSendCodeView;

  private View flBankNameView;

  @UiThread
  public IdentifyIdCardActivity_ViewBinding(IdentifyIdCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the found view can be both cast into a field and given a
    // listener.
    View view;
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    // The bank-name container has no activity field and is looked up only to attach a click
    // listener. The reference kept here is the only one unbind can use to remove that listener.
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "method 'onViewClicked'");
    flBankNameView = view;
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
    IdentifyIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity's countdown callbacks see a null send button and
    // return early.
    target.etRealName = null;
    target.etIdCard = null;
    target.btnNextStep = null;
    target.tvBankName = null;
    target.etBankNumber = null;
    target.btnSendCode = null;
    target.etPhoneCode = null;
    target.etPhoneNumber = null;

    // Detaching the listeners stops clicks that arrive after unbinding from reaching the cleared
    // activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    flBankNameView.setOnClickListener(null);
    flBankNameView = null;
  }
}
