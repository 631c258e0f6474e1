/*
 * Stand-in for the DCloud uni-MP SDK's IDCUniMPAppSplashView (vendor AARs, on no registry): the
 * splash view the mini-program runtime shows while a mini program starts, and removes after.
 */
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appId);

    void onCloseSplash(ViewGroup rootView);
}
