/*
 * Connects NoticeListActivity's view fields to the views under a layout root, and routes taps on
 * five views to the activity's onViewClicked. The constructor looks up each required view by id
 * and casts it to the field's type. For each click target it also keeps the view in a private
 * field, so that unbind can later detach the listener. unbind clears every field it set on the
 * activity and every listener it installed, and it may run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

public class NoticeListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private NoticeListActivity target;

  /**
   * These click targets are kept only so unbind can remove their listeners. toolbar_right is also
   * stored in the activity's toolbarRight field.
   */
  private View toolbarRightView;

  private View noticeSystemView;

  private View noticeWalletView;

  private View noticeMineView;

  private View backView;

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from source, naming both the field and the
    // click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener forwards a tap to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are held only as fields and get no click listener.
    target.tvNoticeWallet = Utils.findRequiredViewAsType(source, R.id.tv_notice_wallet, "field 'tvNoticeWallet'", TextView.class);
    target.viewNoticeWallet = Utils.findRequiredView(source, R.id.view_notice_wallet, "field 'viewNoticeWallet'");
    target.viewNoticeMine = Utils.findRequiredView(source, R.id.view_notice_mine, "field 'viewNoticeMine'");
    target.tvNoticeSystem = Utils.findRequiredViewAsType(source, R.id.tv_notice_system, "field 'tvNoticeSystem'", TextView.class);
    target.viewNoticeSystem = Utils.findRequiredView(source, R.id.view_notice_system, "field 'viewNoticeSystem'");
    target.tvNoticeMine = Utils.findRequiredViewAsType(source, R.id.tv_notice_mine, "field 'tvNoticeMine'", TextView.class);
    target.etMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_message_search, "field 'etMessageSearch'", ClearEditText.class);
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
    target.srlNoticeList = Utils.findRequiredViewAsType(source, R.id.srl_notice_list, "field 'srlNoticeList'", SmartRefreshLayout.class);
    // fl_notice_system, fl_notice_wallet, fl_notice_mine and imgv_back are click targets only; no
    // activity field holds them.
    view = Utils.findRequiredView(source, R.id.fl_notice_system, "method 'onViewClicked'");
    noticeSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_notice_wallet, "method 'onViewClicked'");
    noticeWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_notice_mine, "method 'onViewClicked'");
    noticeMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
    backView = view;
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
    NoticeListActivity target = this.target;
    // A repeated unbind fails here instead of clearing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a later unbind call hits the check above.
    this.target = null;

    target.toolbarRight = null;
    target.tvNoticeWallet = null;
    target.viewNoticeWallet = null;
    target.viewNoticeMine = null;
    target.tvNoticeSystem = null;
    target.viewNoticeSystem = null;
    target.tvNoticeMine = null;
    target.etMessageSearch = null;
    target.rvNoticeList = null;
    target.srlNoticeList = null;

    // Listeners are removed so these views no longer call into the released activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    noticeSystemView.setOnClickListener(null);
    noticeSystemView = null;
    noticeWalletView.setOnClickListener(null);
    noticeWalletView = null;
    noticeMineView.setOnClickListener(null);
    noticeMineView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
