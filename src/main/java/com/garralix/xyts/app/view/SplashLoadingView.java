/*
 * Supplies the loading screen shown while a uni mini-program starts. getSplashView inflates a
 * layout holding an endlessly looping GIF and keeps that view, and onCloseSplash removes the kept
 * view from the container it is given.
 */
package com.garralix.xyts.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garralix.xyts.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashLoadingView implements IDCUniMPAppSplashView {

    Context context;
    View loadingView;

    @Override
    public View getSplashView(Context context, String s) {
        this.context = context;
        loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_gif, null);

        // The layout's view must be a GifImageView or this cast throws; if the GIF fails to load,
        // the view is still returned, only without an image.
        ImageView gifImageView = (GifImageView) loadingView.findViewById(R.id.iv_dialog_loading_gif);
        try {
            GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.loading);
            gifDrawable.setLoopCount(0);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return loadingView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        if (null != viewGroup) {
            viewGroup.removeView(loadingView);
        }
    }
}
