/*
 * Binds the partner data record screen onto a PartnerDataRecordActivity. The constructor fills the
 * activity's seven view fields and hooks the day, month and all date tabs to onViewClicked through
 * debouncing click listeners; unbind clears both. The three tabs are both fields and click
 * targets, so one lookup serves each. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garralix.xyts.R;
import com.garralix.xyts.app.view.custom_product.CustomProductTitleView;

public class PartnerDataRecordActivity_ViewBinding implements Unbinder {
    private PartnerDataRecordActivity target;

    /**
     * The three tab views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewSelectDay;
    private View viewSelectMonth;
    private View viewSelectAll;

    /**
     * Any id missing from source, or any view that is not of the expected class, makes the
     * constructor fail with the description string in the message.
     */
    @UiThread
    public PartnerDataRecordActivity_ViewBinding(final PartnerDataRecordActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One findRequiredView lookup feeds both the field and the listener; castView fails,
        // naming the field, if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay' and method 'onViewClicked'");
        target.tvDataHomeSelectDay = Utils.castView(view, R.id.tv_data_home_select_day, "field 'tvDataHomeSelectDay'", TextView.class);
        viewSelectDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth' and method 'onViewClicked'");
        target.tvDataHomeSelectMonth = Utils.castView(view, R.id.tv_data_home_select_month, "field 'tvDataHomeSelectMonth'", TextView.class);
        viewSelectMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_home_select_all, "field 'tvDataHomeSelectAll' and method 'onViewClicked'");
        target.tvDataHomeSelectAll = Utils.castView(view, R.id.tv_data_home_select_all, "field 'tvDataHomeSelectAll'", TextView.class);
        viewSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are fields only, with no click handler.
        target.commonProductTitle = Utils.findRequiredViewAsType(source, R.id.common_product_title, "field 'commonProductTitle'", CustomProductTitleView.class);
        target.rvDataRecord = Utils.findRequiredViewAsType(source, R.id.rv_data_record, "field 'rvDataRecord'", RecyclerView.class);
        target.srlDataRecord = Utils.findRequiredViewAsType(source, R.id.srl_data_record, "field 'srlDataRecord'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerDataRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvDataHomeSelectDay = null;
        target.tvDataHomeSelectMonth = null;
        target.tvDataHomeSelectAll = null;
        target.commonProductTitle = null;
        target.rvDataRecord = null;
        target.srlDataRecord = null;

        // The listeners capture target, so detaching them drops the views' reference back to the
        // activity.
        viewSelectDay.setOnClickListener(null);
        viewSelectDay = null;
        viewSelectMonth.setOnClickListener(null);
        viewSelectMonth = null;
        viewSelectAll.setOnClickListener(null);
        viewSelectAll = null;
    }
}
