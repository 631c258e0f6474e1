/*
 * Withdrawal screen: the user types an amount, and a text watcher on the amount field trims it to
 * two decimals, caps it at the wallet balance, and works out the fee and the amount actually
 * received. Each resume asks the presenter for the bank card, and the presenter answers through
 * showBankList. The withdraw button checks the amount and then asks the presenter to send a code;
 * showBankEmpty opens a popup where a finished code entry submits the withdrawal. The request
 * methods share the fields bankBean, fee, actAmount and countdownDisposable, and fee is only set
 * once the watcher has run.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.xyts.R;
import com.garralix.xyts.component.TakeMoneyComponent;
import com.garralix.xyts.di.TakeMoneyModule;
import com.garralix.xyts.app.base.MyBaseActivity;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.app.util.NavigationUtils;
import com.garralix.xyts.app.util.MoneyUtils;
import com.garralix.xyts.app.view.VerificationCodeView;
import com.garralix.xyts.mvp.contract.BankView;
import com.garralix.xyts.mvp.model.entity.MyBankBean;
import com.garralix.xyts.mvp.presenter.TakeMoneyPresenter;
import com.zyyoona7.popup.EasyPopup;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * View side of the withdrawal flow; the presenter calls back into it through the BankView methods.
 */
public class TakeMoneyActivity extends MyBaseActivity<TakeMoneyPresenter> implements BankView {

    /**
     * This field and the three below belong to the code popup's layout, not the activity's, so
     * ButterKnife does not bind them; initSendCodeDialog looks them up.
     */
    VerificationCodeView codeView;
    TextView sendCodeButton;

