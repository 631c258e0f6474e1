package com.garralix.xyts.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.a.a.a_2
import com.jess.arms.b.c.c_2
import com.jess.arms.http.imageloader.glide.h
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.DataTitleListBean

class MachineSwitchProductListAdapter : BaseQuickAdapter<DataTitleListBean, BaseViewHolder>(0) {
    private var appComponent: a_2? = null
    private var imageLoader: c_2? = null
    /**
     * A row shows only productIcon. imageLoader comes from onCreateViewHolder, which runs before
     * binding.
     */
    override fun convert(helper: BaseViewHolder, item: DataTitleListBean) {
        imageLoader!!.b(context, h.e().v(item.productIcon).s(helper.getView(R.id.iv_machine_switch_product_icon)).p())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Looked up once from the first parent's context and kept for the adapter's lifetime.
        if (appComponent == null) {
            appComponent = com.jess.arms.c.a_2.g(parent.context)
            imageLoader = appComponent!!.d()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
