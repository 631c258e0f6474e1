/*
 * Shows the list of store or clerk price templates and opens the template editor for adding or
 * editing. The injected presenter loads the list on every onResume and hands it back through
 * showTemplateList. That method refills dataList in place, and because the adapter holds the same
 * list object, a notify is enough to redraw. Tapping an item's edit area passes that item's id as
 * templateId, while the toolbar button opens the editor with no id. Since loading happens in
 * onResume, coming back from the editor shows the added, changed or deleted template.
 */
package com.garralix.xyts.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaeger.library.StatusBarUtil
import com.jess.arms.utils.Preconditions
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.app.util.NavigationUtils
import com.garralix.xyts.mvp.contract.StoreTemplateView
import com.garralix.xyts.component.StorePriceSettingComponentImpl
import com.garralix.xyts.di.StorePriceSettingModule
import com.garralix.xyts.mvp.model.entity.StoreTemplateBean
import com.garralix.xyts.mvp.presenter.StorePriceSettingPresenter
import com.garralix.xyts.mvp.ui.adapter.StorePriceSettingAdapter
import kotlinx.android.synthetic.main.activity_store_price_setting.*

class StorePriceSettingActivity : MyBaseActivity<StorePriceSettingPresenter>(), StoreTemplateView {

    // Read from the intent extra, default false; on this screen it only picks the title.
    private var isClerk = false
    // The adapter is built on this same list, so it must be changed in place and never reassigned,
    // or the adapter would keep showing the old list.
    private var dataList:MutableList<StoreTemplateBean> = mutableListOf()
    private lateinit var storePriceSettingAdapter: StorePriceSettingAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_price_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)

        isClerk = intent.getBooleanExtra("isClerk", false)
        val title = if (isClerk) "设置店员模版" else "设置门店模版"
        setTitle(title)

        toolbar_right.text = "新增模版"
        toolbar_right.visibility = View.VISIBLE
        toolbar_right.setOnClickListener(AddTemplateClickListener)

        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        rv_store_price_setting.layoutManager = LinearLayoutManager(this)
        storePriceSettingAdapter = StorePriceSettingAdapter(dataList)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
        storePriceSettingAdapter.setEmptyView(emptyView)
        storePriceSettingAdapter.addChildClickViewIds(R.id.fl_item_store_price_setting_edit_root)
        storePriceSettingAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.fl_item_store_price_setting_edit_root -> {
                        val bundle = Bundle()
                        // No header view is added here, so position is used directly as the index
                        // into dataList.
                        bundle.putInt("templateId", dataList[position].id)
                        NavigationUtils.navigateWithDataThrottled(StorePriceTemplateActivity::class.java, bundle)
                    }
                }
            }
        })
        rv_store_price_setting.adapter = storePriceSettingAdapter
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        StorePriceSettingComponentImpl
            .builder()
            .appComponent(appComponent)
            .storePriceSettingModule(StorePriceSettingModule(this))
            .build()
            .inject(this)
    }

    override fun showTemplateList(dataList: List<StoreTemplateBean>) {
        // Clear then addAll replaces the contents without swapping the list instance the adapter
        // holds; an empty result leaves the list empty so the empty view shows.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        storePriceSettingAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        showToastMessage(message)
    }

    override fun killMyself() {
        super<StoreTemplateView>.killMyself()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again after every return from the editor, which is how the list
        // stays current.
        mPresenter!!.loadStorePrices()
    }

}
