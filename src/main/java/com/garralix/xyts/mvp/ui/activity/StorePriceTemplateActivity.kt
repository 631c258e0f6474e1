/*
 * Edits one price template, made of a name and a list of per-item amounts with an on/off status.
 * With no templateId it creates a template; with an id it updates or deletes that template.
 * initData sets the title and the delete button from templateId, wires the list and a keyboard
 * listener, then asks the presenter for the template, which is shown through showStorePrice. When
 * the keyboard closes, the listener sets the adapter's focusClearPending and rebinds the rows. A
 * save tapped while the keyboard is still visible only sets pendingSave, and the next updateAmount
 * call runs it.
 */
package com.garralix.xyts.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaeger.library.StatusBarUtil
import com.jess.arms.utils.Preconditions
import com.garralix.xyts.R
import com.garralix.xyts.app.base.MyBaseActivity
import com.garralix.xyts.app.util.JsonUtils
import com.garralix.xyts.mvp.contract.StorePriceView
import com.garralix.xyts.component.StorePriceTemplateComponentImpl
import com.garralix.xyts.di.StorePriceTemplateModule
import com.garralix.xyts.mvp.model.entity.StorePriceBean
import com.garralix.xyts.mvp.presenter.StorePriceTemplatePresenter
import com.garralix.xyts.mvp.ui.adapter.StorePriceTemplateAdapter
import kotlinx.android.synthetic.main.activity_store_price_template.*

class StorePriceTemplateActivity : MyBaseActivity<StorePriceTemplatePresenter>(),StorePriceView {

    private var dataList:MutableList<StorePriceBean.TemplateInfoBean> = mutableListOf()
    private lateinit var storePriceTemplateAdapter: StorePriceTemplateAdapter
    // -1 means a new template; it picks addTemplate or updateTemplate and is also the id passed to
    // loadTemplate and deleteTemplate.
    private var templateId = -1
    // Set only when save is tapped with the keyboard visible; updateAmount clears it and runs the
    // held-back save.
    private var pendingSave = false

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_price_template
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)

        templateId = intent.getIntExtra("templateId", -1)
        if (templateId == -1) {
            setTitle("新增模版")
            tv_store_price_template_del.visibility = View.GONE
        } else {
            setTitle("编辑模版")
            tv_store_price_template_del.visibility = View.VISIBLE
        }

        setupRecyclerView()
        setupKeyboardListener()

        // Called for new templates too, with -1 as the id.
        mPresenter!!.loadTemplate(templateId)
    }

    private fun setupRecyclerView() {
        rv_store_price_template.layoutManager = LinearLayoutManager(this)
        storePriceTemplateAdapter = StorePriceTemplateAdapter(dataList, this)
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_item_store_price_template, null)
        storePriceTemplateAdapter.addHeaderView(headerView)
        storePriceTemplateAdapter.addChildClickViewIds(R.id.iv_item_store_price_template_open)
        storePriceTemplateAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = dataList[position]
                when (view.id) {
                    R.id.iv_item_store_price_template_open -> {
                        // Toggles the switch: 0 becomes 1 and any other value becomes 0, so 1 and
                        // 2 both turn into 0.
                        bean.status = when (bean.status) {
                            0 -> 1
                            else -> 0
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
        rv_store_price_template.adapter = storePriceTemplateAdapter
    }

    private fun setupKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A height of zero or less is taken as the keyboard having closed.
                if (height <= 0) {
                    // Flag for the adapter to act on during the full rebind that follows.
                    storePriceTemplateAdapter.focusClearPending = true
                    storePriceTemplateAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    @OnClick(R.id.tv_store_price_template_del, R.id.tv_store_price_template_save)
    fun onViewClicked(v: View) {
        KeyboardUtils.hideSoftInput(this)
        when (v.id) {
            R.id.tv_store_price_template_del -> {
                mPresenter!!.deleteTemplate(templateId)
            }
            R.id.tv_store_price_template_save -> {
                // Saving waits until the keyboard has closed and the edited amount has been committed
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    pendingSave = true
                    return
                }
                saveTemplate()
            }
        }
    }

    private fun saveTemplate() {
        for (t in dataList) {
            // A negative amount counts as not filled in, so -1 blocks the save while 0 is
            // accepted; the first such row stops the loop before any presenter call.
            if (t.amount < 0) {
                showMessage("您还有信息未填写")
                return
            }
        }
        if (templateId == -1) {
            // Sends the typed name and the whole row list serialized to JSON.
            mPresenter!!.addTemplate(et_store_price_template.text.toString(), JsonUtils.toJson(dataList))
        } else {
            mPresenter!!.updateTemplate(templateId, et_store_price_template.text.toString(), JsonUtils.toJson(dataList))
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        StorePriceTemplateComponentImpl
            .builder()
            .appComponent(appComponent)
            .storePriceTemplateModule(StorePriceTemplateModule(this))
            .build()
            .inject(this)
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
        finish()
    }

    // The template was deleted, added or changed: back to the list, which reloads on resume.
    override fun refreshData() {
        finish()
    }

    override fun showStorePrice(storePriceBean: StorePriceBean) {
        et_store_price_template.setText(storePriceBean.name)
        // Reset before loading the fetched rows into the adapter.
        storePriceTemplateAdapter.clearTextPending = false
        dataList.clear()
        // Clear then addAll keeps the same list instance the adapter was built with.
        dataList.addAll(storePriceBean.templateInfos)
        storePriceTemplateAdapter.notifyDataSetChanged()
    }

    // Position comes from the adapter and includes the header row
    fun updateAmount(position: Int, amount: Double) {
        // With the header at position 0, position 1 writes dataList[0] and position 3 writes
        // dataList[2].
        dataList[position - 1].amount = amount
        // Only the first amount committed after a deferred save triggers it, because the flag is
        // cleared before saving.
        if (pendingSave) {
            pendingSave = false
            saveTemplate()
        }
    }
}
