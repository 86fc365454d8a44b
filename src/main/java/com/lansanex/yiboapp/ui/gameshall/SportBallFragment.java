/*
 * Hosts three tabbed pages of sport listings for one ball type, keeping a pager, an underline
 * indicator and three radio buttons in step. The ball type comes from the arguments and is handed
 * to each of the three child pages, which differ only by page index 0, 1 and 2. Swiping reports
 * the selected page through the indicator, which checks the matching button. Checking a button
 * moves the pager and records the index. Child pages post SportBallEvent counts over EventBus,
 * which this fragment receives between registering in initView and unregistering in onDestroy, and
 * it uses them to relabel the buttons.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.simon.base.BaseFragment;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.eventbus.SportBallEvent;
import com.lansanex.yiboapp.view.MyFragmentPagerAdapter;
import com.lansanex.yiboapp.view.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 体育滚球首页
 */

public class SportBallFragment extends BaseFragment {

    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton rbLeft, rbMid, rbRight;
    private UnderlinePageIndicator indicator;
    private MyFragmentPagerAdapter pagerAdapter;

    public static final String KEY_SEGMENTPAGE = "segmentpage";
    /**
     * Ball-type index forwarded to every child page. It stays 0 when the arguments lack the key,
     * which the children read as index 0 of their type tables.
     */
    private int segmentPage = 0;
    /**
     * Index of the last checked radio button, changed only in the check listener and read through
     * getCurrent.
     */
    private int current = 0;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        rbLeft = (RadioButton) findViewById(R.id.rbLeft);
        rbMid = (RadioButton) findViewById(R.id.rbMid);
        rbRight = (RadioButton) findViewById(R.id.rbRight);
        indicator = (UnderlinePageIndicator) findViewById(R.id.indicator);
    }

    @Override
    protected void initListener() {
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 leave the buttons unchanged.
                switch (position) {
                    case 0:
                        rbLeft.setChecked(true);
                        break;
                    case 1:
                        rbMid.setChecked(true);
                        break;
                    case 2:
                        rbRight.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed page index, and current is set to that same index.
                switch (checkedId) {
                    case R.id.rbLeft:
                        viewPager.setCurrentItem(0);
                        current = 0;
                        break;
                    case R.id.rbMid:
                        viewPager.setCurrentItem(1);
                        current = 1;
                        break;
                    case R.id.rbRight:
                        viewPager.setCurrentItem(2);
                        current = 2;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            segmentPage = bundle.getInt(KEY_SEGMENTPAGE);
        }
        // Runs after the arguments are read so the children get the right ball type. It needs
        // viewPager and indicator already found by initView.
        setFragmentList();
    }

    protected void setFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SportBallItemFragment.newInstance(segmentPage, 0));
        fragments.add(SportBallItemFragment.newInstance(segmentPage, 1));
        fragments.add(SportBallItemFragment.newInstance(segmentPage, 2));
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every page alive from any position, so each child
        // loads once and keeps its list while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
        // Opens on the middle page, index 1, the same page whose child requests its first data
        // with the visible flag set.
        indicator.setCurrentItem(1);
    }

    @Subscribe
    public void onEvent(SportBallEvent event) {
        // Page 0 relabels the left button, 1 the middle, and any other value the right; for
        // example, an event for page 1 with 12 games reads 今日赛事（12）.
        if (event != null) {
            if (event.getCurrentPage() == 0) {
                rbLeft.setText(String.format("滚球（%s）", event.getNum()));
            } else if (event.getCurrentPage() == 1) {
                rbMid.setText(String.format("今日赛事（%s）", event.getNum()));
            } else {
                rbRight.setText(String.format("早盘（%s）", event.getNum()));
            }
        }
    }

    public int getCurrent() {
        return current;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery, so later posts from the children no longer reach
        // this fragment's buttons.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_sport_ball;
    }
}
