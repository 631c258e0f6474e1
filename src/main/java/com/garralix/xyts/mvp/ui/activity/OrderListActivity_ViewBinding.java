/*
 * Binds the order list screen's views and click handlers onto an OrderListActivity and releases
 * them again. The constructor looks up twelve views by id and stores them in the activity's
 * fields. It then attaches debouncing click listeners to eight more views: four call
 * onFilterViewClicked and four call onProductTypeFilter. Those eight views are kept in private
 * fields so unbind can detach their listeners. unbind may run once after construction; a second
 * call throws IllegalStateException because target is already null.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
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
import com.zhengsr.tablib.view.flow.TabFlowLayout;

/**
 * Implements Unbinder so the owner can release everything bound here with a single unbind call.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private OrderListActivity target;

    /**
     * These are click-only views: the activity gets no field for any of them, so these references
     * are the only way unbind can reach them.
     */
    private View viewWalletIncomeFilterRoot;
    private View viewTimeReset;
    private View viewTimeConfirm;
    private View viewTimeFilterShadow;
    private View viewProductTypeReset;
    private View viewProductTypeConfirm;
    private View viewProductSelect;
    private View viewProductTypeFilterShadow;

    /**
     * Each findRequired call fails with an exception that quotes its description string when the
     * id is absent from source, so the layout must contain every id looked up here.
     * findRequiredViewAsType also fails if the view is not of the given class.
     */
    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tabFlowLayout = Utils.findRequiredViewAsType(source, R.id.tabFlowLayout, "field 'tabFlowLayout'", TabFlowLayout.class);
        target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.pcs_wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.pcs_wheel_month, "field 'wheelMonth'", WheelView.class);
        target.wheelDay = Utils.findRequiredViewAsType(source, R.id.pcs_wheel_day, "field 'wheelDay'", WheelView.class);
        target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
        target.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
        target.rvProductFilterList = Utils.findRequiredViewAsType(source, R.id.rv_product_filter_list, "field 'rvProductFilterList'", RecyclerView.class);
        target.llProductFilter = Utils.findRequiredViewAsType(source, R.id.ll_product_filter, "field 'llProductFilter'", LinearLayout.class);
        target.tvProductFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_filter_title, "field 'tvProductFilterTitle'", TextView.class);
        target.tvOrderListNum = Utils.findRequiredViewAsType(source, R.id.tv_order_list_num, "field 'tvOrderListNum'", TextView.class);
        // The wallet income filter root gets only a click handler. The local view variable is
        // reused for each of the eight click targets below.
        view = Utils.findRequiredView(source, R.id.ll_wallet_income_filter_root, "method 'onFilterViewClicked'");
        viewWalletIncomeFilterRoot = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable posted by an earlier debounced click, so a rapid double tap reaches the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        // The time reset, time confirm and time filter shadow views share onFilterViewClicked with
        // the root above. The clicked view is passed through as p0, so the handler has to tell
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onFilterViewClicked'");
        viewTimeReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onFilterViewClicked'");
        viewTimeConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onFilterViewClicked'");
        viewTimeFilterShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterViewClicked(p0);
            }
        });
        // The second group of four views routes to onProductTypeFilter instead, again passing the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.tv_product_type_reset, "method 'onProductTypeFilter'");
        viewProductTypeReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductTypeFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product_type_confirm, "method 'onProductTypeFilter'");
        viewProductTypeConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductTypeFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_select, "method 'onProductTypeFilter'");
        viewProductSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductTypeFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_product_type_filter_shadow, "method 'onProductTypeFilter'");
        viewProductTypeFilterShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProductTypeFilter(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields stops it from holding on to the view tree after
        // unbind.
        target.tabFlowLayout = null;
        target.srlOrderList = null;
        target.rvOrderList = null;
        target.wheelYear = null;
        target.wheelMonth = null;
        target.wheelDay = null;
        target.llTimeFilter = null;
        target.tvTimeFilterTitle = null;
        target.rvProductFilterList = null;
        target.llProductFilter = null;
        target.tvProductFilterTitle = null;
        target.tvOrderListNum = null;

        // Each anonymous listener captures target, so removing it breaks the link from these views
        // back to the activity; the stored view references are then dropped too.
        viewWalletIncomeFilterRoot.setOnClickListener(null);
        viewWalletIncomeFilterRoot = null;
        viewTimeReset.setOnClickListener(null);
        viewTimeReset = null;
        viewTimeConfirm.setOnClickListener(null);
        viewTimeConfirm = null;
        viewTimeFilterShadow.setOnClickListener(null);
        viewTimeFilterShadow = null;
        viewProductTypeReset.setOnClickListener(null);
        viewProductTypeReset = null;
        viewProductTypeConfirm.setOnClickListener(null);
        viewProductTypeConfirm = null;
        viewProductSelect.setOnClickListener(null);
        viewProductSelect = null;
        viewProductTypeFilterShadow.setOnClickListener(null);
        viewProductTypeFilterShadow = null;
    }
}
