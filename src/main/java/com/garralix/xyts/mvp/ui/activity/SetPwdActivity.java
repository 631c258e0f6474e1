/*
 * Sets the pay password through the shared code form. sendCode asks the presenter for a code, and
 * onDataChanged starts the countdown once the presenter reports back. submit then sends the
 * password and code, and finishPage closes the screen.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.component.SetPwdComponent;
import com.garralix.xyts.mvp.contract.DataChangeView;
import com.garralix.xyts.mvp.presenter.SetPwdPresenter;

/**
 * Sets the pay password with an SMS code sent to the account's own number. Started from
 * SettingActivity.
 */
public class SetPwdActivity extends CodeFormActivity<SetPwdPresenter> implements DataChangeView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SetPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the base setup first, so the form's fields are ready before they are hidden or
        // re-hinted below.
        super.initData(savedInstanceState);
        setTitle("设置支付密码");
        etPhone.setVisibility(View.GONE);
        etPassword.setHint("支付密码");
        // Gives a number keypad and masks the digits as they are typed.
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    void sendCode() {
        mPresenter.sendVerifyCode();
    }

    @Override
    void submit() {
        // The password goes first and the code second.
        mPresenter.setPayPassword(text(etPassword), text(etCode));
    }

    @Override
    public void onDataChanged() {
        startCountdown();
    }

    @Override
    public void finishPage() {
        finish();
    }
}
