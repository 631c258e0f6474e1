/*
 * Connects MyBankActivity's fourteen view fields to a root view and routes clicks on the
 * change-bank row and the add-bank button to onViewClicked. Most fields are a typed lookup. The
 * two clickable views are found once, cast into their fields and kept in their own fields so
 * unbind can detach exactly those listeners. unbind may run only once: it nulls target first and
 * throws if that is already null.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  /**
   * Kept apart from target.rlChangeBank so the listener can be removed even after the activity's
   * field has been nulled.
   */
  private View viewChangeBank;

  private View viewAddBank;

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; it only carries a lookup into its castView and listener
    // lines.
    View view;
    target.ivBankBg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'ivBankBg'", ImageView.class);
    target.tvBankAbbr = Utils.findRequiredViewAsType(source, R.id.tv_bank_abbr, "field 'tvBankAbbr'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvMyBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_number, "field 'tvMyBankNumber'", TextView.class);
    target.ivBankHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_head_icon, "field 'ivBankHeadIcon'", ImageView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    // The description names both the field and the method, so an error message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_change_bank, "field 'rlChangeBank' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the tree a second
    // time.
    target.rlChangeBank = Utils.castView(view, R.id.rl_change_bank, "field 'rlChangeBank'", RelativeLayout.class);
    viewChangeBank = view;
    // Both clickable views call the same onViewClicked, which receives the view and must branch on
    // its id. ButterKnife's debouncing drops a rapid second tap on either.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChangeBank = Utils.findRequiredViewAsType(source, R.id.iv_change_bank, "field 'ivChangeBank'", ImageView.class);
    target.ivBankBottomIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_bottom_icon, "field 'ivBankBottomIcon'", ImageView.class);
    target.ivNoBankImg = Utils.findRequiredViewAsType(source, R.id.iv_no_bank_img, "field 'ivNoBankImg'", ImageView.class);
    target.tvNoBankTip = Utils.findRequiredViewAsType(source, R.id.tv_no_bank_tip, "field 'tvNoBankTip'", TextView.class);
    target.rlBankInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_info, "field 'rlBankInfo'", RelativeLayout.class);
    // Same pattern as the change-bank row: one lookup fills btnAddBank and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    viewAddBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoBankTip = Utils.findRequiredViewAsType(source, R.id.rl_no_bank_tip, "field 'rlNoBankTip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankActivity target = this.target;
    // A second unbind fails loudly rather than silently clearing fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankBg = null;
    target.tvBankAbbr = null;
    target.tvBankName = null;
    target.tvMyBankNumber = null;
    target.ivBankHeadIcon = null;
    target.tvChangeBank = null;
    // The activity's own field is nulled here; the listener itself is removed through
    // viewChangeBank below.
    target.rlChangeBank = null;
    target.ivChangeBank = null;
    target.ivBankBottomIcon = null;
    target.ivNoBankImg = null;
    target.tvNoBankTip = null;
    target.rlBankInfo = null;
    target.btnAddBank = null;
    target.rlNoBankTip = null;

    // Detaching first ends the listener's hold on target; nulling the view field then drops this
    // binding's reference to it.
    viewChangeBank.setOnClickListener(null);
    viewChangeBank = null;
    viewAddBank.setOnClickListener(null);
    viewAddBank = null;
  }
}
