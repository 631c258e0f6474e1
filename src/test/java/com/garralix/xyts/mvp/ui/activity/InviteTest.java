/*
 * Checks the invite screen. It shows the logged-in partner's referral key and registers a new
 * account through its register tab with an SMS code, password, shop name and the agreement box.
 * Logging in as that new account then opens the code dialog rather than the main screen.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;

public class InviteTest extends AppTestBase {

    @Test
    public void showsTheReferralKeyAndRegistersAnInvitedAccount() {
        logIn(PHONE, PASSWORD);
        InviteActivity invite = launch(InviteActivity.class);
        assertEquals("A10001", ((TextView) invite.findViewById(R.id.tv_refer_key)).getText().toString());

        click(invite, R.id.fl_invite_register_tab);
        type(invite, R.id.et_phone_number, "13500000000");
        click(invite, R.id.btn_send_code);
        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        type(invite, R.id.et_phone_code, lastToast().substring("验证码：".length()));
        type(invite, R.id.et_password, "Inv12345");
        type(invite, R.id.et_user_name, "受邀店");
        click(invite, R.id.iv_protocol_select);
        click(invite, R.id.btn_register);
        waitUntil(() -> "注册成功".equals(lastToast()));

        // The password is taken; the new partner's phone is a new device, so a code is asked for.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_user_account, "13500000000");
        type(login, R.id.et_password, "Inv12345");
        click(login, R.id.btn_login);
        // The dialog field stays null until the login response makes the app build it, so it is
        // checked before isShowing.
        waitUntil(() -> field(login, "sendCodeDialog") != null && ((DialogPlus) field(login, "sendCodeDialog")).isShowing());
    }
}
