/*
 * Loads images into ImageViews with Glide. Every public overload ends up in load, which first
 * skips null or dead contexts and turns a relative address into a full one through Urls.resolve.
 * It then adds an optional placeholder, fit-center scaling and a result listener before starting
 * the request. Callers choose an overload by whether they need a placeholder, scaling or
 * callbacks, and loadActiveImage always scales to fit center.
 */
package com.lansanex.yiboapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lansanex.yiboapp.data.Urls;

/**
 * 用 Glide 加载网络图片；相对地址接在当前线路后
 */
public class LoadImageUtil {

    private static final String TAG = "LoadImageUtil";

    /**
     * 加载结果的回调，只覆盖关心的方法
     */
    public abstract static class OnLoadImageListener {

        public void onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Utils.LOG(TAG, "load image fail: " + model + (e == null ? "" : ", " + e.getMessage()));
        }

        public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Utils.LOG(TAG, "load image ready: " + model);
        }
    }

    public static void loadPicImage(Context context, ImageView imageView, String url) {
        // A placeholder of 0 means no placeholder image, because load only applies values above 0.
        load(context, imageView, url, 0, false, null);
    }

    public static void loadPicImage(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder, false, null);
    }

    /**
     * @param fitCenter 按比例完整显示(logo 等)
     */
    public static void loadPicImage(Context context, ImageView imageView, String url, int placeholder, boolean fitCenter) {
        load(context, imageView, url, placeholder, fitCenter, null);
    }

    public static void loadPicImage(Context context, ImageView imageView, String url, int placeholder, OnLoadImageListener listener) {
        load(context, imageView, url, placeholder, false, listener);
    }

    /**
     * 活动图片：按比例完整显示
     *
     * @param placeholder 占位图，-1 为不要占位图
     */
    public static void loadActiveImage(Context context, ImageView imageView, String url, int placeholder) {
        // Any placeholder of 0 or below disables the placeholder, not only -1.
        load(context, imageView, url, placeholder, true, null);
    }

    public static void loadActiveImage(Context context, ImageView imageView, String url, int placeholder, OnLoadImageListener listener) {
        load(context, imageView, url, placeholder, true, listener);
    }

    private static void load(Context context, ImageView imageView, String url, int placeholder, boolean fitCenter,
                             final OnLoadImageListener listener) {
        // A null context or view makes the call a silent no-op.
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with throws for an Activity that is already destroyed, so requests for a finishing
        // or destroyed Activity are dropped here.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // The url is trimmed before it is resolved. A null or empty url loads a null model, which
        // Glide handles as a failed load rather than throwing.
        String fullUrl = TextUtils.isEmpty(url) ? null : Urls.resolve(url.trim());
        RequestBuilder<Drawable> builder = Glide.with(context).load(fullUrl);
        if (placeholder > 0) {
            // The same resource is the image shown while loading and the image shown after a
            // failure.
            builder = builder.placeholder(placeholder).error(placeholder);
        }
        if (fitCenter) {
            builder = builder.fitCenter();
        }
        if (listener != null) {
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onLoadFailed(e, model, target, isFirstResource);
                    // Returning false lets Glide go on to set the error or loaded drawable on the
                    // ImageView itself; returning true would leave the view untouched.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    return false;
                }
            });
        }
        // into replaces any earlier request on the same ImageView, so a reused view does not later
        // receive an older image.
        builder.into(imageView);
    }
}
