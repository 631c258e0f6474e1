/*
 * Connects the bank-card identification screen's layout views to fields of IdentifyBankActivity
 * and routes clicks on four of them to its onViewClicked. The constructor looks up each id in the
 * source view, casts it to the declared widget type and stores it in the activity. Clickable views
 * are also kept here so that unbind can later detach their listeners. unbind clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

/**
 * 识别银行卡页面
 */

public class IdentifyBankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private IdentifyBankActivity target;

  /**
   * Views that hold click listeners are kept separately so that unbind can still reach them after
   * the activity fields are nulled.
   */
  private View rlIdentifyBankImgView;

  private View etBankNameView;

  private View flBankNameView;

  private View btnDoneView;

  @UiThread
  public IdentifyBankActivity_ViewBinding(IdentifyBankActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg' and method 'onViewClicked'");
    target.rlIdentifyBankImg = Utils.castView(view, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg'", RelativeLayout.class);
    rlIdentifyBankImgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank number, bank image and toolbar text are bound without listeners, so clicks on them
    // are not routed to the activity.
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onViewClicked'");
    target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    etBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
    target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    flBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local before nulling this.target lets the fields below still be
    // cleared on the old instance.
    IdentifyBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIdentifyBankImg = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.flBankName = null;
    target.btnDone = null;
    target.ivBankImg = null;
    target.toolbarRight = null;

    // Removing the listeners stops a late click from calling onViewClicked on an activity whose
    // views have been cleared.
    rlIdentifyBankImgView.setOnClickListener(null);
    rlIdentifyBankImgView = null;
    etBankNameView.setOnClickListener(null);
    etBankNameView = null;
    flBankNameView.setOnClickListener(null);
    flBankNameView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
