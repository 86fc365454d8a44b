/*
 * Shows, hides, adds and removes fragments inside one host fragment's child FragmentManager, which
 * is kept in a single static field. init must run with the host before any other method, and a
 * later init moves every method to the new host. Each method builds one transaction and applies
 * only the steps that fit the fragments' current added state. It commits with
 * commitAllowingStateLoss, so the commit does not throw after the host has saved its state.
 */
package com.lansanex.yiboapp.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 在一个页面的子片段之间切换；先 init 指定宿主片段
 */
public class FragmentUtil {

    /**
     * Only init sets this field, and it is null until then, so calling any other method first
     * throws a NullPointerException.
     */
    private static FragmentManager fragmentManager;

    /**
     * 之后的操作都在 host 的子片段中进行
     */
    public static void init(Fragment host) {
        fragmentManager = host.getChildFragmentManager();
    }

    /**
     * 把片段加进容器并显示
     */
    public static void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment that is already added is only shown, because adding it a second time would
        // make the manager throw.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment);
        }
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 加进容器但先不显示
     */
    public static void addAndHide(Fragment fragment, int containerId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(containerId, fragment);
        }
        // hide is queued after add in the same transaction, so a newly added fragment is attached
        // without ever becoming visible.
        ft.hide(fragment).commitAllowingStateLoss();
    }

    public static void hideAndShow(Fragment hide, Fragment show) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Null fragments and fragments not yet added are skipped, so this method never adds
        // anything; a show fragment that was never added stays absent.
        if (hide != null && hide.isAdded()) {
            ft.hide(hide);
        }
        if (show != null && show.isAdded()) {
            ft.show(show);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 加进(如还没有)并显示 show，隐藏 hide
     */
    public static void addShowAndHide(Fragment show, Fragment hide, int containerId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // hide is optional here, but show must be non-null because isAdded is called on it
        // directly.
        if (hide != null && hide.isAdded()) {
            ft.hide(hide);
        }
        if (show.isAdded()) {
            ft.show(show);
        } else {
            ft.add(containerId, show);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 移除 remove，显示 show
     */
    public static void removeAndShow(Fragment remove, Fragment show) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only an added fragment is queued for removal, so passing one that is already gone is a
        // no-op for that step.
        if (remove != null && remove.isAdded()) {
            ft.remove(remove);
        }
        if (show != null && show.isAdded()) {
            ft.show(show);
        }
        ft.commitAllowingStateLoss();
    }
}
