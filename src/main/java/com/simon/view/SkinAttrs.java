/*
 * Ties views in a layout to the skin framework. For each requested android: attribute it reads the
 * raw resource id from the AttributeSet. When that id names a color, drawable or mipmap resource,
 * it registers the view, the attribute name and the id with the enclosing SkinBaseActivity through
 * dynamicAddView. The activity is found by unwrapping ContextWrapper layers, so views inflated
 * under a wrapped context still reach it. A null attribute set or no such activity means nothing
 * is registered.
 */
package com.simon.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.simon.widget.skinlibrary.base.SkinBaseActivity;

/**
 * 换肤控件的公共处理：把布局里写的颜色/图片资源登记到所在界面的换肤列表，
 * 皮肤变化时这些属性随皮肤刷新
 */
final class SkinAttrs {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private SkinAttrs() {
    }

    /**
     * @param attrNames 需要跟随皮肤的属性名(与 android: 属性同名，如 textColor、drawableLeft)
     */
    static void register(View view, AttributeSet attrs, String... attrNames) {
        if (attrs == null) {
            return;
        }
        SkinBaseActivity activity = findSkinActivity(view.getContext());
        if (activity == null) {
            return;
        }
        for (String attrName : attrNames) {
            // A literal value written directly in the layout has no resource id and comes back as
            // the default 0, which isSkinResource rejects.
            int resId = attrs.getAttributeResourceValue(ANDROID_NS, attrName, 0);
            if (isSkinResource(view.getResources(), resId)) {
                activity.dynamicAddView(view, attrName, resId);
            }
        }
    }

    private static boolean isSkinResource(Resources res, int resId) {
        if (resId == 0) {
            return false;
        }
        try {
            String type = res.getResourceTypeName(resId);
            return "color".equals(type) || "drawable".equals(type) || "mipmap".equals(type);
        } catch (Resources.NotFoundException e) {
            // An id these resources cannot resolve is treated as not skinnable rather than failing
            // the view's construction.
            return false;
        }
    }

    private static SkinBaseActivity findSkinActivity(Context context) {
        Context ctx = context;
        // Stops at the first context that is not a wrapper and returns null if no SkinBaseActivity
        // was met on the way.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof SkinBaseActivity) {
                return (SkinBaseActivity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }
}
