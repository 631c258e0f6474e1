/*
 * Lets the user replace their bank card. It shows the stored name, ID card and mobile, collects a
 * card number and a six-character SMS code, and takes the bank from an EventBus event. Each edit
 * to either input and each bank selection reruns updateDoneButtonState, which decides whether
 * btn_done is enabled. The send-code request goes to the presenter, whose onActionComplete
 * callback starts a 90-second countdown on the send button. A successful submit finishes the
 * activity.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.component.AddAndChangeBankComponent;
import com.garralix.xyts.di.AddAndChangeBankModule;
import com.garralix.xyts.mvp.contract.BaseActionView;
import com.garralix.xyts.mvp.model.entity.BankListBean;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.presenter.AddAndChangeBankPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class AddAndChangeBankActivity extends MyBaseActivity<AddAndChangeBankPresenter> implements BaseActionView, TextWatcher {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_done)
    Button btnDone;

    private List<BankListBean> bankList = new ArrayList<>();

    /**
     * -1 means no bank has been chosen yet, and keeps the done button disabled until
     * receiveBankInfo stores a real id.
     */
    private int selectedBankId = -1;
    /**
     * Countdown subscription started by onActionComplete and disposed in onDestroy, so ticks stop
     * once the screen is gone.
     */
    Disposable countdownDisposable;
    boolean countingDown;

    private void updateDoneButtonState() {
        // All three conditions must hold to enable submit. With a card number entered and a bank
        // chosen, the code "12345" (5 chars) still leaves the button disabled; a sixth digit
        // enables it.
        if (TextUtils.isEmpty(etBankNumber.getText()) || etPhoneCode.getText().length() != 6 || selectedBankId == -1) {
            btnDone.setEnabled(false);
        } else {
            btnDone.setEnabled(true);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_and_change_bank;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        AddAndChangeBankComponent
                .builder()
                .appComponent(appComponent)
                .addAndChangeBankModule(new AddAndChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("更换银行卡");
        tvMobile.setText(UserEntity.getUser().getMobile());
        tvIdCard.setText(UserEntity.getUser().getIdCard());
        tvUserName.setText(UserEntity.getUser().getShowName());
        // Both inputs report to this activity as its TextWatcher, so any edit reaches
        // afterTextChanged and rechecks the done button.
        etPhoneCode.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @OnClick({R.id.fl_bank_name, R.id.btn_send_code, R.id.btn_done, R.id.tv_bank_name})
    public void onViewClicked(View view) {
        if (CallThrottle.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_bank_name:
            case R.id.tv_bank_name:
                KeyboardUtils.hideSoftInput(this);
                NavigationUtils.navigateThrottled(BankNameListActivity.class);
                break;
            case R.id.btn_send_code:
                mPresenter.sendCode();
                break;
            case R.id.btn_done:
                // Sends the chosen bank id with the raw card number and code text; success comes
                // back through onSubmitSuccess.
                mPresenter.addOrUpdateBank(selectedBankId, etBankNumber.getText().toString(), etPhoneCode.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Receives a BankNameListBean posted with the tag bank_list_click_id. It shows the bank name
     * in the normal text colour, remembers the id and rechecks the done button.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bankNameListBean) {
        etBankName.setText(bankNameListBean.getName());
        selectedBankId = bankNameListBean.getId();
        etBankName.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.common_text_color));
        updateDoneButtonState();
    }

    @Override
    public void onActionComplete() {
        // intervalRange emits 0 through 89 one second apart, starting immediately, and is observed
        // on the main thread. After the last value, doOnComplete re-enables the button.
        countdownDisposable = Flowable
                .intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }


    private void onCountdownTick(Long aLong) throws Exception {
        // The view field becomes null once the bindings are cleared, so late ticks are ignored
        // instead of touching a missing button.
        if (btnSendCode == null) {
            return;
        }
        countingDown = true;
        btnSendCode.setEnabled(false);
        // Shows the seconds remaining: tick 0 gives "90s" and tick 89 gives "1s".
        btnSendCode.setText((90 - aLong) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        // Restores the button so a new code can be requested.
        btnSendCode.setEnabled(true);
        btnSendCode.setText("发送验证码");
        countingDown = false;

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This is the only TextWatcher callback that does work; the other two are empty.
        updateDoneButtonState();
    }
}
