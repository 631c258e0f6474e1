/*
 * Code-entry screen for a withdrawal: it reads the card id and amounts from the launching intent
 * and starts a 90-second countdown on the send button as soon as it loads. Tapping send asks the
 * presenter for another code. The done button is enabled only for a 6-character code and passes
 * the same intent values and the code to the presenter. The activity acts as its own TextWatcher
 * for the code field.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.garralix.xyts.R;
import com.garralix.xyts.component.TakeMoneyEnterCodeComponent;
import com.garralix.xyts.di.TakeMoneyEnterCodeModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.LogoutView;
import com.garralix.xyts.mvp.presenter.TakeMoneyEnterCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * onLogoutSuccess from LogoutView is used on this screen to start the countdown.
 */
public class TakeMoneyEnterCodeActivity extends MyBaseActivity<TakeMoneyEnterCodePresenter> implements LogoutView, TextWatcher {

    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_take_done)
    Button btnTakeDone;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;


    // 用于表明是否正在倒数计时
    boolean countingDown;
    Disposable countdownDisposable;
    /**
     * The next four fields come from the intent, and each defaults to -1 when its extra is
     * missing.
     */
    private int bankCardId;
    private double amount;
    private double fee;
    private double actAmount;

    @Override
    public void closeActivity() {
        this.finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLogoutSuccess() {
        // Ticks 0 to 89 arrive one per second, starting at once, and show on the button as "90s"
        // down to "1s"; completion re-enables the button, and each callback runs on the main
        // thread.
        countdownDisposable = Flowable.intervalRange(0, 90L, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Long tick) -> {
                    updateCountdown(tick);
                })
                .doOnComplete(() -> resetCountdown())
                .subscribe();
    }

    private void updateCountdown(Long tick) throws Exception {
        // Skips the tick once the bound button has been cleared.
        if (btnSendCode == null) {
            return;
        }
        countingDown = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - tick) + "s");
    }

    /**
     * Clears the countingDown flag and enables the send button again with its resend text.
     */
    private void resetCountdown() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        countingDown = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("重新发送");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_enter_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现");
        // Shows the full mobile number, not a masked one.
        tvSendTip.setText("验证码已经发送至" + UserEntity.getUser().getMobile());
        etPhoneCode.addTextChangedListener(this);

        Intent intent = getIntent();
        bankCardId = intent.getIntExtra("bankCardId", -1);
        amount = intent.getDoubleExtra("amount", -1);
        fee = intent.getDoubleExtra("fee", -1);
        actAmount = intent.getDoubleExtra("actAmount", -1);

        // 页面进来后立即倒数
        onLogoutSuccess();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the countdown only while it is still active, so later ticks do not touch views
        // after destruction.
        if ((countdownDisposable != null) && (!countdownDisposable.isDisposed())) {
            countdownDisposable.dispose();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        TakeMoneyEnterCodeComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyEnterCodeModule(new TakeMoneyEnterCodeModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.btn_send_code, R.id.btn_take_done})
    public void onViewClicked(View view) {
        // 防抖
        if (CallThrottle.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendVerificationCode(bankCardId, amount, fee, actAmount);
                break;
            case R.id.btn_take_done:
                // Submits the intent's card and amounts along with whatever text is currently in
                // the code field.
                mPresenter.finishTakeMoneyFlow(bankCardId, amount, fee, actAmount, etPhoneCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Exactly six characters enable the done button: "12345" keeps it disabled and "123456"
        // enables it.
        if (etPhoneCode.getText().toString().length() == 6) {
            btnTakeDone.setEnabled(true);
        } else {
            btnTakeDone.setEnabled(false);
        }
    }


}
