/*
 * Manages one fragment per tab index inside a single container. addTab records a tab's class and
 * arguments, reusing a fragment restored under the same tag after recreation. setCurrentTab
 * creates a tab's fragment on first selection. It then hides every other added fragment and shows
 * the chosen one in one transaction. Fragments are tagged page_fragment_tab_ plus the index, and
 * that tag is how restored ones are found.
 */
package com.simon.utils;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 主页底部标签的 Fragment 管理：每个标签对应一个 Fragment，
 * 第一次切换到某个标签时才创建它，之后切换只做显示/隐藏
 */
public class PageFragmentManager {

    private static final String TAG_PREFIX = "page_fragment_tab_";

    private final FragmentActivity activity;
    private final int containerId;
    /**
     * Keyed by tab index; the indexes need not be contiguous.
     */
    private final SparseArray<TabInfo> tabs = new SparseArray<>();

    private static final class TabInfo {
        final Class<? extends Fragment> clss;
        final Bundle args;
        /**
         * Null until the tab is first shown or a restored instance is adopted.
         */
        Fragment fragment;

        TabInfo(Class<? extends Fragment> clss, Bundle args) {
            this.clss = clss;
            this.args = args;
        }
    }

    public PageFragmentManager(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * 登记一个标签页，同一位置重复登记时替换原来的页面
     */
    public void addTab(int index, Class<? extends Fragment> clss, Bundle args) {
        TabInfo old = tabs.get(index);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Prefers the fragment already tracked for this index; otherwise it looks for one the
        // FragmentManager restored under the tab's tag.
        Fragment existing = old != null ? old.fragment : fm.findFragmentByTag(tag(index));
        TabInfo info = new TabInfo(clss, args);
        if (existing != null) {
            if (existing.getClass() == clss) {
                // Activity 重建后由系统恢复的同类页面，直接沿用
                info.fragment = existing;
            } else {
                // A fragment of a different class is removed so that two pages never share the
                // tab.
                fm.beginTransaction().remove(existing).commitAllowingStateLoss();
            }
        }
        // Replaces any earlier entry for this index.
        tabs.put(index, info);
    }

    /**
     * 切换到指定标签：需要时创建页面，显示它并隐藏其它已创建的页面
     */
    public void setCurrentTab(int index) {
        TabInfo info = tabs.get(index);
        if (info == null) {
            // An unregistered index does nothing.
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (info.fragment == null) {
            // Created through the FragmentManager's FragmentFactory, with the registered args set
            // before it is added.
            info.fragment = fm.getFragmentFactory().instantiate(activity.getClassLoader(), info.clss.getName());
            info.fragment.setArguments(info.args);
            ft.add(containerId, info.fragment, tag(index));
        } else if (!info.fragment.isAdded()) {
            // Covers an adopted fragment that is not currently added to the manager.
            ft.add(containerId, info.fragment, tag(index));
        }
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo other = tabs.valueAt(i);
            if (other != info && other.fragment != null && other.fragment.isAdded()) {
                ft.hide(other.fragment);
            }
        }
        ft.show(info.fragment);
        // commitAllowingStateLoss allows switching after state has been saved, at the risk of the
        // change not being restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 指定标签的页面，尚未显示过时为 null
     */
    public Fragment getFragment(int index) {
        TabInfo info = tabs.get(index);
        return info == null ? null : info.fragment;
    }

    /**
     * 已登记的标签数
     */
    public int getFragmentTabSize() {
        return tabs.size();
    }

    private static String tag(int index) {
        return TAG_PREFIX + index;
    }
}
