/*
 * Runs the order-collection flow end to end. It seeds a login, a location and an image host
 * pointing at the backend, then starts the collect screen as the home product list would. The
 * camera is faked in three steps: permissions are granted, the start-for-result intent is
 * captured, a JPEG is written to the activity's temp file and the result is delivered back. The
 * upload enables the confirm button, submitting finishes the screen with a toast, and the order
 * list then shows the new order first.
 */
package com.garralix.xyts.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.app.base.UserEntity;
import com.garralix.xyts.app.util.JsonUtils;
import com.garralix.xyts.mvp.model.entity.LocationBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OrderInfoCollectTest extends AppTestBase {

    @Test
    public void aPhotoIsUploadedAndTheSubmittedOrderShowsInTheList() throws IOException {
        logIn(PHONE, PASSWORD);
        // Where Home's location lookup has put the user.
        UserEntity.saveLocationInfo(JsonUtils.fromJson(
                "{\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"addressDetail\":\"\"}", LocationBean.class));
        // Image uploads go to the host stored here, so pointing it at the backend keeps them
        // inside the test.
        SPUtils.getInstance().put("sp_image_domain", backend.url());

        // As Home's product list starts it for 收款码牌, whose code asks for one photo.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrderInfoCollectActivity.class)
                .putExtra("productId", 3).putExtra("productName", "收款码牌");
        // setup() brings the activity through create, start and resume, so its first load begins
        // at once.
        OrderInfoCollectActivity collect = Robolectric.buildActivity(OrderInfoCollectActivity.class, start).setup().get();
        waitUntil(() -> collect.findViewById(R.id.iv_order_collect_upload1).getVisibility() == View.VISIBLE);

        // Permissions are granted before the click so that the upload button goes straight to the
        // camera instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(collect, R.id.iv_order_collect_upload1);
        // The captured intent is what receiveResult needs in order to route the result back to the
        // same request.
        Intent camera = shadowOf(collect).getNextStartedActivityForResult().intent;
        // The camera writes its photo to the file it was handed.
        File photo = collect.getTempFile();
        // A small 64 by 48 bitmap compressed as a JPEG at quality 90 gives the activity a real
        // image file to read and upload.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(collect).receiveResult(camera, Activity.RESULT_OK, null);
        // Confirm stays disabled until the photo is uploaded, so its being enabled marks the end
        // of the upload.
        waitUntil(() -> collect.findViewById(R.id.tv_order_info_collect_confirm).isEnabled());

        click(collect, R.id.tv_order_info_collect_confirm);
        waitUntil(collect::isFinishing);
        assertEquals("报单成功，请等待审核", lastToast());

        OrderListActivity orders = launch(OrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // Five orders are expected, and at least one row must be laid out before the top row can
        // be read.
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        // The top row must be the order just submitted for 收款码牌.
        assertTrue(texts(list.getChildAt(0)).contains("收款码牌"));
    }
}
