/*
 * Declares a single entry point that injects dependencies into a PartnerDetailActivity.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.PartnerDetailActivity;

public interface PartnerDetailComponent {
    void inject(PartnerDetailActivity activity);
}
