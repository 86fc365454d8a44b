/*
 * Base for the chat fragments. It stores the host activity in act when attached and then runs
 * three hooks in a fixed order once the view exists. The class also acts as a click listener, so
 * subclasses can pass this to their views and branch by id in onClick.
 */
package com.example.anuo.immodule.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 聊天模块页面的基类：子类在 onCreateView 中给出视图，
 * 视图创建后依次调用 initView、loadData、initListener
 */
public abstract class ChatBaseFragment extends Fragment implements View.OnClickListener {
    protected FragmentActivity act;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity is used here because the host already exists at attach time, so act is
        // set before any hook below runs.
        act = requireActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order is initView, then loadData, then initListener, so data loading can use the
        // views and listeners are set after data has started loading.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
        initListener();
    }

    /**
     * 取控件；基类让根视图拦下点击，叠放在其他页面之上时点击不会落到下层页面
     */
    protected void initView(View view) {
        // A subclass that overrides initView without calling super loses this, and clicks can then
        // fall through to the page underneath.
        view.setClickable(true);
    }

    /**
     * 加载数据，在 initView 之后
     */
    protected void loadData() {
        // 子类按需加载
    }

    /**
     * 设置监听，在 loadData 之后
     */
    protected void initListener() {
        // 子类按需设置
    }

    /**
     * 子类以 this 作为控件的点击监听时，在此按 id 处理
     */
    @Override
    public void onClick(View v) {
        // 子类按 id 处理
    }

    /**
     * 页面被宿主显示时是否加入回退栈（返回键回到上一页面）
     */
    protected boolean isAddToBackStack() {
        // The default false means a host that checks this does not add the page to the back stack.
        // A subclass returns true so that back returns to the previous page.
        return false;
    }
}
