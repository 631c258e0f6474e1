package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.garralix.xyts.component.ChangePhoneComponent;
import com.garralix.xyts.mvp.contract.DataLoadView;
import com.garralix.xyts.mvp.presenter.ChangePhonePresenter;

/**
 * Moves the account to a new mobile number, confirmed with an SMS code sent there; on success the
 * presenter ends the session. The third field takes the ID card number, which goes with both the
 * code request and the change (changeMobile's idcard; checked once the account is verified).
 * Started from SettingActivity.
 */
public class ChangePhoneActivity extends CodeFormActivity<ChangePhonePresenter> implements DataLoadView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ChangePhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("修改手机号");
        etPhone.setHint("新手机号");
        etPassword.setHint("身份证号");
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    void sendCode() {
        if (text(etPhone).isEmpty()) {
            showMessage("手机号不能为空");
            return;
        }
        mPresenter.sendCode(text(etPhone), text(etPassword));
    }

    @Override
    void submit() {
        mPresenter.changePhone(text(etPhone), text(etPassword), text(etCode));
    }

    @Override
    public void onLoadComplete() {
        startCountdown();
    }
}
