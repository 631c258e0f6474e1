/*
 * Renders the upper, reorderable list of a home-icon sorting screen. DraggableModule gives it the
 * list library's drag support. Each row loads its icon by URL through an ImageLoader cached on the
 * first holder creation. A row shows an empty marker when item.isEmpty, and follows the shared
 * editMode flag for its container background, delete icon and view_click_view.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.HomeIconBean

class HomeIconSortTopListAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(0),
    DraggableModule {
    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * Shared by all rows, which pick up a change only when they are rebound.
     */
    var editMode = false


    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_home_top_img)
        val ivHomeIconEmpty = helper.getView<ImageView>(R.id.iv_home_icon_empty)
        val flSortTopContainer = helper.getView<FrameLayout>(R.id.fl_sort_top_container)
        val ivHomeIconSortDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)
        val viewClickView = helper.getView<View>(R.id.view_click_view)
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image).imageView(ivImg).build())
        // Set in both branches, so a reused holder drops a marker left by an earlier item.
        if (item.isEmpty)
            ivHomeIconEmpty.visibility = View.VISIBLE
        else ivHomeIconEmpty.visibility = View.GONE
        // The two states swap the delete icon and view_click_view, so exactly one of them is
        // visible on each row.
        if (editMode) {
            flSortTopContainer.setBackgroundResource(R.mipmap.img_function_have)
            ivHomeIconSortDelete.visibility = View.VISIBLE
            viewClickView.visibility = View.GONE
        } else {
            flSortTopContainer.background = null
            ivHomeIconSortDelete.visibility = View.GONE
            viewClickView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The loader is resolved once from the parent context and reused for all later rows.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

}
