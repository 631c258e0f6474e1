/*
 * Wires the delete and save views of StorePriceTemplateActivity to its onViewClicked through
 * debounced click listeners. The views are kept so unbind can detach them, and unbind may be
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
 * Binds no fields; the delete and save views of StorePriceTemplateActivity's @OnClick report to onViewClicked.
 */
public final class StorePriceTemplateActivity_ViewBinding implements Unbinder {
  private StorePriceTemplateActivity target;

  /**
   * Kept so unbind can remove each listener.
   */
  private View[] views;

  @UiThread
  public StorePriceTemplateActivity_ViewBinding(final StorePriceTemplateActivity target, View source) {
    this.target = target;

    int[] ids = {R.id.tv_store_price_template_del, R.id.tv_store_price_template_save};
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
