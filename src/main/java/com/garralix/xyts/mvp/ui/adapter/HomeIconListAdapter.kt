/*
 * Renders home shortcut icons by URL through the app component's ImageLoader, plus a pulsing "待处理"
 * badge on the item with id 8. The loader is fetched in onCreateViewHolder and cached in the
 * adapter. So convert depends on RecyclerView creating a holder before it binds one. The caller
 * sets pendingCount, and rows see a new value only after they are rebound.
 */
package com.garralix.xyts.mvp.ui.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.garralix.xyts.R
import com.garralix.xyts.app.view.Techniques
import com.garralix.xyts.app.view.YoYoAnimator
import com.garralix.xyts.mvp.model.entity.HomeIconBean

class HomeIconListAdapter : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(0) {
    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * 0 hides the badge, and values above 99 are shown as 99.
     */
    var pendingCount = 0

    /**
     * Runs a PulseSmall technique lasting one second on the given view. convert calls it each time
     * the badge row is bound with a count.
     */
    private fun startPulseAnimation(textView: View) {
        YoYoAnimator
            .with(Techniques.PulseSmall)
            .setDuration(1000L)
            .setRepeatCount(-1)
            .setPivot(Float.MAX_VALUE, Float.MAX_VALUE)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .addAnimatorListener(PulseAnimatorListener())
            .playOn(textView)
    }

    /**
     * Its callbacks do nothing; it is attached to each pulse that startPulseAnimation plays.
     */
    internal class PulseAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_message_tip_title)

        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image).imageView(helper.getView(R.id.iv_home_icon)).build())

        // For example, pendingCount 150 shows "待处理 99" and 5 shows "待处理 5". Other ids, or a count
        // of 0, hide the badge.
        if (item.id == 8 && pendingCount != 0) {
            tvTitle.text = "待处理 ${if (pendingCount > 99) 99 else pendingCount}"
            startPulseAnimation(tvTitle)
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the first holder creation resolves the component from the parent context; later
        // calls reuse the cached loader.
        if (appComponent == null) {
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

}
