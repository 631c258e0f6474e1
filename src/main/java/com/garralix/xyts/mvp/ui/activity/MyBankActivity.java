/*
 * Shows the user's bound bank card. Each onResume asks the presenter for bank info, and the
 * presenter returns it through showMyBank. showMyBank shows either the card's name and number or
 * the add-card tip. Both the add button and the change-card row open AddAndChangeBankActivity.
 * Returning from that screen runs onResume again, which reloads the info.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.garralix.xyts.R;
import com.garralix.xyts.component.MyBankComponent;
import com.garralix.xyts.di.MyBankModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.mvp.contract.MyBankView;
import com.garralix.xyts.mvp.model.entity.MyBankBean;
import com.garralix.xyts.mvp.presenter.MyBankPresenter;

/**
 * describe：我的银行卡
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements MyBankView {

    @BindView(R.id.iv_bank_bg)
    ImageView ivBankBg;

    @BindView(R.id.tv_bank_abbr)
    TextView tvBankAbbr;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_my_bank_number)
    TextView tvMyBankNumber;
    @BindView(R.id.iv_bank_head_icon)
    ImageView ivBankHeadIcon;
    @BindView(R.id.tv_change_bank)
    TextView tvChangeBank;
    @BindView(R.id.rl_change_bank)
    RelativeLayout rlChangeBank;
    @BindView(R.id.iv_change_bank)
    ImageView ivChangeBank;
    @BindView(R.id.iv_bank_bottom_icon)
    ImageView ivBankBottomIcon;
    @BindView(R.id.iv_no_bank_img)
    ImageView ivNoBankImg;
    @BindView(R.id.tv_no_bank_tip)
    TextView tvNoBankTip;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;

    @BindView(R.id.btn_add_bank)
    Button btnAddBank;

    @BindView(R.id.rl_no_bank_tip)
    RelativeLayout rlNoBankTip;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的银行卡");
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData makes the card refresh after the add or change
        // screen closes.
        mPresenter.loadBankInfo();
    }

    @Override
    public void showMyBank(MyBankBean response) {
        // With no card bound, the add-card tip shows in place of the card.
        boolean hasCard = response != null && !TextUtils.isEmpty(response.getCardNo());
        // Both containers are toggled before the early return, so the no-card case still switches
        // the display. A null response counts as no card.
        rlBankInfo.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        rlNoBankTip.setVisibility(hasCard ? View.GONE : View.VISIBLE);
        if (!hasCard) {
            return;
        }
        // Only the bank name and card number are filled from the response; the other card views
        // keep their layout contents.
        tvBankName.setText(response.getBankName());
        tvMyBankNumber.setText(response.getCardNo());
    }

    @OnClick({R.id.btn_add_bank, R.id.rl_change_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_bank:
                // The add button opens the add-card screen; bank info reloads on return.
                NavigationUtils.navigateThrottled(AddAndChangeBankActivity.class);
                break;
            case R.id.rl_change_bank:
                // Changing a card opens the same screen as adding one, and the card reloads on
                // return by the same onResume path.
                NavigationUtils.navigateThrottled(AddAndChangeBankActivity.class);
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // MyBankModule is built with this activity as the view before injection sets mPresenter.
        MyBankComponent
                .builder()
                .appComponent(appComponent)
                .myBankModule(new MyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }
}
