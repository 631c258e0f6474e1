/*
 * Binds every view of the real-time trade screen from an inflated layout onto the fields of a
 * RealTimeTradeActivity, and routes clicks on the interactive views to that activity's single
 * onViewClicked method. The constructor performs all lookups, type casts and listener
 * registrations in one pass. unbind reverses this by clearing the activity's fields and detaching
 * the listeners. The binder keeps its own references to the clickable views so that it can still
 * remove their listeners after the activity's fields have been set to null. It can be unbound
 * once; a second call fails.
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

import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralix.xyts.R;

/**
 * ButterKnife view binder for RealTimeTradeActivity. Build it once the content view exists and
 * call unbind when the activity tears down its views. The instance owns no views; it only writes
 * references into the target's fields and keeps its own copies of the clickable ones.
 */
public class RealTimeTradeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null after unbind. unbind also uses this field to detect a repeated
   * call.
   */
  private RealTimeTradeActivity target;

  /**
   * Each of the following View fields holds a view that got a click listener in the constructor.
   * unbind reads them to detach those listeners. It cannot use the target's fields for this,
   * because it clears those first.
   */
  private View llTimeFilterBtnView;

  private View llTypeFilterBtnView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View tvTimeResetView;

  private View tvTimeConfirmView;

  private View viewTimeFilterShadowView;

  private View tvTypeResetView;

  private View tvTypeConfirmView;

  private View viewTypeFilterShadowView;

  /**
   * Eleven option views, numbered 1 to 11. They use the same pattern as the buttons above, so each
   * one needs its own slot here to be detached later.
   */
  private View tvRTTFilter1View;

  private View tvRTTFilter2View;

  private View tvRTTFilter3View;

  private View tvRTTFilter4View;

  private View tvRTTFilter5View;

  private View tvRTTFilter6View;

  private View tvRTTFilter7View;

  private View tvRTTFilter8View;

  private View tvRTTFilter9View;

  private View tvRTTFilter10View;

  private View tvRTTFilter11View;

  /**
   * Looks up every view by its resource id in source and writes it to the target's field. If an id
   * is missing from source, or the found view has the wrong type, the ButterKnife Utils call
   * throws. The quoted description, such as "field 'rvTradeList'", appears in that exception's
   * message. Run it on the UI thread after the layout is inflated.
   */
  @UiThread
  public RealTimeTradeActivity_ViewBinding(RealTimeTradeActivity target, View source) {
    this.target = target;

    // One scratch variable, reused for every clickable view. Each block finds the view, casts it
    // into the target field, saves it in the binder's own field, and then sets its listener.
    View view;
    target.rvTradeList = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rvTradeList'", RecyclerView.class);
    target.srlTradeList = Utils.findRequiredViewAsType(source, R.id.srl_trade_list, "field 'srlTradeList'", SmartRefreshLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    // Clickable views are found as plain View first and cast in a second step. The uncast
    // reference is what the binder stores and later calls setOnClickListener(null) on, whatever
    // the field's declared type.
    view = Utils.findRequiredView(source, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn' and method 'onViewClicked'");
    target.llTimeFilterBtn = Utils.castView(view, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn'", LinearLayout.class);
    llTimeFilterBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // re-enable step. A fast double tap on two of these views therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClicked. The activity must tell
        // sources apart by the id of clickedView, so a new clickable view needs a matching case
        // there.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTypeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_filter_title, "field 'tvTypeFilterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter_btn, "field 'llTypeFilterBtn' and method 'onViewClicked'");
    target.llTypeFilterBtn = Utils.castView(view, R.id.ll_type_filter_btn, "field 'llTypeFilterBtn'", LinearLayout.class);
    llTypeFilterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // flFilter gets no listener, so tapping it does nothing from this binder. Only the views that
    // went through the two-step find-and-cast pattern react to clicks.
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three WheelView pickers are bound without listeners. Any selection callbacks have to be
    // attached by the activity itself.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
    target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
    tvTimeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
    target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
    tvTimeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The target field is declared as a plain View, so no cast is needed. The found view is
    // assigned directly to the field and to the binder's copy.
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
    target.viewTimeFilterShadow = view;
    viewTimeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type_reset, "field 'tvTypeReset' and method 'onViewClicked'");
    target.tvTypeReset = Utils.castView(view, R.id.tv_type_reset, "field 'tvTypeReset'", TextView.class);
    tvTypeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_confirm, "field 'tvTypeConfirm' and method 'onViewClicked'");
    target.tvTypeConfirm = Utils.castView(view, R.id.tv_type_confirm, "field 'tvTypeConfirm'", TextView.class);
    tvTypeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The type-filter shadow is wired exactly like the time-filter shadow above. Both go to the
    // same handler, so only the view id tells them apart.
    view = Utils.findRequiredView(source, R.id.view_type_filter_shadow, "field 'viewTypeFilterShadow' and method 'onViewClicked'");
    target.viewTypeFilterShadow = view;
    viewTypeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTypeFilter = Utils.findRequiredViewAsType(source, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    // Each of the eleven option views repeats the same find, cast, store and listen sequence, with
    // its own resource id. Adding a twelfth option means adding a field, a block here, and a
    // clearing step in unbind.
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_1, "field 'tvRTTFilter1' and method 'onViewClicked'");
    target.tvRTTFilter1 = Utils.castView(view, R.id.tv_rtt_filter_1, "field 'tvRTTFilter1'", TextView.class);
    tvRTTFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_2, "field 'tvRTTFilter2' and method 'onViewClicked'");
    target.tvRTTFilter2 = Utils.castView(view, R.id.tv_rtt_filter_2, "field 'tvRTTFilter2'", TextView.class);
    tvRTTFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_3, "field 'tvRTTFilter3' and method 'onViewClicked'");
    target.tvRTTFilter3 = Utils.castView(view, R.id.tv_rtt_filter_3, "field 'tvRTTFilter3'", TextView.class);
    tvRTTFilter3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_4, "field 'tvRTTFilter4' and method 'onViewClicked'");
    target.tvRTTFilter4 = Utils.castView(view, R.id.tv_rtt_filter_4, "field 'tvRTTFilter4'", TextView.class);
    tvRTTFilter4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_5, "field 'tvRTTFilter5' and method 'onViewClicked'");
    target.tvRTTFilter5 = Utils.castView(view, R.id.tv_rtt_filter_5, "field 'tvRTTFilter5'", TextView.class);
    tvRTTFilter5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_6, "field 'tvRTTFilter6' and method 'onViewClicked'");
    target.tvRTTFilter6 = Utils.castView(view, R.id.tv_rtt_filter_6, "field 'tvRTTFilter6'", TextView.class);
    tvRTTFilter6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_7, "field 'tvRTTFilter7' and method 'onViewClicked'");
    target.tvRTTFilter7 = Utils.castView(view, R.id.tv_rtt_filter_7, "field 'tvRTTFilter7'", TextView.class);
    tvRTTFilter7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_8, "field 'tvRTTFilter8' and method 'onViewClicked'");
    target.tvRTTFilter8 = Utils.castView(view, R.id.tv_rtt_filter_8, "field 'tvRTTFilter8'", TextView.class);
    tvRTTFilter8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_9, "field 'tvRTTFilter9' and method 'onViewClicked'");
    target.tvRTTFilter9 = Utils.castView(view, R.id.tv_rtt_filter_9, "field 'tvRTTFilter9'", TextView.class);
    tvRTTFilter9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_10, "field 'tvRTTFilter10' and method 'onViewClicked'");
    target.tvRTTFilter10 = Utils.castView(view, R.id.tv_rtt_filter_10, "field 'tvRTTFilter10'", TextView.class);
    tvRTTFilter10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rtt_filter_11, "field 'tvRTTFilter11' and method 'onViewClicked'");
    target.tvRTTFilter11 = Utils.castView(view, R.id.tv_rtt_filter_11, "field 'tvRTTFilter11'", TextView.class);
    tvRTTFilter11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two money views are display-only: they are bound but get no listener. That is why
    // neither has a binder field or a detach step in unbind.
    target.flTotalMoney = Utils.findRequiredViewAsType(source, R.id.fl_total_money, "field 'flTotalMoney'", FrameLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
  }

  /**
   * Reverses the constructor. It nulls every field it set on the activity, then removes each click
   * listener and drops the binder's own view references. Subclasses that override it must call
   * super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealTimeTradeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else means any later call sees the binder as already
    // unbound.
    this.target = null;

    // Every field the constructor assigned on the activity is set back to null here, so the
    // activity no longer holds views from the torn-down layout. Code that touches these fields
    // after unbind will get a NullPointerException.
    target.rvTradeList = null;
    target.srlTradeList = null;
    target.imgvBack = null;
    target.tvTimeFilterTitle = null;
    target.llTimeFilterBtn = null;
    target.tvTypeFilterTitle = null;
    target.llTypeFilterBtn = null;
    target.flFilter = null;
    target.tvStartTimeTitle = null;
    target.tvStartTimeDay = null;
    target.tvStartTimeSecond = null;
    target.rlStartTime = null;
    target.tvEndTimeTitle = null;
    target.tvEndTimeDay = null;
    target.tvEndTimeSecond = null;
    target.rlEndTime = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.llTimeContainer = null;
    target.tvTimeReset = null;
    target.tvTimeConfirm = null;
    target.viewTimeFilterShadow = null;
    target.llTimeFilter = null;
    target.tvTypeReset = null;
    target.tvTypeConfirm = null;
    target.viewTypeFilterShadow = null;
    target.llTypeFilter = null;
    target.tvRTTFilter1 = null;
    target.tvRTTFilter2 = null;
    target.tvRTTFilter3 = null;
    target.tvRTTFilter4 = null;
    target.tvRTTFilter5 = null;
    target.tvRTTFilter6 = null;
    target.tvRTTFilter7 = null;
    target.tvRTTFilter8 = null;
    target.tvRTTFilter9 = null;
    target.tvRTTFilter10 = null;
    target.tvRTTFilter11 = null;
    target.flTotalMoney = null;
    target.tvTotalMoney = null;

    // Each listener is an anonymous class that captured target. A view that outlives the binding
    // would otherwise keep the activity reachable through it. Setting the listener to null breaks
    // that chain, and nulling the binder's field drops its own hold on the view.
    llTimeFilterBtnView.setOnClickListener(null);
    llTimeFilterBtnView = null;
    llTypeFilterBtnView.setOnClickListener(null);
    llTypeFilterBtnView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvTimeResetView.setOnClickListener(null);
    tvTimeResetView = null;
    tvTimeConfirmView.setOnClickListener(null);
    tvTimeConfirmView = null;
    viewTimeFilterShadowView.setOnClickListener(null);
    viewTimeFilterShadowView = null;
    tvTypeResetView.setOnClickListener(null);
    tvTypeResetView = null;
    tvTypeConfirmView.setOnClickListener(null);
    tvTypeConfirmView = null;
    viewTypeFilterShadowView.setOnClickListener(null);
    viewTypeFilterShadowView = null;
    // The eleven option listeners are detached in the same way as the buttons, one at a time. Each
    // of these fields was assigned in the constructor, so none is null at this point during a
    // first unbind.
    tvRTTFilter1View.setOnClickListener(null);
    tvRTTFilter1View = null;
    tvRTTFilter2View.setOnClickListener(null);
    tvRTTFilter2View = null;
    tvRTTFilter3View.setOnClickListener(null);
    tvRTTFilter3View = null;
    tvRTTFilter4View.setOnClickListener(null);
    tvRTTFilter4View = null;
    tvRTTFilter5View.setOnClickListener(null);
    tvRTTFilter5View = null;
    tvRTTFilter6View.setOnClickListener(null);
    tvRTTFilter6View = null;
    tvRTTFilter7View.setOnClickListener(null);
    tvRTTFilter7View = null;
    tvRTTFilter8View.setOnClickListener(null);
    tvRTTFilter8View = null;
    tvRTTFilter9View.setOnClickListener(null);
    tvRTTFilter9View = null;
    tvRTTFilter10View.setOnClickListener(null);
    tvRTTFilter10View = null;
    tvRTTFilter11View.setOnClickListener(null);
    tvRTTFilter11View = null;
  }
}
