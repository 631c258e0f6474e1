/*
 * Declares the one injection entry point for MyPartnerActivity, with no builder.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.MyPartnerActivity;

/**
 * @Description: MyPartner
 */

public interface MyPartnerComponent {

    void inject(MyPartnerActivity myPartnerActivity);
}
