/*
 * Screen for adding a clerk. It builds its Dagger component so the presenter gets injected,
 * returns its layout, switches the status bar to light mode, sets its title, and routes the
 * loading callbacks to the base class dialog.
 */
package com.garralix.xyts.mvp.ui.activity

import android.os.Bundle

import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.mvp.contract.ClerkAddView
import com.garralix.xyts.component.DaggerClerkAddComponent
import com.garralix.xyts.di.ClerkAddModule
import com.garralix.xyts.mvp.presenter.ClerkAddPresenter

class ClerkAddActivity : MyBaseActivity<ClerkAddPresenter>(), ClerkAddView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection fills this activity's presenter, and the module receives this activity as the
        // ClerkAddView.
        DaggerClerkAddComponent
            .builder()
            .appComponent(appComponent)
            .clerkAddModule(ClerkAddModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("新增店员")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_clerk_add
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
