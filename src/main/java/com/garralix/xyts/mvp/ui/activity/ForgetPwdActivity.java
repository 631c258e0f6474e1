/*
 * Uses all three inputs of CodeFormActivity's form. Send requires a non-empty phone and asks the
 * presenter for a code under the "resetPassword" purpose. Submit first checks password strength
 * locally. FormView's onSubmitSuccess starts the send button's 90-second countdown, and
 * onResetSuccess closes the screen.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.component.ForgetPwdComponent;
import com.garralix.xyts.di.ForgetPwdModule;
import com.garralix.xyts.mvp.contract.FormView;
import com.garralix.xyts.mvp.presenter.ForgetPwdPresenter;

/**
 * Resets the login password of a mobile number with an SMS code. Started from LoginActivity.
 */
public class ForgetPwdActivity extends CodeFormActivity<ForgetPwdPresenter> implements FormView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike the component builders that take .view(this), the view reaches the graph here
        // through a ForgetPwdModule built around this activity.
        ForgetPwdComponent.builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("忘记密码");
        etPassword.setHint("新密码");
    }

    @Override
    void sendCode() {
        // Only emptiness is checked; the number's format is left to the presenter and server.
        if (text(etPhone).isEmpty()) {
            showMessage("手机号不能为空");
            return;
        }
        mPresenter.sendVerifyCode(text(etPhone), "resetPassword");
    }

    @Override
    void submit() {
        // A weak password stops here with a message, and no request is made.
        if (!PasswordUtils.isStrongPassword(text(etPassword))) {
            showMessage(getString(R.string.pwd_no_strong_enough_tip));
            return;
        }
        // Sends the phone as typed, so it may differ from the number the code was sent to.
        mPresenter.resetPassword(text(etPhone), text(etPassword), text(etCode));
    }

    @Override
    public void onSubmitSuccess() {
        // This callback triggers the countdown, not a finish; leaving the screen goes through
        // onResetSuccess.
        startCountdown();
    }

    @Override
    public void onResetSuccess() {
        finish();
    }
}
