/*
 * Drives registration from the login screen. The helper fakes a scanned referral code and requests
 * an SMS code, reading it from the toast. It then fills in the phone, password and username, ticks
 * the protocol and submits. A strong password registers an account that can log in with the chosen
 * display name, and a letters-only password is refused while the form stays open.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;

import org.junit.Test;

import device.QrCodeDecoder;

public class RegisterTest extends AppTestBase {
    /**
     * The number the new account registers with, later used to log in.
     */
    private static final String NEW_PHONE = "13500000000";

    /** From the login screen to a register form whose referral code was scanned and whose SMS code went out. */
    private RegisterActivity formWithScannedCodeAndSms(String password) {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_register_btn);
        RegisterActivity register = next(RegisterActivity.class);
        // The decoder's text is set before the scan opens, so the scan screen reads this code as
        // the scanned one.
        QrCodeDecoder.setText("A10001");
        click(register, R.id.iv_invite_scan);
        next(InviteCodeScanActivity.class);
        // The scanned code must reach the register form's invite field before the form is filled.
        waitUntil(() -> "A10001".equals(register.etInviteCode.getText().toString()));

        type(register, R.id.et_phone_number, NEW_PHONE);
        click(register, R.id.btn_send_code);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        // The SMS code is the toast text after the "验证码：" prefix.
        type(register, R.id.et_phone_code, lastToast().substring("验证码：".length()));
        type(register, R.id.et_password, password);
        type(register, R.id.et_username, "新店");
        // The protocol box is ticked before submitting.
        click(register, R.id.iv_protocol_select);
        click(register, R.id.btn_register);
        return register;
    }

    @Test
    public void registerWithScannedReferralCodeThenTheNewAccountLogsIn() {
        RegisterActivity register = formWithScannedCodeAndSms("Xyz12345");

        waitUntil(() -> "注册成功".equals(lastToast()));
        assertTrue(register.isFinishing());
        logIn(NEW_PHONE, "Xyz12345");
        assertEquals("新店", UserEntity.getUser().getShowName());
    }

    @Test
    public void weakPasswordIsRefused() {
        RegisterActivity register = formWithScannedCodeAndSms("abcdefgh");

        // The refusal is checked at once without waiting, so it must be raised before any request
        // goes out; the toast is the password-strength string resource.
        assertEquals(register.getString(R.string.pwd_no_strong_enough_tip), lastToast());
        assertFalse(register.isFinishing());
    }
}
