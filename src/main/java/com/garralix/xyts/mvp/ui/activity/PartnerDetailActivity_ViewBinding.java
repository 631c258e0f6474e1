/*
 * Connects a PartnerDetailActivity to the views of a layout that is already inflated. The
 * constructor finds each view by resource id and stores it in the activity's fields. It also gives
 * eight views debounced click listeners that all forward to the activity's single onViewClicked
 * handler. Those eight views are kept in this object's own fields so that unbind can detach their
 * listeners later. The constructor runs on the UI thread once the layout exists, and unbind may be
 * called at most once after it.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

import pl.droidsonroids.gif.GifImageView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses this to reject a second call.
   */
  private PartnerDetailActivity target;

  /**
   * These eight fields are the views that carry a click listener, held only so unbind can remove
   * those listeners.
   */
  private View userHeadView;
  private View callView;
  private View tradeSelectView;
  private View merchantSelectView;
  private View dataDetailView;
  private View settlementChangeView;
  private View changeListView;
  private View permissionSettingView;

  /**
   * If any id is absent from source or the view has the wrong type, the Utils lookups throw.
   * Binding then stops at that view, and only the fields assigned before it are set.
   */
  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view and reassigned before each listener is
    // attached. The listeners use their own v argument, not this variable.
    View view;
    // The description string only appears in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    userHeadView = view;
    // A DebouncingOnClickListener ignores a click that comes right after another one before it
    // re-enables, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls this same handler, so onViewClicked has to tell the sources apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and it is used for views
    // that need no listener.
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.svPartnerDetail = Utils.findRequiredViewAsType(source, R.id.sv_partner_detail, "field 'svPartnerDetail'", ScrollView.class);
    target.givPartnerDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_partner_detail_empty, "field 'givPartnerDetailEmpty'", GifImageView.class);
    target.tvPartnerDetailCurrentMoneyTeam = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_money_team, "field 'tvPartnerDetailCurrentMoneyTeam'", TextView.class);
    target.tvPartnerDetailCurrentMoneySelf = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_money_self, "field 'tvPartnerDetailCurrentMoneySelf'", TextView.class);
    target.tvPartnerDetailCurrentMerchantTeam = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_merchant_team, "field 'tvPartnerDetailCurrentMerchantTeam'", TextView.class);
    target.tvPartnerDetailCurrentMerchantSelf = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_merchant_self, "field 'tvPartnerDetailCurrentMerchantSelf'", TextView.class);
    target.tvPartnerDetailMachineTeam = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_machine_num_team, "field 'tvPartnerDetailMachineTeam'", TextView.class);
    target.tvPartnerDetailMachineSelf = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_machine_num_self, "field 'tvPartnerDetailMachineSelf'", TextView.class);
    // This trade selector and the merchant selector below share one handler, so any switch between
    // the two must be keyed on their ids in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_partner_detail_data_select_trade, "field 'tvPartnerDetailDatSelectTrade' and method 'onViewClicked'");
    target.tvPartnerDetailDatSelectTrade = Utils.castView(view, R.id.tv_partner_detail_data_select_trade, "field 'tvPartnerDetailDatSelectTrade'", TextView.class);
    tradeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_detail_data_select_merchant, "field 'tvPartnerDetailDatSelectMerchant' and method 'onViewClicked'");
    target.tvPartnerDetailDatSelectMerchant = Utils.castView(view, R.id.tv_partner_detail_data_select_merchant, "field 'tvPartnerDetailDatSelectMerchant'", TextView.class);
    merchantSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiscountAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_all_money, "field 'tvDiscountAllMoney'", TextView.class);
    target.tvDiscountMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_num, "field 'tvDiscountMoneyNum'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    target.tvOtherMoney11 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_11, "field 'tvOtherMoney11'", TextView.class);
    target.tvOtherMoney12 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_12, "field 'tvOtherMoney12'", TextView.class);
    target.tvOtherMoney13 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_13, "field 'tvOtherMoney13'", TextView.class);
    target.tvOtherMoney14 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_14, "field 'tvOtherMoney14'", TextView.class);
    target.tvOtherMoney21 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_21, "field 'tvOtherMoney21'", TextView.class);
    target.tvOtherMoney22 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_22, "field 'tvOtherMoney22'", TextView.class);
    target.tvOtherMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_3, "field 'tvOtherMoney3'", TextView.class);
    target.tvOtherMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_other_money_4, "field 'tvOtherMoney4'", TextView.class);
    target.tvPartnerDetailChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_chart_title, "field 'tvPartnerDetailChartTitle'", TextView.class);
    // The four containers from here on get only a listener and no activity field, so the field in
    // this class is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_data_detail, "method 'onViewClicked'");
    dataDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_menu_settlement_change, "method 'onViewClicked'");
    settlementChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_menu_change_list, "method 'onViewClicked'");
    changeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_partner_detail_menu_permission_setting, "method 'onViewClicked'");
    permissionSettingView = view;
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
    // The target is copied to a local before the field is cleared, because the lines below still
    // need it to null the activity's fields.
    PartnerDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not touch the
    // views once unbinding has happened.
    target.ivUserHead = null;
    target.tvUserInfo = null;
    target.ivCall = null;
    target.tvRegisterTime = null;
    target.svPartnerDetail = null;
    target.givPartnerDetailEmpty = null;
    target.tvPartnerDetailCurrentMoneyTeam = null;
    target.tvPartnerDetailCurrentMoneySelf = null;
    target.tvPartnerDetailCurrentMerchantTeam = null;
    target.tvPartnerDetailCurrentMerchantSelf = null;
    target.tvPartnerDetailMachineTeam = null;
    target.tvPartnerDetailMachineSelf = null;
    target.tvPartnerDetailDatSelectTrade = null;
    target.tvPartnerDetailDatSelectMerchant = null;
    target.tvDiscountAllMoney = null;
    target.tvDiscountMoneyNum = null;
    target.tvT0Money = null;
    target.tvT1Money = null;
    target.tvOtherMoney11 = null;
    target.tvOtherMoney12 = null;
    target.tvOtherMoney13 = null;
    target.tvOtherMoney14 = null;
    target.tvOtherMoney21 = null;
    target.tvOtherMoney22 = null;
    target.tvOtherMoney3 = null;
    target.tvOtherMoney4 = null;
    target.tvPartnerDetailChartTitle = null;

    // Each anonymous listener captures the constructor's target, so a view that outlives unbind
    // would keep the activity reachable if its listener stayed attached.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    callView.setOnClickListener(null);
    callView = null;
    tradeSelectView.setOnClickListener(null);
    tradeSelectView = null;
    merchantSelectView.setOnClickListener(null);
    merchantSelectView = null;
    // The container listeners are removed the same way, even though the activity never held these
    // views in its own fields.
    dataDetailView.setOnClickListener(null);
    dataDetailView = null;
    settlementChangeView.setOnClickListener(null);
    settlementChangeView = null;
    changeListView.setOnClickListener(null);
    changeListView = null;
    permissionSettingView.setOnClickListener(null);
    permissionSettingView = null;
  }
}
