/*
 * Fragment version of the skinnable activity: it initialises and registers with SkinManager when
 * attached and unregisters when detached. Its registered views are forgotten when its view
 * hierarchy is destroyed. They are set again on each skin change, and whenever refreshThemeColor
 * is called.
 */
package com.simon.widget.skinlibrary.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.simon.widget.skinlibrary.loader.SkinManager;

/**
 * 支持换肤的 Fragment：dynamicAddView 登记的控件属性在皮肤变化时自动刷新
 */
public class SkinBaseFragment extends Fragment implements SkinManager.ISkinUpdate {

    private final DynamicSkinViews skinViews = new DynamicSkinViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SkinManager.getInstance().init(context);
        SkinManager.getInstance().attach(this);
    }

    @Override
    public void onDestroyView() {
        // Views of the destroyed hierarchy are dropped here, while the fragment stays an observer
        // until onDetach.
        skinViews.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        SkinManager.getInstance().detach(this);
        super.onDetach();
    }

    /**
     * 登记换肤控件并按当前皮肤设置
     */
    public void dynamicAddView(View view, String attrName, int attrValueResId) {
        skinViews.add(view, attrName, attrValueResId);
    }

    /**
     * 主题切换后刷新本页面的主题色，子类在此刷新自己用主题色绘制的控件
     */
    public void refreshThemeColor() {
        skinViews.applyAll();
    }

    @Override
    public void onThemeUpdate() {
        skinViews.applyAll();
    }
}
