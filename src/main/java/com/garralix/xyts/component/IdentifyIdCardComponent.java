package com.garralix.xyts.component;

import com.garralix.xyts.mvp.ui.activity.IdentifyIdCardActivity;

/**
 * Implemented by DaggerIdentifyIdCardComponent, whose builder's build() returns this type.
 */
public interface IdentifyIdCardComponent {
  void inject(IdentifyIdCardActivity activity);
}
