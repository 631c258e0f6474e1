package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.IdentifyBankActivity;

/**
 * Implemented by DaggerIdentifyBankComponent, whose builder's build() returns this type.
 */
public interface IdentifyBankComponent {
  void inject(IdentifyBankActivity activity);
}
