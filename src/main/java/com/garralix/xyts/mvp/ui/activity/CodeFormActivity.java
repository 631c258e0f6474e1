package com.garralix.xyts.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The form that ForgetPwd, ChangePwd, ChangePhone and SetPwd share: phone, SMS code with its send
 * button, password and a submit button. Each screen hides what it does not need.
 */
public abstract class CodeFormActivity<P extends IPresenter> extends MyBaseActivity<P> {
    EditText etPhone;
    EditText etCode;
    EditText etPassword;
    Button btnSendCode;
    private Disposable countdown;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_code_form;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_form_phone);
        etCode = findViewById(R.id.et_form_code);
        etPassword = findViewById(R.id.et_form_password);
        btnSendCode = findViewById(R.id.btn_form_send_code);
        btnSendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_form_submit).setOnClickListener(v -> submit());
    }

    abstract void sendCode();

    abstract void submit();

    static String text(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * After a code went out the send button counts down from 90 s, as on the login and register
     * screens.
     */
    void startCountdown() {
        countdown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> {
                    btnSendCode.setEnabled(false);
                    btnSendCode.setText((90 - tick) + "s");
                })
                .doOnComplete(() -> {
                    btnSendCode.setEnabled(true);
                    btnSendCode.setText("获取验证码");
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
