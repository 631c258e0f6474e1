/*
 * Connects AboutActivity to its layout. The constructor looks up the version text and the
 * new-version marker into the activity's fields. It also wires four clickable views to
 * onViewClicked and keeps them in its own fields so unbind can detach them. unbind clears the
 * activity's view fields and every listener set here, and may run only once.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.xyts.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewVersionName;

  private View viewProtocol;

  private View viewPrivacy;

  private View viewAppWeb;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.viewNewVersionTip = Utils.findRequiredView(source, R.id.view_new_version_tip, "field 'viewNewVersionTip'");
    view = Utils.findRequiredView(source, R.id.ll_version_name, "method 'onViewClicked'");
    viewVersionName = view;
    // DebouncingOnClickListener drops repeated taps until the main thread has run again, on top of
    // the activity's own throttling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_web, "method 'onViewClicked'");
    viewAppWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.viewNewVersionTip = null;

    viewVersionName.setOnClickListener(null);
    viewVersionName = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAppWeb.setOnClickListener(null);
    viewAppWeb = null;
  }
}
