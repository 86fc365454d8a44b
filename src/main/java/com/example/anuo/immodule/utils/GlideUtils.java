/*
 * Loads avatars through Glide, cropping them into a circle and keeping whatever image the view
 * already shows while the load runs or when it fails.
 */
package com.example.anuo.immodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 加载圆形头像，加载中和失败时保留控件原有的图片
     */
    public static void loadHeaderPic(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(imageView.getDrawable())
                .error(imageView.getDrawable());
        // Glide.with(context) ties the request to that context's lifecycle, so it is cancelled
        // when that context is destroyed.
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
