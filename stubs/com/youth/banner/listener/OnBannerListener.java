/*
 * Stand-in for Banner 1.x's OnBannerListener (com.youth.banner:banner), which no registry here
 * serves: told the position of the banner image that was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
