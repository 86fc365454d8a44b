/*
 * Shows a swipeable set of welcome images fetched from the server, then opens the main screen.
 * initView attaches an inner adapter to the ViewPager, and that adapter reads the shared imageUrls
 * list. initData requests the page list, fills that list and refreshes the adapter, or leaves at
 * once when there is nothing to show. Skip, the enter button on the last page and an empty result
 * all end in enterMain. It records that the pictures were shown, then starts MainActivity and
 * finishes.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.LunboResult;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页：首次打开时翻看站点配置的欢迎图片，看完(或跳过)后进入主页，之后不再显示
 */
public class WelcomeActivity extends BaseDataActivity {
    private ViewPager viewPager;
    private TextView txtEnter;
    /**
     * Filled once in initData; the adapter's page count and the last-page test in onPageSelected
     * both read its size.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private WelcomePagerAdapter adapter;

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, false);
        viewPager = findViewById(R.id.welcome_pager);
        txtEnter = findViewById(R.id.welcome_enter);
        adapter = new WelcomePagerAdapter();
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.welcome_skip).setOnClickListener(v -> enterMain());
        txtEnter.setOnClickListener(v -> enterMain());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // onPageSelected does not fire for the page shown first, so initData sets the button's
            // starting visibility itself.
            @Override
            public void onPageSelected(int position) {
                //最后一页显示进入按钮
                txtEnter.setVisibility(position == imageUrls.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // On success the access token is stored before the content is parsed as a JSON list of
        // LunboResult; a failed request leaves pages null and takes the same path as an empty
        // list.
        HttpUtil.get(this, "/native/welcome_pages.do", null, false, result -> {
            List<LunboResult> pages = null;
            if (result.isSuccess()) {
                YiboPreference.instance(this).setToken(result.getAccessToken());
                pages = new Gson().fromJson(result.getContent(), new TypeToken<List<LunboResult>>() {
                }.getType());
            }
            if (pages == null || pages.isEmpty()) {
                //没有欢迎图片，直接进入
                enterMain();
                return;
            }
            for (LunboResult page : pages) {
                imageUrls.add(page.getTitleImg());
            }
            adapter.notifyDataSetChanged();
            // With a single page the first page is also the last, so the enter button shows at
            // once; with 3 pages it stays hidden until position 2 is selected.
            txtEnter.setVisibility(imageUrls.size() == 1 ? View.VISIBLE : View.GONE);
        });
    }

    private void enterMain() {
        // Skip, enter and the empty result can all call this, so a call after finish() returns
        // early and MainActivity is not started twice.
        if (isFinishing()) {
            return;
        }
        YiboPreference.instance(this).setHasShowPicture(true);
        MainActivity.createIntent(this, true, false);
        finish();
    }

    private class WelcomePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(WelcomeActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LoadImageUtil.loadPicImage(WelcomeActivity.this, imageView, imageUrls.get(position), R.drawable.shap_transparent);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
