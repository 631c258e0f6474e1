/*
 * Collects a bank choice and a card number and passes both to the presenter's bindBankCard. The
 * bank is not chosen here. A tap opens BankNameListActivity, and the pick comes back as an
 * EventBus event tagged "bank_list_click_id", which stores the bank's id and shows its name. The
 * done button is re-evaluated after each text change and each pick. It is enabled only when the
 * number field is non-empty and a bank id is set. onBindSuccess closes the screen.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.component.DaggerIdentifyBankComponent;
import com.garralix.xyts.di.PartnerDetailModule2;
import com.garralix.xyts.mvp.contract.BankListView;
import com.garralix.xyts.mvp.model.entity.BankListBean;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.presenter.IdentifyBankPresenter;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 识别银行卡页面: binds a bank card from the bank picked in BankNameListActivity and the card number.
 */
public class IdentifyBankActivity extends MyBaseActivity<IdentifyBankPresenter> implements BankListView, TextWatcher {

    @BindView(R.id.rl_identify_bank_img)
    RelativeLayout rlIdentifyBankImg;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * -1 means no bank picked yet. Any id from a received event replaces it, and it is never reset
     * to -1.
     */
    private int selectedBankId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component's identifyBankModule slot is given a PartnerDetailModule2 wrapping this
        // activity as the view.
        DaggerIdentifyBankComponent
                .builder()
                .appComponent(appComponent)
                .identifyBankModule(new PartnerDetailModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("添加银行卡");
        // The activity is its own TextWatcher; only afterTextChanged does work.
        etBankNumber.addTextChangedListener(this);
    }

    public void onViewClicked(View view) {
        // A click that CallThrottle reports for this view id is dropped before any branch runs.
        if (CallThrottle.shouldThrottle(view.getId(), this)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_identify_bank_img:
                // No card scanner here: the number is typed in.
                KeyboardUtils.showSoftInput(etBankNumber);
                break;
            // The name text and its surrounding frame share one action, so a tap on either opens
            // the bank list.
            case R.id.et_bank_name:
            case R.id.fl_bank_name:
                // The keyboard is hidden before leaving, so it does not stay up over the next
                // screen.
                KeyboardUtils.hideSoftInput(this);
                // The pick comes back through the bank_list_click_id event.
                NavigationUtils.navigateThrottled(BankNameListActivity.class);
                break;
            case R.id.btn_done:
                // The number is trimmed before sending. selectedBankId is passed as is, so -1
                // would reach the presenter if the button were enabled without a pick.
                mPresenter.bindBankCard(selectedBankId, etBankNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * The EventBus matches this method by tag and by the BankNameListBean parameter type. A post
     * with the same tag but another payload type does not reach it.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bankNameListBean) {
        etBankName.setText(bankNameListBean.getName());
        selectedBankId = bankNameListBean.getId();
        updateDoneButtonState();
    }

    private void updateDoneButtonState() {
        // Example: text "6222" with selectedBankId -1 leaves the button disabled; after a pick
        // sets id 3, it becomes enabled.
        btnDone.setEnabled(!TextUtils.isEmpty(etBankNumber.getText()) && selectedBankId != -1);
    }

    /**
     * The bank is picked in BankNameListActivity, so this list is not shown.
     */
    @Override
    public void showBankList(List<BankListBean> beanList) {
    }

    /**
     * Closing here returns to whichever screen started this one.
     */
    @Override
    public void onBindSuccess() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, including clearing the field, so emptying the number disables done
     * again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButtonState();
    }
}
