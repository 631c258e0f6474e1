/*
 * Stand-in for MVPArms' Glide image loader (me.jessyan:arms-imageloader-glide, not served here):
 * hands each load to Glide.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        // The real strategy also handles caching, blur, cross-fade and fallbacks; here only
        // placeholder, error image, circle and radius apply.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            options = options.transform(new CircleCrop());
        } else if (config.getImageRadius() > 0) {
            options = options.transform(new RoundedCorners(config.getImageRadius()));
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
