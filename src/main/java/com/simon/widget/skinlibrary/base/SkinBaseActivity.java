/*
 * Activity base that takes part in skinning. On creation it initialises SkinManager and registers
 * itself as an observer; on destruction it unregisters and forgets its views. Views registered
 * through dynamicAddView get their attributes set at once and set again whenever SkinManager
 * reports a skin change.
 */
package com.simon.widget.skinlibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.simon.widget.skinlibrary.loader.SkinManager;

/**
 * 支持换肤的 Activity：dynamicAddView 登记的控件属性在皮肤变化时自动刷新
 */
public class SkinBaseActivity extends AppCompatActivity implements SkinManager.ISkinUpdate {

    private final DynamicSkinViews skinViews = new DynamicSkinViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before dynamicAddView, whose first apply reads resources through
        // SkinManager and throws if SkinManager was never initialised.
        SkinManager.getInstance().init(this);
        SkinManager.getInstance().attach(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before clearing keeps a skin change from reaching a destroyed activity.
        SkinManager.getInstance().detach(this);
        skinViews.clear();
        super.onDestroy();
    }

    /**
     * 登记换肤控件并按当前皮肤设置
     *
     * @param view           控件
     * @param attrName       属性名：background、src、textColor、drawableLeft、drawableTop、chratViewColor 等
     * @param attrValueResId 默认皮肤下的资源 id
     */
    public void dynamicAddView(View view, String attrName, int attrValueResId) {
        skinViews.add(view, attrName, attrValueResId);
    }

    @Override
    public void onThemeUpdate() {
        skinViews.applyAll();
    }
}
