/*
 * Wires InviteActivity's views and click handlers to a root view. The constructor looks up 32
 * views by id and casts each to its field's type; a missing id or wrong type throws at once. It
 * then hands seven ids to onRegisterViewClick and eight to onViewClicked, one shared listener per
 * group. Four click ids (iv_invite_scan, tv_privacy, fl_invite_qr_tab, fl_invite_register_tab) get
 * a listener but no field. unbind nulls every field, detaches every listener bound through
 * bindClick and marks the binding spent. A second unbind throws.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand from InviteActivity's @BindView and @OnClick annotations. The click targets of
 * each @OnClick method share one listener; unbind detaches them all.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private InviteActivity target;

  /**
   * Every view that got a listener through bindClick is recorded here so unbind can clear them
   * without knowing the ids.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    // Each description string is used only in the exception message when the id is absent or the
    // view has a different type.
    target.ivInviteTitleChange = Utils.findRequiredViewAsType(source, R.id.iv_invite_title_change, "field 'ivInviteTitleChange'", ImageView.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    target.rlInviteTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_invite_title_root, "field 'rlInviteTitleRoot'", RelativeLayout.class);
    target.ivInviteTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_invite_title_bg, "field 'ivInviteTitleBg'", ImageView.class);
    target.llRegisterContainer = Utils.findRequiredViewAsType(source, R.id.ll_register_container, "field 'llRegisterContainer'", LinearLayout.class);
    target.llInviteMenuRoot = Utils.findRequiredViewAsType(source, R.id.ll_invite_menu_root, "field 'llInviteMenuRoot'", LinearLayout.class);
    target.llQrCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_qr_code_container, "field 'llQrCodeContainer'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.rlInviteRoot = Utils.findRequiredViewAsType(source, R.id.rl_invite_root, "field 'rlInviteRoot'", LinearLayout.class);
    target.tvInviteQrTab = Utils.findRequiredViewAsType(source, R.id.tv_invite_qr_tab, "field 'tvInviteQrTab'", TextView.class);
    target.viewInviteQrTab = Utils.findRequiredViewAsType(source, R.id.view_invite_qr_tab, "field 'viewInviteQrTab'", View.class);
    target.tvInviteRegisterTab = Utils.findRequiredViewAsType(source, R.id.tv_invite_register_tab, "field 'tvInviteRegisterTab'", TextView.class);
    target.viewInviteRegisterTab = Utils.findRequiredViewAsType(source, R.id.view_invite_register_tab, "field 'viewInviteRegisterTab'", View.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.ivPwdLook = Utils.findRequiredViewAsType(source, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", ClearEditText.class);
    target.ivBottomInviteSlogan = Utils.findRequiredViewAsType(source, R.id.iv_bottom_invite_slogan, "field 'ivBottomInviteSlogan'", ImageView.class);
    target.ivProtocolSelect = Utils.findRequiredViewAsType(source, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    // One listener serves all seven ids. onRegisterViewClick receives the clicked view and must
    // tell them apart by its id. ButterKnife's debouncing is shared across all its listeners, so a
    // quick second tap anywhere in the app is dropped until the first has been handled.
    DebouncingOnClickListener registerClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterViewClick(v);
      }
    };
    // Several of these ids (btn_register, btn_send_code and others) were already found as fields
    // above. They are looked up again here because bindClick needs the view and records it.
    for (int id : new int[]{R.id.btn_register, R.id.tv_protocol, R.id.btn_send_code, R.id.iv_invite_scan, R.id.iv_protocol_select, R.id.iv_pwd_look, R.id.tv_privacy}) {
      bindClick(source, id, "method 'onRegisterViewClick'", registerClick);
    }
    // Second group: the tab frames, back, copy and share/save icons go to onViewClicked, sharing
    // one listener in the same way.
    DebouncingOnClickListener viewClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    for (int id : new int[]{R.id.btn_copy, R.id.imgv_back, R.id.iv_wechat, R.id.iv_circle, R.id.iv_save, R.id.iv_invite_title_bg, R.id.fl_invite_qr_tab, R.id.fl_invite_register_tab}) {
      bindClick(source, id, "method 'onViewClicked'", viewClick);
    }
  }

  /**
   * Looks the view up again by id, so a missing click target throws just as a missing field does.
   * Recording it in clickViews is what lets unbind detach it.
   */
  private void bindClick(View source, int id, String who, View.OnClickListener listener) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(listener);
    clickViews.add(view);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a re-entrant call
    // sees null and throws.
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected even if the activity outlives its
    // layout.
    target.ivInviteTitleChange = null;
    target.imgvBack = null;
    target.flTabContainer = null;
    target.imgCamera = null;
    target.rlInviteTitleRoot = null;
    target.ivInviteTitleBg = null;
    target.llRegisterContainer = null;
    target.llInviteMenuRoot = null;
    target.llQrCodeContainer = null;
    target.ivQrCode = null;
    target.tvUserName = null;
    target.tvReferKey = null;
    target.btnCopy = null;
    target.ivUserHead = null;
    target.ivCircle = null;
    target.ivWechat = null;
    target.ivSave = null;
    target.rlInviteRoot = null;
    target.tvInviteQrTab = null;
    target.viewInviteQrTab = null;
    target.tvInviteRegisterTab = null;
    target.viewInviteRegisterTab = null;
    target.etPhoneNumber = null;
    target.btnSendCode = null;
    target.etPhoneCode = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.ivPwdLook = null;
    target.etUserName = null;
    target.ivBottomInviteSlogan = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;

    // The listeners capture target, so leaving them on the views would keep the activity reachable
    // from the view tree.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Cleared so the list holds no views after unbind.
    clickViews.clear();
  }
}
