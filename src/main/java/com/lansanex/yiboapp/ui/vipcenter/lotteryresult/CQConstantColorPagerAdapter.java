/*
 * Supplies a ViewPager with fragments and tab titles held in two lists. The caller passes these
 * lists in and can swap them as a pair through setFragmentsAndTitles, which also notifies the
 * pager.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CQConstantColorPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitle;

    private List<Fragment> fragments;

    public CQConstantColorPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> mTitle) {
        super(fm);
        this.fragments = fragments;
        this.mTitle = mTitle;
    }

    public CQConstantColorPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }

    public void setFragmentsAndTitles(List<Fragment> fragments, List<String> mTitle){
        this.fragments = fragments;
        this.mTitle = mTitle;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // With a null or empty list, getCount reports 0, so the pager asks for no pages.
        if (fragments == null|| fragments.size() == 0) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap by modulo and are upper-cased: with 2 titles, position 3 uses title 1.
        return mTitle.get(position % mTitle.size()).toUpperCase();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
        // a swapped fragment list shows up.
        return POSITION_NONE;
    }
}
