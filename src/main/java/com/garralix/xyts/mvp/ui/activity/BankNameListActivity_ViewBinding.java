/*
 * Binds BankNameListActivity's search input and bank-list RecyclerView from the layout, with no
 * click handlers. unbind clears both fields and throws if called twice.
 */
package com.garralix.xyts.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.xyts.R;
import com.garralix.xyts.app.view.ClearEditText;

public class BankNameListActivity_ViewBinding implements Unbinder {
  private BankNameListActivity target;

  @UiThread
  public BankNameListActivity_ViewBinding(BankNameListActivity target, View source) {
    this.target = target;

    // Both lookups fail with the quoted field name if the id is missing or the view has another
    // type.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.rvBankList = null;
  }
}
