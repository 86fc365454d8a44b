/*
 * Pager adapter whose pages are the fragments of the given list, in list order. A null list gives
 * zero pages, and each position indexes the list directly.
 */
package com.lansanex.yiboapp.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面就是给定的一组 Fragment
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
