/*
 * Connects HomeFragment's annotated view fields and click method to a view tree and later
 * disconnects them. The constructor looks up each required view, stores it on the fragment, and
 * routes clicks on the refresh and message icons to onViewClick. unbind sets those fields to null
 * and removes the listeners, and it may run only once per binding.
 */
package com.garralix.xyts.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener it set; homeMessageView serves the same purpose.
   */
  private View locationRefreshView;

  private View homeMessageView;

  /**
   * Each lookup fails with the quoted field description if the view is missing or of the wrong
   * type. Both clickable views use DebouncingOnClickListener, which drops rapid repeat clicks
   * before they reach onViewClick.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.flHomeTitle = Utils.findRequiredViewAsType(source, R.id.fl_home_title, "field 'flHomeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'ivLocationRefresh' and method 'onViewClick'");
    target.ivLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'ivLocationRefresh'", ImageView.class);
    locationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvHomeProductList = Utils.findRequiredViewAsType(source, R.id.rv_home_product_list, "field 'rvHomeProductList'", RecyclerView.class);
    target.flHomeProductEmpty = Utils.findRequiredViewAsType(source, R.id.fl_home_product_empty, "field 'flHomeProductEmpty'", FrameLayout.class);
    target.tvHomeCurrentLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_home_current_location_info, "field 'tvHomeCurrentLocationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_message, "field 'ivHomeMessage' and method 'onViewClick'");
    target.ivHomeMessage = Utils.castView(view, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
    homeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The binding's target is set to null, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.flHomeTitle = null;
    target.ivLocationRefresh = null;
    target.rvHomeProductList = null;
    target.flHomeProductEmpty = null;
    target.tvHomeCurrentLocationInfo = null;
    target.ivHomeMessage = null;

    // Removing the listeners lets the views stop referring to the fragment through their anonymous
    // listener classes.
    locationRefreshView.setOnClickListener(null);
    locationRefreshView = null;
    homeMessageView.setOnClickListener(null);
    homeMessageView = null;
  }
}
