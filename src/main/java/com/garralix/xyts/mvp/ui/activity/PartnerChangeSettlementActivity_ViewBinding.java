/*
 * Hooks three views of a PartnerChangeSettlementActivity to its onViewClicked method through
 * debouncing click listeners, each passing the clicked view, and detaches them in unbind. No
 * activity fields are assigned; the three private fields exist only so unbind can reach the views.
 * The constructor fails if any of the three ids is missing from source.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public final class PartnerChangeSettlementActivity_ViewBinding implements Unbinder {

    private PartnerChangeSettlementActivity target;

    /**
     * The field names do not follow the ids they hold: viewSettleCycleDate holds tv_pcs_off_tip,
     * viewPcs holds btn_pcs and viewSplitProfitDate holds rl_pcs_open_root.
     */
    private View viewSettleCycleDate;
    private View viewPcs;
    private View viewSplitProfitDate;

    @UiThread
    public PartnerChangeSettlementActivity_ViewBinding(final PartnerChangeSettlementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_pcs_off_tip, "method 'onViewClicked'");
        viewSettleCycleDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pcs, "method 'onViewClicked'");
        viewPcs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pcs_open_root, "method 'onViewClicked'");
        viewSplitProfitDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulling target first makes a second call throw IllegalStateException before any listener is
     * touched.
     */
    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewSettleCycleDate.setOnClickListener(null);
        viewSettleCycleDate = null;
        viewPcs.setOnClickListener(null);
        viewPcs = null;
        viewSplitProfitDate.setOnClickListener(null);
        viewSplitProfitDate = null;
    }
}
