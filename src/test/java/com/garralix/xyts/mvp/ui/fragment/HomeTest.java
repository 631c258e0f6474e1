/*
 * Tests the home fragment after login under Robolectric, with location permissions granted through
 * locationsTheAppMayRead and fixes simulated on the shadow location manager. The first test places
 * a GPS fix and a saved location before logging in, then checks the advert popup, the
 * unread-notice icon, the region text for the fix and the products offered there. The second turns
 * GPS off and checks that Home registers for network updates and removes that registration once a
 * network fix arrives. The providers, fix and saved location must be set before logIn, as Home is
 * created during it.
 */
package com.garralix.xyts.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.xyts.AppTestBase;
import com.garralix.xyts.R;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.ui.activity.MainActivity;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

public class HomeTest extends AppTestBase {

    /** The device's location service, with the app granted the location permissions. */
    private static ShadowLocationManager locationsTheAppMayRead() {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application's shadow so the app's permission checks pass,
        // background location included.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void homeShowsTheAdvertUnreadNoticesTheRegionOfTheFixAndItsProducts() {
        ShadowLocationManager gps = locationsTheAppMayRead();
        // The fix is simulated before login, so it is already the GPS provider's last known
        // location when Home starts.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.05);
        fix.setLongitude(118.80);
        gps.simulateLocation(fix);

        // A location kept from an earlier run (Beijing) skips the first-run tip; the device's fix counts.
        SPUtils.getInstance().put("location", "116.44,39.92");

        MainActivity main = logIn(PHONE, PASSWORD);
        HomeFragment home = field(main, "homeFragment");

        // The advert popup holds the stand-in's first popup advert (type 2).
        DialogPlus advert = field(home, "advDialog");
        // The popup's holder view being attached to a window is taken as the dialog showing.
        waitUntil(() -> advert.getHolderView().isAttachedToWindow());
        assertEquals(3, ((BannerBean) field(home, "advBean")).getId());
        // Two of the partner's notices are unread.
        ImageView message = home.getView().findViewById(R.id.iv_home_message);
        // getCreatedFromResId tells which resource the current drawable came from, so the icon is
        // compared by resource rather than by pixels.
        waitUntil(() -> shadowOf(message.getDrawable()).getCreatedFromResId() == R.mipmap.icon_message_have);

        TextView location = home.getView().findViewById(R.id.tv_home_current_location_info);
        waitUntil(() -> "江苏省南京市玄武区".equals(location.getText().toString()));
        // The list is awaited as non-empty before its texts are read, since a read taken earlier
        // could come back empty.
        waitUntil(() -> texts(home.getView().findViewById(R.id.rv_home_product_list)).size() > 0);
        List<String> products = texts(home.getView().findViewById(R.id.rv_home_product_list));
        // 智能POS is sold in 江苏省 (and 上海市) only.
        assertTrue(products.toString(), products.containsAll(List.of("电签POS", "智能POS", "收款码牌")));
    }

    @Test
    public void withGpsOffTheNetworkUpdatesEndOnceAFixArrives() {
        ShadowLocationManager locations = locationsTheAppMayRead();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SPUtils.getInstance().put("location", "116.44,39.92");

        logIn(PHONE, PASSWORD);
        // No network location is cached yet, so Home asks the network provider for updates.
        waitUntil(() -> !locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(32.05);
        fix.setLongitude(118.80);
        locations.simulateLocation(fix);
        // The listener list emptying again shows Home removed its network updates after this first
        // fix rather than staying subscribed.
        waitUntil(() -> locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
}
