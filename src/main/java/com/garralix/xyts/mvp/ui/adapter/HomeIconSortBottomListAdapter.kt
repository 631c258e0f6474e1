/*
 * Renders the icons in the lower area of a home-icon sorting screen. A shared editMode flag
 * switches every row between a plain look and an edit look with a background and a delete icon.
 * The image loader is taken from the app component on the first holder creation and cached, and
 * convert relies on it. A change to editMode reaches existing rows only after they are rebound.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.garralix.xyts.R
import com.garralix.xyts.mvp.model.entity.HomeIconBean

class HomeIconSortBottomListAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(0) {
    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * true shows the container background and delete icon on every row; false clears both.
     */
    var editMode = false


    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val ivHomeBottomImg = helper.getView<ImageView>(R.id.iv_home_bottom_img)
        val flSortBottomContainer = helper.getView<FrameLayout>(R.id.fl_sort_bottom_container)
        val ivHomeIconSortDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image).imageView(ivHomeBottomImg).build())

        if (editMode) {
            flSortBottomContainer.setBackgroundResource(R.drawable.shape_home_icon_sort_bottom_icon_bg)
            ivHomeIconSortDelete.visibility = View.VISIBLE
        } else {
            // Cleared explicitly so that a reused row does not keep the edit-mode drawable.
            flSortBottomContainer.background = null
            ivHomeIconSortDelete.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The first holder creation resolves and caches the loader before any convert runs.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

}
