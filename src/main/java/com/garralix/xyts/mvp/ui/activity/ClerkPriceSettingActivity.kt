/*
 * Screen for setting clerk prices, wired the same way as the clerk-adding screen. Dagger injects
 * its presenter, initView supplies its layout, and initData turns on light status bar mode and
 * sets the title. The presenter's loading requests show or hide the base class dialog.
 */
package com.garralix.xyts.mvp.ui.activity

import android.os.Bundle

import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.mvp.contract.ClerkPriceSettingView
import com.garralix.xyts.component.DaggerClerkPriceSettingComponent
import com.garralix.xyts.di.ClerkPriceSettingModule
import com.garralix.xyts.mvp.presenter.ClerkPriceSettingPresenter

class ClerkPriceSettingActivity : MyBaseActivity<ClerkPriceSettingPresenter>(), ClerkPriceSettingView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module is handed this activity as the ClerkPriceSettingView, so the injected
        // presenter is bound to this screen.
        DaggerClerkPriceSettingComponent
            .builder()
            .appComponent(appComponent)
            .clerkPriceSettingModule(ClerkPriceSettingModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("设置店员价格")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_clerk_price_setting
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
