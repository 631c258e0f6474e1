/*
 * Reuses CodeFormActivity's form with the phone field hidden, because neither action reads it.
 * Send asks the presenter for a code with no arguments. When RefreshView's onRefreshFinished
 * fires, the send button begins its 90-second countdown. Submit checks the new password's strength
 * locally before anything goes to the presenter.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.R;
import com.garralix.xyts.app.util.PasswordUtils;
import com.garralix.xyts.component.ChangePwdComponent;
import com.garralix.xyts.mvp.contract.RefreshView;
import com.garralix.xyts.mvp.presenter.ChangePwdPresenter;

/**
 * Changes the login password with an SMS code sent to the account's own number; on success the
 * presenter ends the session. Started from SettingActivity.
 */
public class ChangePwdActivity extends CodeFormActivity<ChangePwdPresenter> implements RefreshView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChangePwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: the parent's initData looks up etPhone, etPassword and the other fields.
        // Without it, the lines below would hit null views.
        super.initData(savedInstanceState);
        setTitle("修改登录密码");
        etPhone.setVisibility(View.GONE);
        etPassword.setHint("新密码");
    }

    @Override
    void sendCode() {
        mPresenter.sendCode();
    }

    @Override
    void submit() {
        // A weak password stops here with a message, and no request is made.
        if (!PasswordUtils.isStrongPassword(text(etPassword))) {
            showMessage(getString(R.string.pwd_no_strong_enough_tip));
            return;
        }
        mPresenter.changePassword(text(etPassword), text(etCode));
    }

    @Override
    public void onRefreshFinished() {
        // The countdown disables the send button and shows the remaining seconds until 90 ticks
        // pass.
        startCountdown();
    }
}
