/*
 * Binds MainActivity's view fields to views found under the given root, and wires the three tab
 * frames to onViewClicked; unbind reverses both steps. Each required lookup throws if its id is
 * missing or the view has the wrong type, so the layout must contain every id used here. The three
 * click views are kept in fields only so unbind can detach their listeners.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.RevealAnimLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View homeTabView;
    private View dataTabView;
    private View mineTabView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        target.ivTabHomeRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_refresh, "field 'ivTabHomeRefresh'", ImageView.class);
        target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_tab_home, "field 'flTabHome' and method 'onViewClicked'");
        target.flTabHome = Utils.castView(view, R.id.fl_tab_home, "field 'flTabHome'", FrameLayout.class);
        homeTabView = view;
        // The debouncing listener ignores repeat clicks that arrive before the previous click has
        // been released on the main thread, which limits double tab taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTabDataRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_refresh, "field 'ivTabDataRefresh'", ImageView.class);
        target.ivTabData = Utils.findRequiredViewAsType(source, R.id.iv_tab_data, "field 'ivTabData'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_tab_data, "field 'flTabData' and method 'onViewClicked'");
        target.flTabData = Utils.castView(view, R.id.fl_tab_data, "field 'flTabData'", FrameLayout.class);
        dataTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTabDiscover = Utils.findRequiredViewAsType(source, R.id.iv_tab_discover, "field 'ivTabDiscover'", ImageView.class);
        target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.tab, "field 'bottomBar'", PageNavigationView.class);
        target.revealAnim = Utils.findRequiredViewAsType(source, R.id.reveal_anim, "field 'revealAnim'", RevealAnimLayout.class);
        target.viewShadowBottom = Utils.findRequiredView(source, R.id.view_shadow_bottom, "field 'viewShadowBottom'");
        // The mine frame has no field in the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.fl_tab_mine, "method 'onViewClicked'");
        mineTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTabHomeRefresh = null;
        target.ivTabHome = null;
        target.flTabHome = null;
        target.ivTabDataRefresh = null;
        target.ivTabData = null;
        target.flTabData = null;
        target.ivTabDiscover = null;
        target.ivTabMine = null;
        target.bottomBar = null;
        target.revealAnim = null;
        target.viewShadowBottom = null;

        // Removing the listeners stops the tab views from keeping references back to the activity
        // after unbind.
        homeTabView.setOnClickListener(null);
        homeTabView = null;
        dataTabView.setOnClickListener(null);
        dataTabView = null;
        mineTabView.setOnClickListener(null);
        mineTabView = null;
    }
}
