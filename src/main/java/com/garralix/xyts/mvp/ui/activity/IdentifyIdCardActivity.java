/*
 * Collects a real name, ID card number, bank card, chosen bank and SMS code for real-name
 * verification, then hands them to IdentifyPresenter. Text edits in four fields and bank
 * selections arriving over EventBus both go through updateNextStepState, which enables the
 * next-step button. Sending a code goes through the presenter; when it reports back through
 * onLoadFinished, a 90-second countdown locks the send button. onAuthSuccess closes the screen,
 * and onDestroy disposes of the countdown.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.utils.ArmsUtils;
import com.garralix.xyts.R;
import com.garralix.xyts.component.DaggerIdentifyIdCardComponent;
import com.garralix.xyts.di.IdentifyModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.LoadView;
import com.garralix.xyts.mvp.model.entity.BankNameListBean;
import com.garralix.xyts.mvp.presenter.IdentifyPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * 实名认证-添加基本信息
 *
 */
public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyPresenter> implements LoadView, TextWatcher {

    @BindView(R.id.et_real_name)
    ClearEditText etRealName;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;

    /**
     * Stays 0 until a bank is picked through receiveBankInfo; updateNextStepState treats 0 as no
     * bank chosen.
     */
    private int bankId;
    Disposable countdownDisposable;
    boolean isCountingDown;
    /**
     * The raw mobile number from the launching intent. It may be null or empty, in which case the
     * logged-in user's mobile is used instead.
     */
    private String mobile;

    /**
     * Static screen flag, cleared in both finish and onDestroy so that it ends up false whichever
     * path closes the screen.
     */
    public static boolean active;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_id_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setTitle("实名认证");

        // One watcher instance serves all four fields, so afterTextChanged uses focus to tell them
        // apart. The phone-number field is not watched.
        etIdCard.addTextChangedListener(this);
        etRealName.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);

        mobile = getIntent().getStringExtra("mobile");
        // The intent's mobile is shown formatted, but the unformatted value is what gets
        // submitted.
        etPhoneNumber.setText(TextUtils.isEmpty(mobile) ? UserEntity.getUser().getMobile() : MoneyUtils.formatMobile(mobile));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerIdentifyIdCardComponent
                .builder()
                .appComponent(appComponent)
                .identifyIdCardModule(new IdentifyModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_next_step, R.id.btn_send_code, R.id.fl_bank_name})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the throttle window are ignored before any
        // branch runs.
        if (CallThrottle.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_next_step://下一步
                // Any 18-character input can enable the button, so the full ID format check is
                // repeated here before submitting.
                if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                    showMessage("请输入有效银身份证号");
                    return;
                }
                // The ID is upper-cased, so a lowercase x check character is sent as X. The name
                // is passed untrimmed.
                mPresenter.submitIdentity(etRealName.getText().toString(),
                        etIdCard.getText().toString().toUpperCase().trim(),
                        etBankNumber.getText().toString().trim(),
                        bankId,
                        etPhoneCode.getText().toString().trim(),
                        TextUtils.isEmpty(mobile) ? UserEntity.getUser().getMobile() : mobile);
                break;
            case R.id.fl_bank_name:
                KeyboardUtils.hideSoftInput(this);
                NavigationUtils.navigateThrottled(BankNameListActivity.class);
                break;
            case R.id.btn_send_code:
                //发送身份验证
                mPresenter.sendIdentifyCode();
                break;
        }
    }

    /**
     * Receives the bank picked in BankNameListActivity, posted under this tag, and switches the
     * label from placeholder to dark text.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bankNameListBean) {
        tvBankName.setText(bankNameListBean.getName());
        tvBankName.setTextColor(Color.parseColor("#333336"));
        this.bankId = bankNameListBean.getId();
        updateNextStepState();
    }

    /**
     * Enables the next-step button only when the ID has 18 characters, the name is non-empty, a
     * bank is chosen and the code has exactly 6 characters. The bank card and phone number are not
     * checked; for example, a 5-character code keeps the button disabled.
     */
    private void updateNextStepState() {
        if (etIdCard.getText().toString().length() == 18
                && !TextUtils.isEmpty(etRealName.getText().toString())
                && bankId != 0
                && etPhoneCode.getText().toString().length() == 6) {
            btnNextStep.setEnabled(true);
        } else {
            btnNextStep.setEnabled(false);
        }
        // Once a 6-character code is typed, the keyboard is hidden. The format warning appears
        // only if the form is complete and the send button no longer shows its initial label.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (!btnNextStep.isEnabled()) {
                return;
            }
            if (btnSendCode.getText().toString().equals("获取验证码")) {
                return;
            }
            if (!RegexUtils.isIDCard18(etIdCard.getText().toString())) {
                showMessage("请输入有效银身份证号");
            }
        }
    }

    @Override
    public void onAuthSuccess() {
        finish();
    }

    @Override
    public void onLoadFinished() {
        // intervalRange emits 0 through 89, one per second starting immediately, and then
        // completes. Ticks are handled on the main thread.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }

    private void onCountdownTick(Long countdown) throws Exception {
        // Returns early on a tick that arrives after the bound views have been cleared.
        if (btnSendCode == null) return;
        isCountingDown = true;
        btnSendCode.setEnabled(false);
        // Subtraction runs before concatenation: tick 0 shows 90s and tick 89 shows 1s.
        btnSendCode.setText(90 - countdown + "s");
    }

    /**
     * Runs right after the tick for 89 and restores the enabled look and the initial label that
     * updateNextStepState compares against.
     */
    private void onCountdownFinished() throws Exception {
        if (btnSendCode == null) return;
        isCountingDown = false;
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the field with focus is cleaned, so text changes made in code on unfocused fields
        // pass through unchanged.
        EditText editText = null;
        if (etRealName.hasFocus()) {
            editText = etRealName;
        } else if (etBankNumber.hasFocus()) {
            editText = etBankNumber;
        } else if (etIdCard.hasFocus()) {
            editText = etIdCard;
        } else if (etPhoneCode.hasFocus()) {
            editText = etPhoneCode;
        }
        // Spaces and newlines are stripped, so typing 1234 5678 becomes 12345678 with the cursor
        // moved to the end. setText runs this method again, but the second pass finds nothing to
        // strip.
        if (editText != null && editText.hasFocus() && (s.toString().contains("\n") || s.toString().contains
                (" "))) {
            String s1 = s.toString().replace("\n", "").replace(" ", "");
            editText.setText(s1);
            editText.setSelection(s1.length());
        }
        updateNextStepState();
    }

    @Override
    public void finish() {
        super.finish();
        active = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it no longer updates the button once the screen is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        active = false;
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened without the main screen beneath it, back opens MainActivity
        // instead of only closing this screen.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            super.onBackPressed();
        } else {
            NavigationUtils.navigateThrottled(MainActivity.class);
        }
    }

}
