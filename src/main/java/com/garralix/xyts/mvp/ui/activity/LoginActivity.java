/*
 * Runs the login screen, where the user enters an account plus either a password or a six-digit
 * SMS code, and passes login and code requests to the injected presenter. Every keystroke in the
 * three inputs re-checks whether login is allowed. The presenter replies through the view
 * callbacks: showCodeSentTo starts a 90-second countdown on the inline send-code button,
 * onNeedVerifyCode opens a dialog that asks for a second code, onBindSuccess starts that dialog's
 * own countdown, and onLoginSuccess closes the dialog. On start the screen clears the stored token
 * and user data and shows a privacy consent dialog until it has been accepted once. onDestroy
 * disposes both timers.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.view.ClearEditText;
import com.garralix.xyts.mvp.contract.BankCardBindView;
import com.garralix.xyts.component.LoginComponent;
import com.garralix.xyts.di.ActivityModule;
import com.garralix.xyts.mvp.presenter.LoginPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * One instance is the TextWatcher for the account, password and code inputs, so the watcher
 * callbacks run for whichever field changed.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements BankCardBindView, TextWatcher {

    @BindView(R.id.et_user_account)
    ClearEditText etUserAccount;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.fl_pwd_container)
    FrameLayout flPwdContainer;
    @BindView(R.id.fl_phone_code)
    FrameLayout flPhoneCode;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.tv_login_send_mobile)
    TextView tvLoginSendMobile;

    /**
     * Set to true by showCodeSentTo and never set back to false here, even when the countdown
     * ends. A code-mode login is refused while it is false.
     */
    boolean codeSent;
    /**
     * Kept so onDestroy can dispose the inline countdown subscription.
     */
    Disposable sendCodeTimer;
    /**
     * True while countdown ticks arrive. It makes resetSendCodeButton return early, so typing,
     * which calls that reset, cannot re-enable the button mid-countdown.
     */
    boolean sendCodeCounting;

    /**
     * The dialog views are looked up once in initSendCodeDialog and are null before that runs,
     * which the countdown callbacks guard against.
     */
    private TextView dialogSendCodeBtn;
    private TextView dialogMobileText;
    private ClearEditText dialogPhoneCodeInput;
    private DialogPlus sendCodeDialog;
    /**
     * Plays the same role for the dialog's send button that sendCodeCounting plays for the inline
     * one.
     */
    boolean dialogCounting;
    Disposable dialogCountdownTimer;
    private boolean passwordVisible;
    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    long lastBackPressedTime;

    /**
     * Static flag that onDestroy sets to false.
     */
    public static boolean active = false;

    // 1: 密码登录, 0: 验证码登录
    private int loginType = 1;

    /**
     * Runs once after the 90th tick. The flag is cleared first because resetDialogSendCodeButton
     * does nothing while dialogCounting is true.
     */
    private void onDialogCountdownFinished() throws Exception {
        if (dialogSendCodeBtn == null) {
            return;
        }
        dialogCounting = false;
        resetDialogSendCodeButton();
    }

    /**
     * number goes from 0 to 89, so the label counts down from 90s to 1s; for example, tick 30
     * shows "60s". The button is disabled again on every tick.
     */
    private void onSendCodeTick(Long number) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        sendCodeCounting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText(90 - number + "s");
    }

    /**
     * Clears the counting flag before the reset; otherwise resetSendCodeButton would return
     * without re-enabling the button.
     */
    private void onSendCodeFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        sendCodeCounting = false;
        resetSendCodeButton();
    }

    /**
     * Does nothing while a dialog countdown runs. Otherwise it enables the button and gives it the
     * enabled background, colour and resend label.
     */
    private void resetDialogSendCodeButton() {
        if (dialogCounting) {
            return;
        }
        dialogSendCodeBtn.setEnabled(true);
        dialogSendCodeBtn.setBackgroundResource(R.drawable.shape_login_send_code_enable);
        dialogSendCodeBtn.setText("重新发送");
        dialogSendCodeBtn.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.login_send_code_enable));
    }

    /**
     * Depends on initData having built the dialog through initSendCodeDialog, because
     * sendCodeDialog is null until then.
     */
    @Override
    public void onNeedVerifyCode() {
        sendCodeDialog.show();
    }

    /**
     * Login is enabled only when the account is non-empty and the active credential fits: at least
     * 6 characters of password when loginType is 1, exactly 6 characters of code otherwise. For
     * example, account "a" with password "12345" stays disabled, and "123456" enables it.
     */
    private void updateLoginButtonState() {
        if (etUserAccount.getText().toString().length() == 0) {
            btnLogin.setEnabled(false);
            return;
        }
        if (loginType == 1) {
            if (etPassword.getText().toString().length() < 6) {
                btnLogin.setEnabled(false);
                return;
            }
        } else {
            if (etPhoneCode.getText().toString().length() != 6) {
                btnLogin.setEnabled(false);
                return;
            }
        }
        btnLogin.setEnabled(true);
    }

    /**
     * Same guard as the dialog version: it leaves the button alone while sendCodeCounting is true,
     * and otherwise restores the enabled style and label.
     */
    private void resetSendCodeButton() {
        if (sendCodeCounting) {
            return;
        }
        btnSendCode.setEnabled(true);
        btnSendCode.setBackgroundResource(R.drawable.shape_login_send_code_enable);
        btnSendCode.setText("获取验证码");
        btnSendCode.setTextColor(com.jess.arms.utils.ArmsUtils.getColor(this, R.color.login_send_code_enable));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for edits in any of the three inputs but checks only the password field. The eye icon
     * shows only while that field has focus and holds text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    /**
     * Re-checks the login button and the send-code button after each edit. While a countdown runs,
     * the send-code reset returns at once.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        updateLoginButtonState();
        resetSendCodeButton();
    }

    /**
     * Builds the code dialog once. Because it is not cancelable, only the close icon or a login
     * success dismisses it. All its clicks go to onSendCodeDialogClick.
     */
    private void initSendCodeDialog() {
        sendCodeDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_login_send_code_tip))
                .setGravity(Gravity.CENTER)
                .setMargin(ConvertUtils.dp2px(46.0F), 0, ConvertUtils.dp2px(46.0F), 0)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onSendCodeDialogClick)
                .create();

        dialogSendCodeBtn = (TextView) sendCodeDialog.findViewById(R.id.btn_dialog_login_send_code);
        dialogMobileText = (TextView) sendCodeDialog.findViewById(R.id.tv_dialog_login_mobile);
        dialogPhoneCodeInput = (ClearEditText) sendCodeDialog.findViewById(R.id.et_dialog_login_phone_code);
    }

    /**
     * Applies the same eye-icon rule as onTextChanged when focus changes, so the icon hides when
     * the password field loses focus.
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    /**
     * Close empties the dialog's code input before dismissing, so a reopened dialog starts blank.
     * Send asks the presenter for a code for the current account. Confirm needs exactly 6
     * characters and then logs in with the account and that code, with every other argument empty.
     */
    private void onSendCodeDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_login_close:
                dialogPhoneCodeInput.setText("");
                sendCodeDialog.dismiss();
                break;
            case R.id.btn_dialog_login_send_code:
                mPresenter.sendVerifyCode(etUserAccount.getText().toString());
                break;
            case R.id.btn_dialog_login_confirm:
                if (dialogPhoneCodeInput.getText().toString().length() != 6) {
                    showMessage("请输入正确验证码");
                } else {
                    mPresenter.login(etUserAccount.getText().toString(), "",
                            dialogPhoneCodeInput.getText().toString(), "",
                            "", "", "", "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Returns the layout resource to inflate for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * Before anything else, ends every other activity and wipes the token and user data, so
     * reaching this screen always starts from a logged-out state. The watchers and the code dialog
     * are set up before the consent check.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(LoginActivity.class);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        UserEntity.setToken("");
        UserEntity.clearUserData();
        setTitle("");
        etUserAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener(this::onPasswordFocusChanged);
        //初始化验证码弹窗
        initSendCodeDialog();

        // The flag defaults to false, so the consent dialog shows until the user accepts.
        // Declining exits the app without saving the flag, so the dialog returns on the next
        // launch.
        boolean firstInstall = SPUtils.getInstance().getBoolean("sp_app_is_first_install", false);
        if (!firstInstall) {
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_home_privacy_tip))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.color.public_color_transparent)
                    .setOnClickListener((dialog1, view) -> {
                        switch (view.getId()) {
                            case R.id.tv_home_privacy_yes:
                                dialog1.dismiss();
                                SPUtils.getInstance().put("sp_app_is_first_install", true);
                                break;
                            case R.id.tv_home_privacy_no:
                                AppUtils.exitApp();
                                break;
                            default:
                                break;
                        }
                    })
                    .create();
            TextView textView = (TextView) dialog.findViewById(R.id.tv_home_privacy_content);
            // LinkMovementMethod is needed for taps on the ClickableSpan text to reach onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            //主要在这里实现变色以及点击的效果
            textView.setText(new SpanUtils()
                    .append("《用户协议》").setForegroundColor(Color.parseColor("#2F7EFF")).setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Ignores the tap when CallThrottle.shouldThrottle returns
                                    // true for this widget.
                                    if (CallThrottle.shouldThrottle(widget, LoginActivity.this)) return;
                                    WebActivity.navigation(LoginActivity.this, "http://web.example/User-agreement.html", "用户协议");
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(false);    //去掉下划线
                                    ds.clearShadowLayer();
                                    textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                                }
                            }
                    ).append("与").append("《隐私政策》").setForegroundColor(Color.parseColor("#2F7EFF")).setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (CallThrottle.shouldThrottle(widget, LoginActivity.this)) return;
                            WebActivity.navigation(LoginActivity.this, "http://web.example/Privacy-policy.html", "隐私政策");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);    //去掉下划线
                            ds.clearShadowLayer();
                            textView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
                        }
                    }).create());
            dialog.show();
        }
    }

    /**
     * Bound by the generated binding. Every branch except the password-eye toggle first checks
     * CallThrottle and returns if it says to throttle.
     */
    @OnClick({R.id.iv_pwd_look, R.id.tv_forget_pwd, R.id.btn_login, R.id.tv_login_type, R.id.btn_send_code, R.id.iv_login_logo, R.id.btn_register, R.id.tv_login_register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // 获取验证码
                if (CallThrottle.shouldThrottle(view.getId(), this)) return;
                // A code cannot be requested without an account, because the presenter sends the
                // code to that account.
                if (TextUtils.isEmpty(etUserAccount.getText().toString())) {
                    showMessage("用户名不能为空");
                    return;
                }
                mPresenter.sendCodeToMobile(etUserAccount.getText().toString());
                break;
            case R.id.tv_forget_pwd:
                if (CallThrottle.shouldThrottle(view.getId(), this)) return;
                NavigationUtils.navigateThrottled(ForgetPwdActivity.class);
                break;
            case R.id.btn_login:
                if (CallThrottle.shouldThrottle(view.getId(), this)) return;
                // Code mode needs codeSent, which only showCodeSentTo sets.
                if (loginType == 0 && !codeSent) {
                    showMessage("请先获取验证码");
                    return;
                }
                // Sends only the credential for the current mode and leaves the other empty: the
                // password when loginType is 1, the typed code when it is 0. The remaining
                // arguments are always empty.
                mPresenter.login(etUserAccount.getText().toString(),
                        loginType == 0 ? "" : etPassword.getText().toString(),
                        loginType == 0 ? etPhoneCode.getText().toString() : "",
                        "", "", "", "", "");
                break;
            case R.id.iv_pwd_look:
                // passwordVisible tracks the current state. Switching the transformation method
                // shows or masks the text, and the icon changes to match.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation switch.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.btn_register:
            case R.id.tv_login_register_btn:
                if (CallThrottle.shouldThrottle(view.getId(), this)) return;
                com.jess.arms.utils.ArmsUtils.startActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Injects this activity, and with it mPresenter, through LoginComponent, giving the module
     * this view.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        LoginComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on a null message before anything is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Shows the mobile number, marks the code as sent, and starts a countdown. intervalRange(0,
     * 90, 0, 1, SECONDS) emits 0 to 89 once per second with no initial delay, then completes.
     * observeOn moves the callbacks to the main thread because they change views.
     */
    @Override
    public void showCodeSentTo(String mobile) {
        tvLoginSendMobile.setText("验证码发送至：" + mobile);
        tvLoginSendMobile.setVisibility(View.VISIBLE);

        codeSent = true;
        sendCodeTimer = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onSendCodeTick)
                .doOnComplete(this::onSendCodeFinished)
                .subscribe();
    }

    /**
     * Closes the code dialog if it has been built; nothing else changes here.
     */
    @Override
    public void onLoginSuccess() {
        if (sendCodeDialog != null) {
            sendCodeDialog.dismiss();
        }
    }

    /**
     * Disposes any running dialog countdown before starting a new one, so only one timer writes to
     * the dialog button.
     */
    @Override
    public void onBindSuccess() {
        if (dialogCountdownTimer != null) {
            dialogCountdownTimer.dispose();
            dialogCountdownTimer = null;
        }
        dialogCountdownTimer = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onDialogCountdownTick)
                .doOnComplete(this::onDialogCountdownFinished)
                .subscribe();
    }

    /**
     * Sets the counting flag and shows the disabled look with the remaining seconds, counting from
     * 90s down to 1s.
     */
    private void onDialogCountdownTick(Long number) throws Exception {
        if (dialogSendCodeBtn == null) {
            return;
        }
        dialogCounting = true;
        dialogSendCodeBtn.setEnabled(false);
        dialogSendCodeBtn.setText(90 - number + "s");
        dialogSendCodeBtn.setBackgroundResource(R.drawable.shape_login_send_code_disable);
        dialogSendCodeBtn.setTextColor(Color.parseColor("#2F7EFF"));
    }

    /**
     * Two presses within 2000 ms exit the app. Presses at t and t+1500 close every activity; a
     * second press at t+2500 only shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressedTime) > 2000) {
            showToastMessage("再按一次退出" + com.jess.arms.utils.ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressedTime = currentTime;
        } else {
            super.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }

    /**
     * The timers are disposed before super.onDestroy so no pending tick or completion touches this
     * screen's views afterwards.
     */
    @Override
    protected void onDestroy() {
        if (sendCodeTimer != null) sendCodeTimer.dispose();
        if (dialogCountdownTimer != null) dialogCountdownTimer.dispose();
        super.onDestroy();
        active = false;
    }
}
