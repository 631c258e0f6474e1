/*
 * Follows an avatar change from the Settings screen. The test answers the gallery pick request
 * with a picture, runs ClipImageActivity on the clip request that follows, and returns its crop.
 * It then waits until the user's icon points under xyts/icon/ and checks that this test's object
 * store, reached through the SP_OSS_ENDPOINT preference, holds exactly the cropped file's bytes.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.OssClientUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import backend.ObjectStore;

public class AvatarTest extends AppTestBase {
    /**
     * Created with each test instance and stopped in stopStore, so every test gets its own store.
     */
    private final ObjectStore store = ObjectStore.start();

    @After
    public void stopStore() {
        store.stop();
    }

    /** The gallery, a device app: it hands back a 300 x 200 picture. */
    private static Uri galleryPicture() throws IOException {
        // The pick result is a file URI, so the picture is first written to the cache dir as a
        // PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aPickedCroppedPictureIsStoredAndBecomesTheAccountsIcon() throws IOException {
        // Set before login, so the upload after the crop goes to this test's store.
        SPUtils.getInstance().put(OssClientUtil.SP_OSS_ENDPOINT, store.url());
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.fl_tab_mine);
        click(main, R.id.rl_setting);
        SettingActivity setting = next(SettingActivity.class);

        click(setting, R.id.iv_setting_head);
        ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // No gallery runs under Robolectric, so its result is delivered by hand; the screen reacts
        // by starting the clip request read next.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture()));

        ShadowActivity.IntentForResult clip = shadowOf(setting).getNextStartedActivityForResult();
        // Built from the captured clip intent, so its result can be read back and handed to the
        // settings screen.
        ClipImageActivity clipScreen = Robolectric.buildActivity(ClipImageActivity.class, clip.intent).setup().get();
        click(clipScreen, R.id.tv_clip_confirm);
        Intent cropped = shadowOf(clipScreen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(clipScreen).getResultCode());
        shadowOf(setting).receiveResult(clip.intent, Activity.RESULT_OK, cropped);

        waitUntil(() -> UserEntity.getUser().getIcon().contains("xyts/icon/"));
        String icon = UserEntity.getUser().getIcon();
        // Cutting the icon URL at xyts/icon/ gives the key the store saved the object under.
        byte[] stored = store.object(icon.substring(icon.indexOf("xyts/icon/")));
        assertNotNull(stored);
        assertArrayEquals(Files.readAllBytes(new File(cropped.getStringExtra("imagePath")).toPath()), stored);
    }
}
