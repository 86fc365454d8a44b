/*
 * Gives a subclassed screen a root FrameLayout that holds a content area with a title area laid
 * over it. onCreate runs a fixed order: register with AppManager, build the root, initViewBefore,
 * inflate the setContentViewRes layout into the content area, set the root as the window content,
 * then initView, initListener and initData. The content area's top padding follows the title
 * area's height. It is recalculated when that height changes or when coverContentLayout is called.
 * The class also offers toasts, a lazily created loading dialog that onDestroy dismisses, and an
 * empty-view footer for paged lists.
 */
package com.simon.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.AppManager;
import com.simon.widget.RepeatedClickHandler;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;

/**
 * Activity 基类：统一的创建流程
 * initViewBefore() -> 加载 setContentViewRes() 布局 -> initView() -> initListener() -> initData()，
 * 标题栏(setTitleView)放在内容上方，加入界面栈管理，防重复点击
 */
public abstract class BaseActivity extends SkinBaseActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate, before any subclass hook runs.
     */
    protected Activity act;
    /** setContentViewRes() 加载出来的内容布局 */
    protected View contentView;
    /** 列表无数据时加在列表尾部的空视图 */
    protected View emptyView;

    private FrameLayout rootLayout;
    private FrameLayout titleLayout;
    private FrameLayout contentLayout;
    /** 内容区是否让出标题栏的高度 */
    private boolean needPadding = true;
    private final RepeatedClickHandler repeatedClickHandler = new RepeatedClickHandler();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        AppManager.getInstance().addActivity(this);
        // Must run before initViewBefore, because setTitleView, called from there, writes into
        // titleLayout.
        initRootLayout();
        initViewBefore();
        int layoutRes = setContentViewRes();
        // A subclass that returns 0 gets no content view, and contentView stays null.
        if (layoutRes != 0) {
            // Inflated with contentLayout as parent so the FrameLayout layout params are kept, but
            // not attached; the next line attaches it.
            contentView = getLayoutInflater().inflate(layoutRes, contentLayout, false);
            contentLayout.addView(contentView);
        }
        // The root, not the inflated layout, becomes the window content, so the title area always
        // sits over the content area.
        setContentView(rootLayout);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * 根布局：内容区在下，标题栏区浮在上面
     */
    private void initRootLayout() {
        rootLayout = new FrameLayout(this);
        contentLayout = new FrameLayout(this);
        titleLayout = new FrameLayout(this);
        // Content is added first and the title second, so the FrameLayout draws the title above
        // the content.
        rootLayout.addView(contentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(titleLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a height change matters; e.g. a title growing from 0 to 48 px moves the
                // content down by 48 px.
                if (bottom - top != oldBottom - oldTop) {
                    // Posted so the padding update runs after the current layout pass instead of
                    // requesting layout from inside it.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            updateContentPadding();
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置内容布局之前调用，如设置标题栏
     */
    protected void initViewBefore() {
        // 默认没有标题栏
    }

    /**
     * @return 内容布局的资源 id
     */
    protected abstract int setContentViewRes();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initListener() {
        // 默认没有要设置的监听
    }

    protected abstract void initData();

    /**
     * 设置标题栏，显示在内容的上方
     */
    protected void setTitleView(View titleView) {
        // Any earlier title is dropped first. Passing null leaves the title area empty, so its
        // height falls to 0 and the content padding follows.
        titleLayout.removeAllViews();
        if (titleView != null) {
            titleLayout.addView(titleView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 重新摆放内容区
     *
     * @param isNeedPadding true：内容区从标题栏下方开始(标题栏隐藏时占满全屏)；
     *                      false：内容区占满全屏，标题栏盖在内容上
     */
    protected void coverContentLayout(boolean isNeedPadding) {
        // Applied at once; later title height changes keep honouring this flag through the layout
        // listener.
        needPadding = isNeedPadding;
        updateContentPadding();
    }

    private void updateContentPadding() {
        // With needPadding false the content starts at the top and the title overlaps it. Before
        // the first layout getHeight is 0, and the layout listener corrects the padding
        // afterwards.
        int top = needPadding ? titleLayout.getHeight() : 0;
        // Skips setPadding when nothing changed, avoiding a needless relayout.
        if (contentLayout.getPaddingTop() != top) {
            contentLayout.setPadding(0, top, 0, 0);
        }
    }

    /**
     * 把 fragment 加进内容布局中 id 为 containerId 的容器
     */
    protected void addFragment(int containerId, Fragment fragment) {
        // commitAllowingStateLoss lets this run even after the state has been saved, at the cost
        // of the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 点击处理：防止短时间内重复点击，子类重写时先调用 super.onClick(v)
     */
    @Override
    public void onClick(View v) {
        // Subclasses that override onClick call super first so the click still goes through
        // repeatedClickHandler.
        repeatedClickHandler.handleRepeatedClick(v);
    }

    public void MyToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void MyToast(int msgId) {
        ToastUtil.showToast(this, msgId);
    }

    public void showProgress() {
        // A finishing activity gets no dialog, since its window is going away.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity, created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 第一页没有数据时在列表尾部显示空视图，有数据后移除
     *
     * @param text     提示文字，为空时用默认文字
     * @param page     当前页码
     * @param drawable 提示图片
     */
    public void setEmptyView(String text, int page, Drawable drawable, LoadMoreRecyclerAdapter loadMoreAdapter) {
        // Only an empty first page shows the placeholder; a non-empty page or any later page
        // removes it.
        if (page == 1 && loadMoreAdapter.getItemCountHF() == 0) {
            if (emptyView == null) {
                // Built once and reused while attached; after removal emptyView is set to null, so
                // the next empty first page builds a new one.
                emptyView = EmptyViews.create(this);
            }
            EmptyViews.bind(emptyView, text, drawable);
            loadMoreAdapter.addFooter(emptyView);
        } else if (emptyView != null) {
            loadMoreAdapter.removeFooter(emptyView);
            emptyView = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a destroyed
        // window.
        dismissProgress();
        super.onDestroy();
    }
}
