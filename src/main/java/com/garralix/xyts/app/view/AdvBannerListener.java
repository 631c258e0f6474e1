package com.garralix.xyts.app.view;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.garralix.xyts.app.util.CallThrottle;
import com.garralix.xyts.mvp.model.entity.BannerBean;
import com.garralix.xyts.mvp.ui.activity.WebActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Where a banner or advert leads: its link opens in the app's web page. One without a link leads
 * nowhere.
 */
public class AdvBannerListener implements OnBannerListener {
    private final List<BannerBean> banners;

    public AdvBannerListener(List<BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        if (banners != null && position >= 0 && position < banners.size()) {
            handleBannerClick(banners.get(position));
        }
    }

    /** A tap on a banner; a second tap within a second is ignored. */
    public static void handleBannerClick(BannerBean banner) {
        if (banner == null || CallThrottle.shouldThrottle("banner_" + banner.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        handleBanner(banner);
    }

    public static void handleBanner(BannerBean banner) {
        Activity top = ActivityUtils.getTopActivity();
        if (banner == null || top == null || TextUtils.isEmpty(banner.getUrl())) {
            return;
        }
        WebActivity.navigation(top, banner.getUrl(), "");
    }
}
