/*
 * Drives the login screen against the test backend. A right password logs in, and a wrong one
 * leaves the user logged out with the server's message in a toast. A backend stopped before the
 * click must still see the loading dialog dismissed. A number other than PHONE is sent through an
 * SMS code dialog. A stored login makes the splash screen go straight to main. Each test reads its
 * result from UserEntity's login state, the last toast or the next activity started.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    @Test
    public void logInWithPhoneAndPasswordOpensMain() {
        logIn(PHONE, PASSWORD);

        assertTrue(UserEntity.isLogin());
        assertEquals(PHONE, UserEntity.getUser().getMobile());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_user_account, PHONE);
        type(login, R.id.et_password, "Wrong999");
        click(login, R.id.btn_login);

        // lastToast() is null until some toast has been shown, so the null check must come first
        // for contains to be safe.
        waitUntil(() -> lastToast() != null && lastToast().contains("密码"));
        assertFalse(UserEntity.isLogin());
        // A null next started activity shows that the failed login opened no screen at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLoginTheServerCannotAnswerTakesTheLoadingAway() {
        LoginActivity login = launch(LoginActivity.class);
        // The backend is stopped before any field is typed, so the login request can get no
        // answer; the toast that follows is the signal that the request has ended.
        backend.stop();
        type(login, R.id.et_user_account, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);

        waitUntil(() -> lastToast() != null);
        // The dialog is read through the activity's loadingDialog field by name, so renaming that
        // field breaks this test.
        Dialog loading = field(login, "loadingDialog");
        assertFalse(loading.isShowing());
    }

    @Test
    public void newDeviceIsAskedForACodeAndThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_user_account, "13900000000");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);

        waitUntil(() -> lastToast() != null && lastToast().startsWith("验证码："));
        // The code arrives as a toast of the form "验证码：<code>"; cutting the prefix's length leaves
        // the code, e.g. "验证码：123456" gives "123456".
        String code = lastToast().substring("验证码：".length());
        DialogPlus dialog = field(login, "sendCodeDialog");
        // The code dialog is kept in sendCodeDialog; the test waits for it to show before it fills
        // in its input.
        waitUntil(dialog::isShowing);
        ((TextView) dialog.findViewById(R.id.et_dialog_login_phone_code)).setText(code);
        dialog.findViewById(R.id.btn_dialog_login_confirm).performClick();

        next(MainActivity.class);
        assertTrue(UserEntity.isLogin());
    }

    @Test
    public void startWhenLoggedInGoesToMain() {
        logIn(PHONE, PASSWORD);
        // logIn has already stored a login, so the splash screen is expected to open MainActivity
        // rather than login.
        launch(SplashActivity.class);
        next(MainActivity.class);
    }
}
