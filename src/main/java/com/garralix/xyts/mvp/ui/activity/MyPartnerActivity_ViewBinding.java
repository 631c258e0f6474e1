/*
 * Connects MyPartnerActivity to its inflated layout. The constructor looks up each required view
 * by id, stores most of them in the activity's fields, and attaches debounced click listeners that
 * forward taps to either onViewClicked or onSortFilterClick. Every view that gets a listener is
 * also kept in this object's own fields so that unbind can detach those listeners later. unbind is
 * meant to run once, after the constructor: it clears the activity's view fields and all
 * listeners, and a second call throws.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * As an Unbinder, the whole binding is released through a single unbind call rather than view by
 * view.
 */
public class MyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a later unbind uses that null to detect
   * that the bindings are already cleared.
   */
  private MyPartnerActivity target;

  /**
   * Each View field from here down holds a clickable view so that unbind can remove its listener.
   * The reset, confirm, shadow and fl_select views are held only here, because the activity has no
   * field for them.
   */
  private View sortView;

  private View filterSortRank1View;

  private View filterSortRank2View;

  private View teamOrderMonthView;

  private View teamOrderAllView;

  private View incomeMonthView;

  private View partnerListAddView;

  private View teamIncomeAllView;

  private View sortConditionResetView;

  private View selectConditionResetView;

  private View sortConditionConfirmView;

  private View selectConditionConfirmView;

  private View sortTypeShadowView;

  private View filterTypeShadowView;

  private View selectFrame;

  /**
   * Must run on the UI thread, and source must contain every id below. A missing id or a view of
   * the wrong type stops binding with an exception whose message includes the quoted field or
   * method description.
   */
  @UiThread
  public MyPartnerActivity_ViewBinding(MyPartnerActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: the view is found once, cast into the activity
    // field, remembered in this object and then given its listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTotalPartner = Utils.findRequiredViewAsType(source, R.id.tv_total_partner, "field 'tvTotalPartner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
    target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    sortView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. It
    // therefore keeps the activity reachable from the view until unbind removes the listener. The
    // debouncing base class ignores further taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSortRankImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank_img, "field 'ivSortRankImg'", ImageView.class);
    target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
    target.srlPartnerList = Utils.findRequiredViewAsType(source, R.id.srl_partner_list, "field 'srlPartnerList'", SmartRefreshLayout.class);
    target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
    target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    // Six sort and filter option views share the single onSortFilterClick handler: rank1, rank2,
    // team order month, team order all, income month and income all. The handler can only tell
    // them apart through the view it receives as its argument.
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onSortFilterClick'");
    target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
    filterSortRank1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onSortFilterClick'");
    target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
    filterSortRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_order_month, "field 'tvTeamOrderMonth' and method 'onSortFilterClick'");
    target.tvTeamOrderMonth = Utils.castView(view, R.id.tv_team_order_month, "field 'tvTeamOrderMonth'", TextView.class);
    teamOrderMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_order_all, "field 'tvTeamOrderAll' and method 'onSortFilterClick'");
    target.tvTeamOrderAll = Utils.castView(view, R.id.tv_team_order_all, "field 'tvTeamOrderAll'", TextView.class);
    teamOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_income_month, "field 'tvIncomeMonth' and method 'onSortFilterClick'");
    target.tvIncomeMonth = Utils.castView(view, R.id.tv_team_income_month, "field 'tvIncomeMonth'", TextView.class);
    incomeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    target.llPartnerListNoData = Utils.findRequiredViewAsType(source, R.id.ll_partner_list_no_data, "field 'llPartnerListNoData'", LinearLayout.class);
    target.rvPartnerFilter = Utils.findRequiredViewAsType(source, R.id.rv_partner_filter, "field 'rvPartnerFilter'", RecyclerView.class);
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    // The add button in the partner list goes to onViewClicked, the same handler as the sort frame
    // and fl_select, rather than to onSortFilterClick.
    view = Utils.findRequiredView(source, R.id.tv_partner_list_add, "field 'tvPartnerListAdd' and method 'onViewClicked'");
    target.tvPartnerListAdd = Utils.castView(view, R.id.tv_partner_list_add, "field 'tvPartnerListAdd'", TextView.class);
    partnerListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_income_all, "field 'tvIncomeAll' and method 'onSortFilterClick'");
    target.tvIncomeAll = Utils.castView(view, R.id.tv_team_income_all, "field 'tvIncomeAll'", TextView.class);
    teamIncomeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    // From here on, views are bound only for their click handler. The activity declares no field
    // for them, so this object's field is the only reference unbind uses to detach each listener.
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "method 'onSortFilterClick'");
    sortConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "method 'onSortFilterClick'");
    selectConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "method 'onSortFilterClick'");
    sortConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "method 'onSortFilterClick'");
    selectConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    // The two shadow views also forward to onSortFilterClick, so a tap on either reaches the same
    // handler as the reset and confirm buttons.
    view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onSortFilterClick'");
    sortTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onSortFilterClick'");
    filterTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortFilterClick(p0);
      }
    });
    // fl_select is the only field-less view that is routed to onViewClicked instead of
    // onSortFilterClick.
    view = Utils.findRequiredView(source, R.id.fl_select, "method 'onViewClicked'");
    selectFrame = view;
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
    MyPartnerActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity instance
    // outlives its layout.
    target.toolbarBack = null;
    target.toolbarRight = null;
    target.etSearch = null;
    target.tvTotalPartner = null;
    target.flSort = null;
    target.ivSortRankImg = null;
    target.rvPartnerList = null;
    target.srlPartnerList = null;
    target.llSortConditionContainer = null;
    target.llSelectConditionContainer = null;
    target.tvFilterSortRank1 = null;
    target.tvFilterSortRank2 = null;
    target.tvTeamOrderMonth = null;
    target.tvTeamOrderAll = null;
    target.tvIncomeMonth = null;
    target.tvIncomeAll = null;
    target.llPartnerListNoData = null;
    target.rvPartnerFilter = null;
    target.tvSortTitle = null;
    target.tvPartnerListAdd = null;

    // Removing each listener breaks the link from the view back to the activity that the listener
    // holds through its captured target. Each field is then nulled, so this object holds no views
    // either.
    sortView.setOnClickListener(null);
    sortView = null;
    filterSortRank1View.setOnClickListener(null);
    filterSortRank1View = null;
    filterSortRank2View.setOnClickListener(null);
    filterSortRank2View = null;
    teamOrderMonthView.setOnClickListener(null);
    teamOrderMonthView = null;
    teamOrderAllView.setOnClickListener(null);
    teamOrderAllView = null;
    incomeMonthView.setOnClickListener(null);
    incomeMonthView = null;
    partnerListAddView.setOnClickListener(null);
    partnerListAddView = null;
    teamIncomeAllView.setOnClickListener(null);
    teamIncomeAllView = null;
    sortConditionResetView.setOnClickListener(null);
    sortConditionResetView = null;
    selectConditionResetView.setOnClickListener(null);
    selectConditionResetView = null;
    sortConditionConfirmView.setOnClickListener(null);
    sortConditionConfirmView = null;
    selectConditionConfirmView.setOnClickListener(null);
    selectConditionConfirmView = null;
    sortTypeShadowView.setOnClickListener(null);
    sortTypeShadowView = null;
    filterTypeShadowView.setOnClickListener(null);
    filterTypeShadowView = null;
    selectFrame.setOnClickListener(null);
    selectFrame = null;
  }
}
