/*
 * Shows one product icon per DataTitleListBean, loading productIcon by URL into the row's image.
 * The ImageLoader comes from the app component on the first onCreateViewHolder call and is cached
 * in the adapter. So binding relies on a holder having been created first.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.DataTitleListBean

class MachineSwitchProductListAdapter : BaseQuickAdapter<DataTitleListBean, BaseViewHolder>(0) {
    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null
    /**
     * Only the icon is bound; no text field of the item is shown.
     */
    override fun convert(helper: BaseViewHolder, item: DataTitleListBean) {
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.productIcon).imageView(helper.getView(R.id.iv_machine_switch_product_icon)).build())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Resolved once per adapter instance; later holders reuse the same loader.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
