/*
 * Records, for each view, which skinnable attribute points at which default resource. It sets
 * those attributes through SkinManager once when a view is added and again on each applyAll. The
 * attribute name picks the setter in apply, and background and src check the resource type so that
 * a color resource is set as a color and other types as a drawable. The activity and fragment base
 * classes each own one instance and call applyAll when the skin changes.
 */
package com.simon.widget.skinlibrary.base;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.simon.view.SkinChartViewColor;
import com.simon.widget.skinlibrary.loader.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 登记需要换肤的控件属性：登记时立即按当前皮肤设置，皮肤变化时重新设置
 */
final class DynamicSkinViews {

    private static final String TAG = "DynamicSkinViews";

    /**
     * Attribute names that add accepts; each one matches a case in apply, and any other name is
     * only logged.
     */
    static final String BACKGROUND = "background";
    static final String SRC = "src";
    static final String TEXT_COLOR = "textColor";
    static final String DRAWABLE_LEFT = "drawableLeft";
    static final String DRAWABLE_TOP = "drawableTop";
    static final String DRAWABLE_RIGHT = "drawableRight";
    static final String DRAWABLE_BOTTOM = "drawableBottom";
    static final String CHART_VIEW_COLOR = "chratViewColor";

    /** 控件 -> (属性名 -> 资源 id)，控件回收后自动移除 */
    private final Map<View, Map<String, Integer>> views = new WeakHashMap<>();

    void add(View view, String attrName, int resId) {
        if (view == null || attrName == null) {
            return;
        }
        // Adding the same attribute again for a view replaces its resource id, so each view holds
        // at most one id per attribute.
        Map<String, Integer> attrs = views.get(view);
        if (attrs == null) {
            attrs = new HashMap<>();
            views.put(view, attrs);
        }
        attrs.put(attrName, resId);
        apply(view, attrName, resId);
    }

    void applyAll() {
        // Copying the keys into a list holds the views strongly while looping, so the weak map
        // cannot drop entries mid-loop.
        for (View view : new ArrayList<>(views.keySet())) {
            Map<String, Integer> attrs = views.get(view);
            if (view == null || attrs == null) {
                continue;
            }
            for (Map.Entry<String, Integer> entry : attrs.entrySet()) {
                apply(view, entry.getKey(), entry.getValue());
            }
        }
    }

    void clear() {
        views.clear();
    }

    private static void apply(View view, String attrName, int resId) {
        SkinManager skin = SkinManager.getInstance();
        // The resource type name decides between color and drawable; an id the view's resources
        // cannot find yields an empty name and is treated as a drawable.
        boolean isColor = "color".equals(typeName(view, resId));
        switch (attrName) {
            case BACKGROUND:
                if (isColor) {
                    view.setBackgroundColor(skin.getColor(resId));
                } else {
                    view.setBackground(skin.getDrawable(resId));
                }
                break;
            case SRC:
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(isColor
                            ? new ColorDrawable(skin.getColor(resId)) : skin.getDrawable(resId));
                }
                break;
            case TEXT_COLOR:
                // A color state list keeps each state's color from selector resources.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(skin.getColorStateList(resId));
                }
                break;
            case DRAWABLE_LEFT:
                // Side indexes follow getCompoundDrawables order: 0 left, 1 top, 2 right, 3
                // bottom.
                setCompoundDrawable(view, 0, resId);
                break;
            case DRAWABLE_TOP:
                setCompoundDrawable(view, 1, resId);
                break;
            case DRAWABLE_RIGHT:
                setCompoundDrawable(view, 2, resId);
                break;
            case DRAWABLE_BOTTOM:
                setCompoundDrawable(view, 3, resId);
                break;
            case CHART_VIEW_COLOR:
                if (view instanceof SkinChartViewColor) {
                    ((SkinChartViewColor) view).setThemeColor(skin.getColor(resId));
                }
                break;
            default:
                Log.w(TAG, "不支持换肤的属性: " + attrName);
                break;
        }
    }

    /**
     * 替换 TextView 某一边的图片，其余三边保持不变
     */
    private static void setCompoundDrawable(View view, int side, int resId) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // The other three sides are read back first and passed through unchanged, so only the
        // chosen side is replaced.
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[side] = SkinManager.getInstance().getDrawable(resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private static String typeName(View view, int resId) {
        try {
            return view.getResources().getResourceTypeName(resId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
