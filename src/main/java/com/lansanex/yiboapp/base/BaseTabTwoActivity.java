/*
 * Hosts a two-page ViewPager kept in step with a two-button RadioGroup and an underline indicator.
 * Page changes reported by the indicator check the matching button, and checking a button moves
 * the pager and records the page in current. A subclass calls setFragmentList after initView to
 * attach its fragments, and the indicator then starts at current. The single-text
 * setSelectionBarTxt hides the right button for a one-tab screen.
 */
package com.lansanex.yiboapp.base;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.MyFragmentPagerAdapter;
import com.lansanex.yiboapp.view.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

public abstract class BaseTabTwoActivity extends BaseDataActivity{
    protected ViewPager viewPager;
    protected RadioGroup radioGroup;
    protected RadioButton rbLeft, rbRight;

    protected UnderlinePageIndicator indicator;
    protected MyFragmentPagerAdapter pagerAdapter;
    /**
     * Index of the page last chosen through a radio button, 0 by default; setFragmentList uses it
     * as the indicator's starting page.
     */
    protected int current = 0;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_recharge_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        rbLeft = (RadioButton) findViewById(R.id.rbLeft);
        rbRight = (RadioButton) findViewById(R.id.rbRight);
        indicator = (UnderlinePageIndicator) findViewById(R.id.indicator);

    }

    @Override
    protected void initListener() {
        //滑动监听
         indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

             }

             @Override
             public void onPageSelected(int position) {
                 // Only pages 0 and 1 map to buttons. Checking a button also fires the RadioGroup
                 // listener, which sets the pager to the page it is already on and updates
                 // current.
                 switch (position){
                     case 0:
                         rbLeft.setChecked(true);
                         break;
                     case 1:
                         rbRight.setChecked(true);
                         break;
                     default:
                         break;
                 }
             }

             @Override
             public void onPageScrollStateChanged(int state) {

             }
         });
        //选中监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button checks drive the pager, so a tap and a swipe leave both controls on the
                // same page.
                switch (checkedId){
                    case R.id.rbLeft:
                        viewPager.setCurrentItem(0);
                        current = 0;
                        break;
                    case R.id.rbRight:
                        viewPager.setCurrentItem(1);
                        current = 1;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    protected void setSelectionBarTxt(String leftTxt,String rightTxt){
        rbLeft.setText(leftTxt);
        rbRight.setText(rightTxt);
    }

    /**
     * For a single tab, the right button is hidden, so only rbLeft can be checked.
     */
    protected void setSelectionBarTxt(String singleTxt){
        rbLeft.setText(singleTxt);
        rbRight.setVisibility(View.GONE);
    }

    protected void setFragmentList(ArrayList<Fragment> fragments){
        // Must follow initView, because viewPager and indicator are used here. An offscreen limit
        // of 2 keeps both fragments alive while the user switches tabs.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        indicator.setViewPager(viewPager);
        indicator.setCurrentItem(current);
    }

}
