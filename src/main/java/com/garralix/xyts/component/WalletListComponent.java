/*
 * Declares one inject method taking a WalletListActivity, with no builder.
 */
package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.WalletListActivity;

public interface WalletListComponent {
    void inject(WalletListActivity walletListActivity);
}
