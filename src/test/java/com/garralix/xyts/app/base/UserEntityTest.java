/*
 * Checks UserEntity's static login state on a bare Application. A token plus a user with status 1
 * counts as logged in and verified, and clearUserData drops both while the app domain setting
 * survives.
 */
package com.garralix.xyts.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserEntityTest {

    @Before
    public void setUp() {
        // Config swaps in a bare Application, so blankj's Utils is handed the application here
        // before UserEntity is used.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tokenDecidesLoginAndClearingLogsOutButKeepsTheDomain() {
        UserEntity.setAppDomain("http://127.0.0.1:1234");
        UserEntity.setToken("t-1");
        UserEntity user = new UserEntity();
        user.setStatus(1);
        UserEntity.setUser(user);
        assertTrue(UserEntity.isLogin());
        assertTrue(UserEntity.isIdentify());

        UserEntity.clearUserData();

        assertFalse(UserEntity.isLogin());
        assertFalse(UserEntity.isIdentify());
        assertEquals("http://127.0.0.1:1234", UserEntity.getAppDomain());
    }
}
