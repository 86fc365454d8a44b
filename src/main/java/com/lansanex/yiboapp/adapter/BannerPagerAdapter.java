/*
 * Shows a list of image addresses as swipeable pages, one full-size image per page. The pager
 * calls instantiateItem for a page when it needs one; the ImageView made there is added to the
 * container and also returned as the page's key, which isViewFromObject and destroyItem rely on.
 */
package com.lansanex.yiboapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.utils.LoadImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片翻页：每页一张图片(如充值指引图)
 */
public class BannerPagerAdapter extends PagerAdapter {

    private List<String> images;

    public BannerPagerAdapter(List<String> images) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.images = images != null ? images : new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are never reused: each call builds a fresh ImageView, and destroyItem removes it
        // again.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LoadImageUtil.loadPicImage(container.getContext(), imageView, images.get(position),
                R.drawable.shap_transparent, true);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
