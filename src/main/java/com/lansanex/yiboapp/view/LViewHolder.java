/*
 * Holder for ListView rows. A new holder inflates the row layout and tags the row with itself, so
 * a recycled row returns the same holder through get. getView looks each child id up once and
 * caches the result in a SparseArray keyed by id.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

/**
 * ListView 条目的 ViewHolder：缓存条目里按 id 找到的子控件，随 convertView 复用
 */
public class LViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private LViewHolder(Context context, int layoutId) {
        // Inflating with a null parent means the layout params on the row's XML root are not
        // applied.
        convertView = LayoutInflater.from(context).inflate(layoutId, null);
        convertView.setTag(this);
    }

    /**
     * 复用 convertView 上的 ViewHolder，没有时按 layoutId 新建条目
     */
    public static LViewHolder get(Context context, View convertView, int layoutId) {
        if (convertView != null && convertView.getTag() instanceof LViewHolder) {
            return (LViewHolder) convertView.getTag();
        }
        return new LViewHolder(context, layoutId);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
