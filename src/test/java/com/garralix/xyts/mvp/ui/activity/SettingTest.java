/*
 * Tests the Settings forms that share CodeFormActivity's field ids, plus logging out. formWithCode
 * logs in, opens Settings, enters one form and asks for an SMS code. It then types the code read
 * from the toast, so each test only fills its own fields and submits. A changed password or phone
 * number logs the user out to the login screen, and logging in again with the new value must work.
 * Setting the pay password finishes the form with a toast.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;

import org.junit.Test;

public class SettingTest extends AppTestBase {

    /** Logs in, opens Settings, opens one of its forms and asks for the SMS code there. */
    private <T extends CodeFormActivity<?>> T formWithCode(int entry, Class<T> form, String phone) {
        logIn(PHONE, PASSWORD);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, entry);
        T screen = next(form);
        // Only the phone change form is given a number; the other tests pass null.
        if (phone != null) {
            type(screen, R.id.et_form_phone, phone);
        }
        click(screen, R.id.btn_form_send_code);
        // The code is sent back as a toast starting "验证码："; its remainder is typed into the code
        // field.
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        type(screen, R.id.et_form_code, lastToast().substring("验证码：".length()));
        return screen;
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() {
        ChangePwdActivity change = formWithCode(R.id.tv_setting_change_pwd, ChangePwdActivity.class, null);
        type(change, R.id.et_form_password, "Chg12345");
        click(change, R.id.btn_form_submit);

        next(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        // The next login click follows soon after the submit, so the test first waits past the
        // click throttle.
        waitPastClickThrottle();
        logIn(PHONE, "Chg12345");
    }

    @Test
    public void changePhoneWithCodeThenLogInWithTheNewNumber() {
        ChangePhoneActivity change = formWithCode(R.id.tv_setting_change_phone, ChangePhoneActivity.class, "13511112222");
        type(change, R.id.et_form_password, "310101199001011234");
        click(change, R.id.btn_form_submit);

        next(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
        waitPastClickThrottle();
        logIn("13511112222", PASSWORD);
        // The account now reports the new number as its mobile.
        assertEquals("13511112222", UserEntity.getUser().getMobile());
    }

    @Test
    public void setPayPasswordWithCode() {
        SetPwdActivity set = formWithCode(R.id.tv_setting_pay_pwd, SetPwdActivity.class, null);
        type(set, R.id.et_form_password, "654321");
        click(set, R.id.btn_form_submit);

        waitUntil(() -> "支付密码设置成功".equals(lastToast()));
        // The form must finish after the success toast.
        waitUntil(set::isFinishing);
    }

    @Test
    public void logOutGoesToLoginAndClearsTheToken() {
        logIn(PHONE, PASSWORD);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.tv_setting_logout);

        next(LoginActivity.class);
        assertFalse(UserEntity.isLogin());
    }
}
