/*
 * Binds the views of the merchant list screen into fields of MyMerchantListActivity and routes
 * their clicks to the activity's handlers. The constructor looks up every view in the given root
 * and assigns it. It hooks a debouncing click listener onto thirteen of them, twelve of which call
 * onSortFilterClick and one of which calls onViewClicked. Each clickable view is also kept in a
 * private field of this binder. unbind() then reverses all of it in one call: it nulls the
 * activity's view fields, detaches every listener and drops the kept views.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class MyMerchantListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); unbind() uses a null value here to
   * detect a second call.
   */
  private MyMerchantListActivity target;

  /**
   * Each field holding a clicked view exists only so unbind() can remove that view's listener. The
   * activity has no field for five of them, so these are their only references.
   */
  private View filterSortRank1View;

  private View filterSortRank2View;

  private View teamOrderMonthView;

  private View teamOrderAllView;

  private View teamIncomeMonthView;

  private View partnerSortConditionResetView;

  private View partnerSortConditionConfirmView;

  private View flSortView;

  private View teamIncomeAllView;

  private View partnerSelectConditionResetView;

  private View partnerSelectConditionConfirmView;

  private View sortTypeShadowView;

  private View filterTypeShadowView;

  @UiThread
  public MyMerchantListActivity_ViewBinding(final MyMerchantListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class. The quoted description is what that exception names.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvTotalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_total_merchant, "field 'tvTotalMerchant'", TextView.class);
    target.rvMerchantList = Utils.findRequiredViewAsType(source, R.id.rv_merchant_list, "field 'rvMerchantList'", RecyclerView.class);
    target.srlMerchantList = Utils.findRequiredViewAsType(source, R.id.srl_merchant_list, "field 'srlMerchantList'", SmartRefreshLayout.class);
    // The lookup and the cast are split because the same view is both assigned to the activity and
    // given a listener. The description mentions both uses so a failure points at whichever
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onSortFilterClick'");
    target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
    filterSortRank1View = view;
    // Butter Knife's debouncing listener drops a click that arrives before an earlier such click
    // has been handled. That keeps a fast double tap from running onSortFilterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() clears the listener.
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onSortFilterClick'");
    target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
    filterSortRank2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_order_month, "field 'tvTeamOrderMonth' and method 'onSortFilterClick'");
    target.tvTeamOrderMonth = Utils.castView(view, R.id.tv_team_order_month, "field 'tvTeamOrderMonth'", TextView.class);
    teamOrderMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_order_all, "field 'tvTeamOrderAll' and method 'onSortFilterClick'");
    target.tvTeamOrderAll = Utils.castView(view, R.id.tv_team_order_all, "field 'tvTeamOrderAll'", TextView.class);
    teamOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    // The activity field is tvIncomeMonth while the id is tv_team_income_month, so renaming either
    // one means editing this line by hand.
    view = Utils.findRequiredView(source, R.id.tv_team_income_month, "field 'tvIncomeMonth' and method 'onSortFilterClick'");
    target.tvIncomeMonth = Utils.castView(view, R.id.tv_team_income_month, "field 'tvIncomeMonth'", TextView.class);
    teamIncomeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    target.llPartnerListNoData = Utils.findRequiredViewAsType(source, R.id.ll_partner_list_no_data, "field 'llPartnerListNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset' and method 'onSortFilterClick'");
    target.tvPartnerSortConditionReset = Utils.castView(view, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset'", TextView.class);
    partnerSortConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm' and method 'onSortFilterClick'");
    target.tvPartnerSortConditionConfirm = Utils.castView(view, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm'", TextView.class);
    partnerSortConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
    // flSelect is cast to LinearLayout, so the view with id fl_select must be a LinearLayout or a
    // subclass, or binding fails.
    target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", LinearLayout.class);
    // This is the only binding whose clicks go to onViewClicked rather than onSortFilterClick.
    view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
    target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    flSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlMyMerchantListContainer = Utils.findRequiredViewAsType(source, R.id.rl_my_merchant_list_container, "field 'rlMyMerchantListContainer'", RelativeLayout.class);
    target.llMerchantListDataRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_list_data_root, "field 'llMerchantListDataRoot'", LinearLayout.class);
    // Only a listener is bound here, so the activity never sees this view directly and reacts to
    // it solely through the view passed to onSortFilterClick.
    view = Utils.findRequiredView(source, R.id.tv_team_income_all, "method 'onSortFilterClick'");
    teamIncomeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "method 'onSortFilterClick'");
    partnerSelectConditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "method 'onSortFilterClick'");
    partnerSelectConditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    // The two shadow views feed the same handler as the sort and filter buttons. onSortFilterClick
    // must therefore tell taps on them apart by the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onSortFilterClick'");
    sortTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onSortFilterClick'");
    filterTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSortFilterClick(clickedView);
      }
    });
  }

  /**
   * May be called at most once; a second call throws IllegalStateException instead of silently
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMerchantListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the teardown, so any repeat call hits the guard above even if a
    // later line throws.
    this.target = null;

    // These nulls stop the activity from holding views after unbinding. Any code that reads these
    // fields afterwards will see null.
    target.etSearch = null;
    target.tvTotalMerchant = null;
    target.rvMerchantList = null;
    target.srlMerchantList = null;
    target.tvFilterSortRank1 = null;
    target.tvFilterSortRank2 = null;
    target.tvTeamOrderMonth = null;
    target.tvTeamOrderAll = null;
    target.tvIncomeMonth = null;
    target.llPartnerListNoData = null;
    target.tvPartnerSortConditionReset = null;
    target.tvPartnerSortConditionConfirm = null;
    target.llSortConditionContainer = null;
    target.flSelect = null;
    target.flSort = null;
    target.rlMyMerchantListContainer = null;
    target.llMerchantListDataRoot = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target. Nulling the binder's own reference then lets the views be released.
    filterSortRank1View.setOnClickListener(null);
    filterSortRank1View = null;
    filterSortRank2View.setOnClickListener(null);
    filterSortRank2View = null;
    teamOrderMonthView.setOnClickListener(null);
    teamOrderMonthView = null;
    teamOrderAllView.setOnClickListener(null);
    teamOrderAllView = null;
    teamIncomeMonthView.setOnClickListener(null);
    teamIncomeMonthView = null;
    partnerSortConditionResetView.setOnClickListener(null);
    partnerSortConditionResetView = null;
    partnerSortConditionConfirmView.setOnClickListener(null);
    partnerSortConditionConfirmView = null;
    // flSortView is detached like the others even though its listener calls onViewClicked. Every
    // clicked-view field is handled the same way, and none is null at this point because the
    // constructor sets each one or throws.
    flSortView.setOnClickListener(null);
    flSortView = null;
    teamIncomeAllView.setOnClickListener(null);
    teamIncomeAllView = null;
    partnerSelectConditionResetView.setOnClickListener(null);
    partnerSelectConditionResetView = null;
    partnerSelectConditionConfirmView.setOnClickListener(null);
    partnerSelectConditionConfirmView = null;
    sortTypeShadowView.setOnClickListener(null);
    sortTypeShadowView = null;
    filterTypeShadowView.setOnClickListener(null);
    filterTypeShadowView = null;
  }
}
