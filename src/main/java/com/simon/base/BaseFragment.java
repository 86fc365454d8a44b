/*
 * Drives a fragment's setup. onAttach caches the host activity in act, and onCreateView inflates
 * the layout from setContentViewRes. onViewCreated then runs initView, initListener and initData,
 * but only when that inflated layout is the fragment's view. The class also scopes findViewById to
 * that layout, offers toasts that check for an attached activity and click handling, and applies
 * the same empty-view footer rule as the activity base.
 */
package com.simon.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.RepeatedClickHandler;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseFragment;

/**
 * Fragment 基类：加载 setContentViewRes() 布局，视图创建后依次调用
 * initView() -> initListener() -> initData()
 */
public abstract class BaseFragment extends SkinBaseFragment implements View.OnClickListener {

    protected Activity act;
    /** setContentViewRes() 加载出来的布局 */
    protected View contentView;
    /** 列表无数据时加在列表尾部的空视图 */
    protected View emptyView;

    private final RepeatedClickHandler repeatedClickHandler = new RepeatedClickHandler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // act stays null until attachment, which is why the toast helpers check it.
        act = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = setContentViewRes();
        // A layout id of 0 yields no view.
        contentView = layoutRes != 0 ? inflater.inflate(layoutRes, container, false) : null;
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 子类自己创建视图时(重写 onCreateView)，由子类自己初始化
        if (contentView != null && view == contentView) {
            initView();
            initListener();
            initData();
        }
    }

    /**
     * @return 布局的资源 id
     */
    protected abstract int setContentViewRes();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * 在本页面的布局里查找控件
     */
    public <T extends View> T findViewById(int id) {
        // Returns null before onCreateView has inflated a layout or when setContentViewRes
        // returned 0.
        return contentView == null ? null : contentView.<T>findViewById(id);
    }

    /**
     * 本页面的布局
     */
    public View getRootView() {
        return contentView;
    }

    /**
     * 点击处理：防止短时间内重复点击，子类重写时先调用 super.onClick(v)
     */
    @Override
    public void onClick(View v) {
        repeatedClickHandler.handleRepeatedClick(v);
    }

    public void MyToast(String msg) {
        if (act != null) {
            ToastUtil.showToast(act, msg);
        }
    }

    public void MyToast(int msgId) {
        if (act != null) {
            ToastUtil.showToast(act, msgId);
        }
    }

    /**
     * 第一页没有数据时在列表尾部显示空视图，有数据后移除
     */
    public void setEmptyView(String text, int page, Drawable drawable, LoadMoreRecyclerAdapter loadMoreAdapter) {
        // Same rule as the activity version: the placeholder is shown only for an empty page 1,
        // and is otherwise removed and forgotten.
        if (page == 1 && loadMoreAdapter.getItemCountHF() == 0) {
            if (emptyView == null) {
                // Uses act as the context, so the fragment must be attached when this runs.
                emptyView = EmptyViews.create(act);
            }
            EmptyViews.bind(emptyView, text, drawable);
            loadMoreAdapter.addFooter(emptyView);
        } else if (emptyView != null) {
            loadMoreAdapter.removeFooter(emptyView);
            emptyView = null;
        }
    }
}
