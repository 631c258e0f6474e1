/*
 * Pages through invitation cards in a ViewPager: each page inflates a card layout, loads one of
 * the image addresses into two background views and, when a bitmap has been set, loads that bitmap
 * into two code image views. Page views serve as the pager's key objects, added in instantiateItem
 * and removed in destroyItem. setPrimaryItem records two views of the page currently shown.
 */
package com.garralix.xyts.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.garralix.xyts.R;

import java.util.List;

public class InvitePagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;
    private View primaryRootView;
    private View primaryCardBgView;
    private Bitmap bitmap;

    public InvitePagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Only pages instantiated after this call show the bitmap; pages already built keep empty code
     * views until they are recreated.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list yields zero pages, so instantiateItem is never asked to compute position %
        // 0.
        if (imageUrls.size() == 0) return 0;
        // Several images get a fixed number of pages so that they repeat in a loop
        return imageUrls.size() == 1?1:127;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover_share, null);
        ImageView imageView = view.findViewById(R.id.iv_card_bg);
        ImageView imageView1 = view.findViewById(R.id.iv_card_bg1);
        ImageView imageView2 = view.findViewById(R.id.iv_qr_code);
        ImageView imageView3 = view.findViewById(R.id.iv_qr_code1);
        // position % size maps pages back onto images: with 3 images, page 5 shows image 2 and
        // page 6 shows image 0.
        Glide.with(context).load(imageUrls.get(position % imageUrls.size())).into(imageView);

        Glide.with(context).load(imageUrls.get(position % imageUrls.size())).into(imageView1);
        if (bitmap != null){
            Glide.with(context).load(bitmap).into(imageView2);
            Glide.with(context).load(bitmap).into(imageView3);
        }
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        View view = (View) object;
        primaryRootView = view.findViewById(R.id.ll_item_discover_share_root1);
        primaryCardBgView = view.findViewById(R.id.iv_card_bg1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }
}
