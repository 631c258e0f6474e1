/*
 * Declares one method through which an implementation injects a MyWalletActivity.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.MyWalletActivity;

public interface MyWalletComponent {
    void inject(MyWalletActivity myWalletActivity);
}
