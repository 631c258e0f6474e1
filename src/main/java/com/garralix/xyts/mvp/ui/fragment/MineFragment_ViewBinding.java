/*
 * Connects MineFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields, and gives the clickable ones a debounced listener that forwards to
 * onViewClicked. References to the clickable views are kept here as well, because unbind must
 * detach their listeners after the fragment's own fields are cleared. The constructor runs once
 * per view hierarchy and unbind runs once after it; a second unbind throws.
 */
package com.garralix.xyts.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners; some of these views,
   * such as help and setting, have no field in the fragment.
   */
  private View viewFlMineStore;

  private View viewFlMineWorker;

  private View viewIvMineHideMoney;

  private View viewLlMineOrderAll;

  private View viewLlMineOrderWait;

  private View viewLlMineOrderPass;

  private View viewFlMineHelp;

  private View viewRlSetting;

  private View viewFlMineAbout;

  private View viewFlMineCallService;

  private View viewLlMineAccountDetail;

  private View viewFlMineOrderContainer;

  private View viewTvMineAbout;

  private View viewTvMineReferKey;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, for views that are only
    // displayed.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMineWalletAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_wallet_account, "field 'tvMineWalletAccount'", TextView.class);
    target.tvCanTakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_take_money, "field 'tvCanTakeMoney'", TextView.class);
    // Views that are both a field and a click target are found once, cast separately so the error
    // text can name the field, and saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mine_refer_key, "field 'tvMineReferKey' and method 'onViewClicked'");
    target.tvMineReferKey = Utils.castView(view, R.id.tv_mine_refer_key, "field 'tvMineReferKey'", TextView.class);
    viewTvMineReferKey = view;
    // DebouncingOnClickListener drops a tap that arrives before an earlier tap's handling has
    // re-enabled clicks. This guard comes on top of the throttling in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_grade, "field 'tvMineUserGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_mine_store, "field 'flMineStore' and method 'onViewClicked'");
    target.flMineStore = Utils.castView(view, R.id.fl_mine_store, "field 'flMineStore'", FrameLayout.class);
    viewFlMineStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound even while hidden, since showUserInfo only changes its visibility.
    view = Utils.findRequiredView(source, R.id.fl_mine_worker, "field 'flMineWorker' and method 'onViewClicked'");
    target.flMineWorker = Utils.castView(view, R.id.fl_mine_worker, "field 'flMineWorker'", FrameLayout.class);
    viewFlMineWorker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_mine_total_income, "field 'tvMineTotalIncome'", TextView.class);
    // The eye icon is bound both as a field, whose image toggleMoneyVisibility swaps, and as a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_mine_hide_money, "field 'ivMineHideMoney' and method 'onViewClicked'");
    target.ivMineHideMoney = Utils.castView(view, R.id.iv_mine_hide_money, "field 'ivMineHideMoney'", ImageView.class);
    viewIvMineHideMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_total, "field 'tvMineOrderTotal'", TextView.class);
    target.tvMineOrderWait = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_wait, "field 'tvMineOrderWait'", TextView.class);
    target.tvMineOrderPass = Utils.findRequiredViewAsType(source, R.id.tv_mine_order_pass, "field 'tvMineOrderPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_order_all, "field 'llMineOrderAll' and method 'onViewClicked'");
    target.llMineOrderAll = Utils.castView(view, R.id.ll_mine_order_all, "field 'llMineOrderAll'", LinearLayout.class);
    viewLlMineOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order_wait, "field 'llMineOrderWait' and method 'onViewClicked'");
    target.llMineOrderWait = Utils.castView(view, R.id.ll_mine_order_wait, "field 'llMineOrderWait'", LinearLayout.class);
    viewLlMineOrderWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_order_pass, "field 'llMineOrderPass' and method 'onViewClicked'");
    target.llMineOrderPass = Utils.castView(view, R.id.ll_mine_order_pass, "field 'llMineOrderPass'", LinearLayout.class);
    viewLlMineOrderPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click-only: the description names just the method, and no
    // fragment field is set.
    view = Utils.findRequiredView(source, R.id.fl_mine_help, "method 'onViewClicked'");
    viewFlMineHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_mine_about and tv_mine_about get separate listeners but reach the same switch case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_mine_about, "method 'onViewClicked'");
    viewFlMineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mine_call_service, "method 'onViewClicked'");
    viewFlMineCallService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_account_detail, "method 'onViewClicked'");
    viewLlMineAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The order container and ll_mine_order_all both open the unfiltered order list.
    view = Utils.findRequiredView(source, R.id.fl_mine_order_container, "method 'onViewClicked'");
    viewFlMineOrderContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about, "method 'onViewClicked'");
    viewTvMineAbout = view;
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
    // Copying target to a local lets the method clear this.target before nulling the fields; a
    // second call then finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the destroyed view hierarchy be collected while
    // the fragment instance lives on.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvMineWalletAccount = null;
    target.tvCanTakeMoney = null;
    target.tvMineReferKey = null;
    target.tvMineUserGrade = null;
    target.flMineStore = null;
    target.flMineWorker = null;
    target.tvMineTotalIncome = null;
    target.ivMineHideMoney = null;
    target.tvMineOrderTotal = null;
    target.tvMineOrderWait = null;
    target.tvMineOrderPass = null;
    target.llMineOrderAll = null;
    target.llMineOrderWait = null;
    target.llMineOrderPass = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture target.
    viewFlMineStore.setOnClickListener(null);
    viewFlMineStore = null;
    viewFlMineWorker.setOnClickListener(null);
    viewFlMineWorker = null;
    viewIvMineHideMoney.setOnClickListener(null);
    viewIvMineHideMoney = null;
    viewLlMineOrderAll.setOnClickListener(null);
    viewLlMineOrderAll = null;
    viewLlMineOrderWait.setOnClickListener(null);
    viewLlMineOrderWait = null;
    viewLlMineOrderPass.setOnClickListener(null);
    viewLlMineOrderPass = null;
    viewFlMineHelp.setOnClickListener(null);
    viewFlMineHelp = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewFlMineAbout.setOnClickListener(null);
    viewFlMineAbout = null;
    viewFlMineCallService.setOnClickListener(null);
    viewFlMineCallService = null;
    viewLlMineAccountDetail.setOnClickListener(null);
    viewLlMineAccountDetail = null;
    viewFlMineOrderContainer.setOnClickListener(null);
    viewFlMineOrderContainer = null;
    viewTvMineAbout.setOnClickListener(null);
    viewTvMineAbout = null;
    // The refer-key view was bound first in the constructor but is released last; each release is
    // independent of the others, so order doesn't matter here.
    viewTvMineReferKey.setOnClickListener(null);
    viewTvMineReferKey = null;
  }
}
