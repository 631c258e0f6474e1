/*
 * Checks where the splash screen sends the user and how the update screen behaves. With no login,
 * splash opens login. When the backend reports a newer version, login is followed by the update
 * screen. A download that completes is then refused before install, and the confirm button comes
 * back for a retry. A forced update keeps the screen open on back and hides its close icon.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void startWithNobodyLoggedInGoesToLogin() {
        launch(SplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void newerVersionOpensUpdateWhoseDownloadIsCheckedBeforeInstall() {
        // The backend reports version 9.9.9 as the latest, not forced, so the update screen opens
        // after login.
        backend.setLatestVersion("9.9.9", false);
        // Storage permissions are granted so that the download can start without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(SplashActivity.class);
        next(LoginActivity.class);
        UpdateActivity update = next(UpdateActivity.class);

        click(update, R.id.btn_update_confirm);

        TextView percent = update.findViewById(R.id.tv_update_percent);
        waitUntil(() -> "下载出错，请重新下载".equals(lastToast()));
        // The whole file arrived; the app refuses to install it, as it isn't signed like the app.
        assertEquals("100%", percent.getText().toString());
        // After the refusal, the confirm button is visible again so the download can be retried.
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_update_confirm).getVisibility());
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        backend.setLatestVersion("9.9.9", true);
        launch(SplashActivity.class);
        next(LoginActivity.class);
        UpdateActivity update = next(UpdateActivity.class);

        // For a forced update, back must not close the screen.
        update.onBackPressed();

        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        assertTrue(!update.isFinishing());
    }
}
