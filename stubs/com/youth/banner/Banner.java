/*
 * Stand-in for Banner 1.x (com.youth.banner:banner), which no registry here serves: start() shows
 * the first image through the ImageLoader; a swipe moves to the next or previous one; a click tells
 * the OnBannerListener the shown image's position.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final GestureDetector gestures;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int position;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) listener.OnBannerClick(position);
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The image changes only on a fling and without sliding, where Banner 1.x pages
                // through a ViewPager that follows the finger.
                if (images.size() < 2 || Math.abs(velocityX) < Math.abs(velocityY)) return false;
                show(position + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Here start() only shows the first image, while Banner 1.x by default also moves to the next
     * image on a timer.
     */
    public Banner start() {
        show(0);
        return this;
    }

    private void show(int index) {
        if (images.isEmpty()) return;
        position = (index % images.size() + images.size()) % images.size();
        if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), imageView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestures.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }
}
