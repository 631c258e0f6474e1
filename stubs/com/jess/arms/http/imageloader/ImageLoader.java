/*
 * Stand-in for MVPArms (me.jessyan:arms, not served here): loads images through its strategy
 * (Glide here).
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy strategy;

    @SuppressWarnings("rawtypes")
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }
}
