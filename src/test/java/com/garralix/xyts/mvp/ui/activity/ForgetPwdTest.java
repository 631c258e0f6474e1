/*
 * Resets the partner's password through the login screen's forgot link, using the SMS code from
 * the toast. It then checks that the old password is refused with a wrong-password toast and no
 * login, while the new one logs in.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertFalse;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;

import org.junit.Test;

public class ForgetPwdTest extends AppTestBase {

    @Test
    public void resetWithSmsCodeThenOnlyTheNewPasswordLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.et_form_phone, PHONE);
        click(forget, R.id.btn_form_send_code);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        type(forget, R.id.et_form_code, lastToast().substring("验证码：".length()));
        type(forget, R.id.et_form_password, "New12345");
        click(forget, R.id.btn_form_submit);
        waitUntil(forget::isFinishing);

        type(login, R.id.et_user_account, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        waitUntil(() -> "密码错误".equals(lastToast()));
        assertFalse(UserEntity.isLogin());
        // logIn's click on the login button follows the refused one, so it waits out
        // CallThrottle's one-second window first.
        waitPastClickThrottle();
        logIn(PHONE, "New12345");
    }
}
