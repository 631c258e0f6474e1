/*
 * ButterKnife binding for the withdrawal screen. The constructor looks up each view by id in the
 * source view, stores it in the activity's fields, and gives the four clickable views debouncing
 * listeners that pass the click to onViewClicked. It keeps those four views so that unbind can
 * detach their listeners after clearing the fields.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TakeMoneyActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View changeCardView;

    private View btnTakeMoneyView;

    private View tvTakeAllView;

    private View toolbarRightView;

    @UiThread
    public TakeMoneyActivity_ViewBinding(final TakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.rlMyCard = Utils.findRequiredViewAsType(source, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
        target.etTakeAmount = Utils.findRequiredViewAsType(source, R.id.et_take_amount, "field 'etTakeAmount'", EditText.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
        target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
        btnTakeMoneyView = view;
        // The debouncing listener drops a second click that arrives before it has enabled itself
        // again, so fast double taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", TextView.class);
        target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_take_all, "field 'tvTakeAll' and method 'onViewClicked'");
        target.tvTakeAll = Utils.castView(view, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
        tvTakeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTakeMoneyBankNo = Utils.findRequiredViewAsType(source, R.id.tv_take_money_bank_no, "field 'tvTakeMoneyBankNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The change-card area has only a click handler and no field, so it is stored just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.fl_take_money_change_card, "method 'onViewClicked'");
        changeCardView = view;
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
        TakeMoneyActivity target = this.target;
        // Throws on a second call because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBankLogo = null;
        target.tvBankName = null;
        target.rlMyCard = null;
        target.etTakeAmount = null;
        target.btnTakeMoney = null;
        target.tvServiceCost = null;
        target.tvCashAmount = null;
        target.ivCheck = null;
        target.tvRuleContent = null;
        target.tvTakeAll = null;
        target.tvTakeMoneyBankNo = null;
        target.toolbarRight = null;

        // Removing the listeners stops the views from holding anonymous listeners that refer back
        // to the activity.
        btnTakeMoneyView.setOnClickListener(null);
        btnTakeMoneyView = null;
        tvTakeAllView.setOnClickListener(null);
        tvTakeAllView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        changeCardView.setOnClickListener(null);
        changeCardView = null;
    }
}
