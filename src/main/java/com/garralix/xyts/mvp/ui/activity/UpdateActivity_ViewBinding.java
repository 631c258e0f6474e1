/*
 * Binds five views of UpdateActivity by id into its fields, and unbind clears them again. No
 * listeners are attached here, because UpdateActivity sets its own click handlers in initData.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind throw.
   */
  private UpdateActivity activity;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class.
    activity.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    activity.pbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'pbUpdateProgress'", ProgressBar.class);
    activity.tvUpdatePercent = Utils.findRequiredViewAsType(source, R.id.tv_update_percent, "field 'tvUpdatePercent'", TextView.class);
    activity.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    activity.btnUpdateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_update_confirm, "field 'btnUpdateConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity activity = this.activity;
    // A repeated unbind fails here instead of nulling the fields of an activity that was already
    // released.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvUpdateContent = null;
    activity.pbUpdateProgress = null;
    activity.tvUpdatePercent = null;
    activity.rlProgress = null;
    activity.btnUpdateConfirm = null;
  }
}