    TextView mobileInfoText;
    TextView countDownText;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    @BindView(R.id.et_take_amount)
    EditText etTakeAmount;
    @BindView(R.id.btn_take_money)
    Button btnTakeMoney;
    @BindView(R.id.tv_service_cost)
    TextView tvServiceCost;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.tv_take_money_bank_no)
    TextView tvTakeMoneyBankNo;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private EasyPopup sendCodeDialog;
    /**
     * Lower bound used by the watcher and the submit button; initData sets it to 0.
     */
    private double minAmount;
    private double wallet;
    /**
     * Fraction applied to the typed amount, derived in initData from the user's fee percentage.
     */
    private BigDecimal feeRate;
    private DialogPlus confirmDialog;
    /**
     * Fee for the current amount, kept at two decimals; the watcher sets it, so it stays null
     * until the amount field has first changed.
     */
    private BigDecimal fee;
    private double actAmount;
    private MyBankBean bankBean;
    /**
     * Subscription for the resend countdown; it is disposed before each new send request and in
     * onDestroy.
     */
    Disposable countdownDisposable;

    @Override
    public void showBankEmpty() {
        showSendCodeDialog();
    }

    @Override
    public void showBankList(MyBankBean bankBean) {
        if (bankBean == null) {
            NavigationUtils.navigateThrottled(AddAndChangeBankActivity.class);
            closeActivity();
            return;
        }
        this.bankBean = bankBean;
        tvBankName.setText(bankBean.getBankName());
        tvTakeMoneyBankNo.setText(bankBean.getCardNo());
    }

    @Override
    public void closeActivity() {
        this.finish();
    }

    @Override
    public void startCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }

        // intervalRange emits ticks 0 to 89, the first at once and then one per second, so the
        // label counts from 90s to 1s and the send button comes back after the last tick;
        // observeOn moves the callbacks onto the main thread because they touch views.
        countdownDisposable = Flowable.intervalRange(0, 90L, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Long tick) -> {
                    updateCountdown(tick);
                })
                .doOnComplete(() -> resetSendCodeButton())
                .subscribe();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        setTitle("提现");
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText("提现记录");
        initSendCodeDialog();
        // The stored fee is a percentage, so 0.6 becomes a rate of 0.006.
        feeRate = BigDecimal.valueOf(UserEntity.getUser().getFee() / 100.0);
        minAmount = 0.00D;
        wallet = UserEntity.getUser().getWallet();
        tvCashAmount.setText("0.00元");
        tvServiceCost.setText("0.00元");
        etTakeAmount.setHint("可提现金额：" + MoneyUtils.formatAmount(wallet) + "元");
        tvTakeAll.setEnabled(true);
        etTakeAmount.setEnabled(true);
        // The watcher reads wallet, minAmount and feeRate, so those must be set before any text
        // change.
        initAmountWatcher();
        initConfirmDialog();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped first, so no later tick writes to views of a destroyed screen.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
        // Any popup or dialog still showing is dismissed, so it is not left attached to the
        // finishing activity's window.
        if (sendCodeDialog != null && sendCodeDialog.isShowing()) {
            hideSendCodeDialog();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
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
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component that fills mPresenter; the module receives this activity as
        // its view.
        TakeMoneyComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyModule(new TakeMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bank card is reloaded on every resume, so returning from AddAndChangeBankActivity
        // after changing cards shows the new card.
        mPresenter.loadBankInfo();
    }

    @OnClick({R.id.fl_take_money_change_card, R.id.tv_take_all, R.id.btn_take_money, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_take_money_change_card:
                KeyboardUtils.hideSoftInput(this);
                NavigationUtils.navigateThrottled(AddAndChangeBankActivity.class);
                break;
            case R.id.tv_take_all:
                // Fills in the whole balance as text, for example 12.5 becomes "12.5"; setText
                // triggers the watcher, which then recalculates the fee, and the cursor moves to
                // the end.
                etTakeAmount.setText(wallet + "");
                etTakeAmount.setSelection(etTakeAmount.getText().toString().length());
                break;
            case R.id.btn_take_money:
                // 防抖
                KeyboardUtils.hideSoftInput(this);
                // The checks run in a fixed order: throttle, card loaded, amount present, not
                // above the balance, not zero. Only then is a code requested.
                if (CallThrottle.shouldThrottle(view, this)) {
                    return;
                }
                if (bankBean == null) {
                    showMessage("数据正在加载，请稍后");
                    return;
                }
                if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                    showMessage("提现金额不能为空");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) > wallet) {
                    showMessage("余额不足");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) == 0) {
                    showMessage("提现金额不能为0");
                    return;
                }
                // The running countdown is stopped here; a new one starts only when the presenter
                // calls startCountdown.
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
                // fee and actAmount are the values the watcher last computed for this same text.
                mPresenter.sendWithdrawCode(bankBean.getId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount);
                //发送验证码
                break;

            case R.id.toolbar_right:
                // Opens the withdrawal record list through a navigation helper that requires a
                // verified identity.
                NavigationUtils.navigateRequiringIdentity(TakeMoneyRecordListActivity.class);
                break;
        }

    }

    /**
     * Handles clicks in the confirm dialog. "yes" closes it and runs the same checks and code
     * request as the withdraw button; "no" only closes it.
     */
    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        int id1 = view.getId();
        if (id1 == R.id.yes) {
            dialog.dismiss();
            // 防抖
            if (CallThrottle.shouldThrottle(id1, this)) {
                return;
            }
            if (bankBean == null) {
                showMessage("数据正在加载，请稍后");
                return;
            }
            if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                showMessage("提现金额不能为空");
                return;
            }
            if (Double.valueOf(etTakeAmount.getText().toString()) > wallet) {
                showMessage("余额不足");
                return;
            }
            if (Double.valueOf(etTakeAmount.getText().toString()) == 0) {
                showMessage("提现金额不能为0");
                return;
            }
            if (this.countdownDisposable != null) {
                this.countdownDisposable.dispose();
            }

            mPresenter.sendWithdrawCode(bankBean.getId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount);
        } else if (id1 == R.id.no) {
            dialog.dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    private void initSendCodeDialog() {
        // Full screen width, not closed by touching outside it, with the background dimmed to 0.4.
        sendCodeDialog = (EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(this, R.layout.dialog_take_send_code).setWidth(ScreenUtils.getScreenWidth()).setFocusAndOutsideEnable(false).setBackgroundDimEnable(true).setDimValue(0.4f))
                .apply();
        sendCodeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The adjust-resize mode is set last, so it is the one the popup keeps; the code cells
        // then resize above the keyboard.
        sendCodeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 验证码输入
        codeView = (VerificationCodeView) sendCodeDialog.findViewById(R.id.code_view_input);
        sendCodeButton = (TextView) sendCodeDialog.findViewById(R.id.tv_pay_send_code);
        mobileInfoText = (TextView) sendCodeDialog.findViewById(R.id.tv_pay_send_code_mobile_info);
        countDownText = (TextView) sendCodeDialog.findViewById(R.id.tv_pay_send_code_cut_down);

        //  重新发送短信验证码
        sendCodeButton.setOnClickListener(view -> onSendCodeClicked(view));

        // 设置验证码输入监听
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {

            @Override
            public void onCodeFinish(View view, String content) {
                KeyboardUtils.hideSoftInput(sendCodeButton);
                // Submits with the card, amount, fee and received amount that the code was
                // requested for, plus the code entered.
                mPresenter.submitWithdraw(bankBean.getId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount, content);
            }

            @Override
            public void onCodeChanged(View view, String content) {
            }
        });

        // 关闭按钮事件
        ImageView closeButton = (ImageView) sendCodeDialog.findViewById(R.id.iv_pay_send_code_close);
        closeButton.setOnClickListener(view -> onCloseSendCodeClicked(view));
    }

    /**
     * Resend from inside the popup reuses the current card and amounts without checking them
     * again.
     */
    private void onSendCodeClicked(View view) {

        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }

        mPresenter.sendWithdrawCode(bankBean.getId(), Double.valueOf(etTakeAmount.getText().toString()), fee.doubleValue(), actAmount);
    }

    private void onCloseSendCodeClicked(View view) {
        this.hideSendCodeDialog();
    }

    private void hideSendCodeDialog() {
        // The code is cleared when the popup is dismissed, so the next time it opens the cells
        // start empty.
        KeyboardUtils.hideSoftInput(codeView.getEditTextList().get(0));
        sendCodeDialog.dismiss();
        codeView.reset();
    }

    /**
     * Swaps the send button for the countdown label; for example, tick 0 shows "90s" and tick 89
     * shows "1s".
     */
    private void updateCountdown(Long tick) throws Exception {
        countDownText.setVisibility(View.VISIBLE);
        sendCodeButton.setVisibility(View.GONE);
        countDownText.setText((90 - tick) + "s");
    }

    private void resetSendCodeButton() throws Exception {
        // Does nothing when the popup views were never looked up.
        if (countDownText == null) {
            return;
        }
        sendCodeButton.setVisibility(View.VISIBLE);
        countDownText.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(codeView.getEditTextList().get(0));
    }

    /**
     * 更新按钮状态
     */
    private void initAmountWatcher() {

        etTakeAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts off digits beyond two decimal places rather than rounding them: in "12.345"
                // the dot is at index 2 and 6 - 1 - 2 = 3 > 2, so the text becomes "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etTakeAmount.setText(s);
                        etTakeAmount.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front of it, so ".5" becomes "0.5" with the cursor
                // after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    etTakeAmount.setText(s);
                    etTakeAmount.setSelection(2);
                }

                // A leading zero not followed by a dot keeps only the zero, so typing "05" leaves
                // "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeAmount.setText(s.subSequence(0, 1));
                        etTakeAmount.setSelection(1);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field counts as 0, so clearing the field shows zero amounts instead of
                // failing to parse.
                String amount = etTakeAmount.getText().toString().trim();
                Double amountDouble;
                if (TextUtils.isEmpty(amount)) {
                    amount = "0";
                }
                amountDouble = Double.valueOf(amount);
                // Values are clamped to between 0 and the balance. With a balance of 100, typing
                // 150 sets the text to "100.0", and that setText runs this watcher once more,
                // where the value now equals the balance.
                if (amountDouble < 0) {
                    etTakeAmount.setText("0");
                    etTakeAmount.setSelection(String.valueOf(0).length());
                    amountDouble = minAmount;
                } else if (amountDouble > wallet) {
                    etTakeAmount.setText(wallet + "");
                    etTakeAmount.setSelection(String.valueOf(wallet).length());
                    amountDouble = wallet;
                }

                if (amountDouble < minAmount) {
                    tvCashAmount.setText("0.00元");
                    tvServiceCost.setText("0.00元");
                } else {
                    // The fee is the amount times the rate, rounded half up to cents: 100 × 0.006
                    // = 0.600 becomes 0.60, shown as "0.60元" because the BigDecimal keeps its
                    // scale. MoneyUtils derives the received amount from the amount and this fee.
                    fee = BigDecimal.valueOf(amountDouble).multiply(feeRate).setScale(2, BigDecimal.ROUND_HALF_UP);
                    actAmount = Double.valueOf(MoneyUtils.calculateActualAmount(amountDouble, fee.doubleValue()));
                    tvCashAmount.setText(MoneyUtils.formatMoney(actAmount) + "元");
                    tvServiceCost.setText(String.valueOf(fee) + "元");
                }
                updateSubmitButton();
            }
        });
    }

    /**
     * 显示发送验证码弹窗
     */
    private void showSendCodeDialog() {
        // The popup shows the masked mobile number and is anchored to the bottom of the screen's
        // container; it is shown only when it is not already up.
        if (!sendCodeDialog.isShowing()) {
            mobileInfoText.setText("已向 " + MoneyUtils.maskMobile(UserEntity.getUser().getMobile()) + " 发送短信验证码");
            sendCodeDialog.showAtLocation(findViewById(R.id.ll_take_container), Gravity.BOTTOM, 0, 0);
            //弹出 300毫秒后再弹出键盘
            new Handler().postDelayed(() -> showKeyboard(), 300);
        }
    }

    private void initConfirmDialog() {
        // The confirm dialog is centred on a transparent background, and every click inside it
        // goes to onConfirmDialogClick.
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_take_money_confirm))       //设置 dialog布局文件
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)             //设置 content 背景
                .setOnClickListener((dialog, view) -> {
                    onConfirmDialogClick(dialog, view);
                })
                .create();
    }

    private void updateSubmitButton() {
        // The button is disabled for empty text or an amount below minAmount; since minAmount is 0
        // and the watcher clamps negative values, any non-empty amount enables it.
        if (TextUtils.isEmpty(etTakeAmount.getText()) || Double.valueOf(etTakeAmount.getText().toString().trim()) < minAmount) {
            btnTakeMoney.setEnabled(false);
        } else {
            btnTakeMoney.setEnabled(true);
        }
    }

}
