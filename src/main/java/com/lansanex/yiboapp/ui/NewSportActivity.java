/*
 * Hosts a sports-event fragment for football or basketball. The title bar's right button switches
 * between them, and refresh recreates the fragment. segmentPage (0 football, 1 basketball) selects
 * the fragment's argument and the labels. Each showSportFragment call zeroes the three event
 * counts, and the fragment reports counts back as a SportBallEvent on the EventBus. onEvent stores
 * each count per page and updates the total in the bottom bar. The activity registers with the
 * EventBus in initView and unregisters in onDestroy.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.databinding.ActivitySportNewBinding;
import com.lansanex.yiboapp.eventbus.SportBallEvent;
import com.lansanex.yiboapp.ui.gameshall.SportBallFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体育赛事：足球/篮球的滚球、今日赛事、早盘，底栏显示赛事场数，可刷新
 */
public class NewSportActivity extends BaseDataActivity {

    private static final String[] BALL_NAMES = {"足球", "篮球"};

    private ActivitySportNewBinding binding;
    private int segmentPage = 0;
    /**
     * Counts for the three sections, indexed by the page number in SportBallEvent and summed for
     * the bottom bar.
     */
    private final int[] gameCounts = new int[3];

    public static void createIntent(Context context, String name, String czCode) {
        Intent intent = new Intent(context, NewSportActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("czCode", czCode);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_sport_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivitySportNewBinding.bind(contentView);
        topView.setTitle(getIntent().getStringExtra("name"));
        binding.refreshBtn.setText("刷新");
        //注单的选择与下注由赛事页面提供，此处只显示赛事与刷新
        binding.orderNum.setVisibility(View.GONE);
        binding.touzhuBtn.setVisibility(View.GONE);
        binding.setting.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.refreshBtn.setOnClickListener(this);
        //切换足球/篮球
        topView.setRightListener(v -> {
            // Toggles segmentPage between 0 and 1 and rebuilds the fragment for the other sport.
            segmentPage = segmentPage == 0 ? 1 : 0;
            showSportFragment();
        });
    }

    @Override
    protected void initData() {
        showSportFragment();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.refresh_btn) {
            showSportFragment();
        }
    }

    /**
     * 当前球类的赛事页，重新创建即重新加载
     */
    private void showSportFragment() {
        // The right button names the other sport. For example, segmentPage 0 shows "篮球" as the
        // switch target.
        topView.setRightText(BALL_NAMES[segmentPage == 0 ? 1 : 0]);
        // Counts from the previous fragment are cleared, so the total reads 0 until the new
        // fragment reports.
        for (int i = 0; i < gameCounts.length; i++) {
            gameCounts[i] = 0;
        }
        updateGameCount();
        SportBallFragment fragment = new SportBallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SportBallFragment.KEY_SEGMENTPAGE, segmentPage);
        fragment.setArguments(bundle);
        // replace drops the old fragment, so each call reloads from scratch.
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment)
                .commitAllowingStateLoss();
    }

    private void updateGameCount() {
        int total = 0;
        for (int count : gameCounts) {
            total += count;
        }
        // For example, football counts of 3, 10 and 25 show a total of 38 matches.
        binding.gameCount.setText(BALL_NAMES[segmentPage] + "赛事：" + total + "场");
    }

    /**
     * 滚球、今日赛事、早盘的场数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportBallEvent event) {
        // Pages outside 0 to 2 are ignored. A repeated event for a page overwrites its earlier
        // count rather than adding to it.
        if (event.getCurrentPage() >= 0 && event.getCurrentPage() < gameCounts.length) {
            gameCounts[event.getCurrentPage()] = event.getNum();
            updateGameCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
