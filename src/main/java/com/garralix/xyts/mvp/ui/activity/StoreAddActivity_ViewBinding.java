/*
 * Wires the four clickable views of StoreAddActivity to its onViewClicked through debounced click
 * listeners. The views are kept so that unbind can detach those listeners, and unbind may be
 * called only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

/**
 * Binds no fields; the four clickable views of StoreAddActivity's @OnClick report to onViewClicked.
 */
public final class StoreAddActivity_ViewBinding implements Unbinder {
  private StoreAddActivity target;

  /**
   * Kept so unbind can remove each listener.
   */
  private View[] views;

  @UiThread
  public StoreAddActivity_ViewBinding(final StoreAddActivity target, View source) {
    this.target = target;

    int[] ids = {R.id.tv_store_add_save, R.id.ll_store_add_area, R.id.ll_store_add_template, R.id.btn_store_add_code};
    views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws when the layout has no view with this id; the description names the bound method in
      // that error.
      views[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener drops a second tap that arrives before the main thread has run
      // again, so a double tap calls onViewClicked once.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    for (View view : views) {
      view.setOnClickListener(null);
    }
    views = null;
  }
}
