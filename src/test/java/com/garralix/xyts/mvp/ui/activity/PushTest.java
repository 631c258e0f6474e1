/*
 * Fakes push SDK broadcasts to check how the app reacts to received and opened notices. push
 * builds the intent that the SDK would send, resolves the receivers the manifest declares for it
 * and requires exactly one. It then calls that receiver directly and runs the main looper's queued
 * work. In the foreground, a received push lights Home's mark and an opened one starts the notice
 * list with its notice. In the background, an opened push goes through the splash and main screens
 * first.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.mvp.model.entity.NoticeBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTestBase {

    private static int icon(MainActivity main) {
        return shadowOf(((ImageView) main.findViewById(R.id.iv_home_message)).getDrawable()).getCreatedFromResId();
    }

    /** Delivers a push SDK intent as the system does: to the receivers the manifest declares for it. */
    private static void push(String action, String extra) throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is limited to the app's package, both by category and by package name, and
        // always carries notification id 1.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 1);
        if (extra != null) {
            intent.putExtra("cn.jpush.android.EXTRA", extra);
        }
        // The receivers are resolved from the manifest's declarations, so the test fails if the
        // receiver's declaration or its filter no longer matches.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match.
        assertEquals(1, receivers.size());
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, intent);
        }
        // Idling the main looper runs whatever the receiver posted before push returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushedNoticeLightsHomesMarkAndOpensTheMessageCentre() throws ReflectiveOperationException {
        MainActivity main = logIn("13600000000", PASSWORD);
        click(main, R.id.fl_tab_mine);
        // The push alias must equal the user's id as a string before any push is sent, so the
        // notice is addressed to this user.
        waitUntil(() -> String.valueOf(UserEntity.getUser().getId()).equals(JPushInterface.getAlias()));
        click(main, R.id.fl_tab_home);
        // The mark must read as no unread notices before the push, so that its change can be seen.
        waitUntil(() -> icon(main) == R.mipmap.icon_message_nor);

        // The backend stores the notice and returns the extra string that an opened push carries.
        String extra = backend.pushNotice("13600000000", 1, "系统通知", "您有一台新设备已激活");
        // A received push carries no extra; only the opened push passes one.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", null);
        waitUntil(() -> icon(main) == R.mipmap.icon_message_have);

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        NoticeListActivity notices = next(NoticeListActivity.class);
        // The notice list must receive the notice as a serializable extra.
        assertNotNull(notices.getIntent().getSerializableExtra("noticeBean"));
    }

    @Test
    public void aNoticeTappedWhileTheAppIsInTheBackgroundOpensTheMessageCentreThroughTheStart() throws ReflectiveOperationException {
        logIn("13600000000", PASSWORD);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Every open activity is paused and then stopped, in lifecycle order, to send the app to
        // the background.
        for (Activity screen : ActivityUtils.getActivityList()) {
            instrumentation.callActivityOnPause(screen);
            instrumentation.callActivityOnStop(screen);
        }
        // The app must not be in the foreground, or the test would repeat the first one.
        assertFalse(AppUtils.isAppForeground());

        String extra = backend.pushNotice("13600000000", 1, "系统通知", "您有一台新设备已激活");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
        // From the background, the opened push is expected to start the splash, then main, then
        // the notice list, in that order.
        next(SplashActivity.class);
        next(MainActivity.class);
        NoticeListActivity notices = next(NoticeListActivity.class);
        assertEquals("您有一台新设备已激活", ((NoticeBean) notices.getIntent().getSerializableExtra("noticeBean")).getContent());
    }
}
