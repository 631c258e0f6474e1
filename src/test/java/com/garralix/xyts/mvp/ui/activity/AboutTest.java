/*
 * Reaches the About screen from the Mine tab after logging in. It checks the shown version name,
 * and that the agreement link opens WebActivity with its title. It also checks that accepting an
 * update the backend reports as 9.9.9 downloads the APK into Constants.APP_FILE_PATH, shows 100%
 * and starts an activity whose data ends with that file's name.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.Constants;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class AboutTest extends AppTestBase {

    @Test
    public void aboutShowsTheVersionOpensTheAgreementAndDownloadsANewerVersion() {
        // Reported as newer than the installed version, so the version row offers an update when
        // tapped.
        backend.setLatestVersion("9.9.9", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        click(main, R.id.tv_mine_about);
        AboutActivity about = next(AboutActivity.class);
        assertEquals("当前版本:" + AppUtils.getAppVersionName(), ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        click(about, R.id.tv_protocol);
        WebActivity web = next(WebActivity.class);
        assertEquals("用户协议", web.getIntent().getStringExtra("title"));

        click(about, R.id.ll_version_name);
        DialogPlus dialog = field(about, "updateDialog");
        waitUntil(dialog::isShowing);
        dialog.findViewById(R.id.btn_update_confirm).performClick();
        Intent install = null;
        // The install intent can come after the app's counted requests have settled, so this loop
        // keeps idling the main looper for up to 15 seconds until an activity start is recorded.
        for (long end = System.currentTimeMillis() + 15000; install == null && System.currentTimeMillis() < end; ) {
            waitUntil(() -> true);
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The message carries the last toast, so a failed download shows the app's own reason.
        assertTrue(lastToast() + install, install != null && String.valueOf(install.getData()).endsWith("xyts_9.9.9.apk"));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tv_update_percent)).getText().toString());
        assertTrue(new File(Constants.APP_FILE_PATH, "xyts_9.9.9.apk").length() > 0);
    }
}
