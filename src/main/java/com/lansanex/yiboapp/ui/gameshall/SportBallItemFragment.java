/*
 * Loads one page of sport matches for a ball type and a time range, turns the server's
 * header-plus-rows table into league groups, and shows them in a refreshable list. The two indexes
 * come from the arguments set by newInstance and pick entries in the three type tables that make
 * up the gameType request value. A request runs on the first data load and on every pull to
 * refresh. Its reply is parsed with Gson, reshaped on an IO thread, then handed to the adapter on
 * the main thread. After each successful load the page posts its index and game count over
 * EventBus for the parent's tab labels.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.eventbus.SportBallEvent;
import com.lansanex.yiboapp.modle.SportBallBean;
import com.lansanex.yiboapp.modle.SportGamesBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SportBallItemFragment extends BaseFragment {
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private SportBallItemAdapter adapter;
    private int segmentPage = 0;
    private int currentPage = 0;
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int pageIndex = 1;

    /**
     * Indexed by segmentPage, so that value must be 0 or 1; CURRENT_TYPES is indexed by
     * currentPage and allows 0 to 2.
     */
    private static final String[] BALL_TYPES = {"FT", "BK"};
    private static final String[] CURRENT_TYPES = {"RB", "TD", "FT"};
    private static final String[] CATEGORY_TYPES = {"MN", "MN"};

    /**
     * Both indexes travel in the arguments so they survive the fragment being recreated by the
     * system.
     */
    public static SportBallItemFragment newInstance(int segmentPage, int currentPage) {
        Bundle bundle = new Bundle();
        bundle.putInt("segmentPage", segmentPage);
        bundle.putInt("currentPage", currentPage);
        SportBallItemFragment fragment = new SportBallItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);

        adapter = new SportBallItemAdapter(act);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRecords(false);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            segmentPage = bundle.getInt("segmentPage");
            currentPage = bundle.getInt("currentPage");
            // Only the middle page, index 1, passes true for its first load; a refresh always
            // passes false.
            getRecords(currentPage == 1);
        }
    }

    private void getRecords(boolean isVisible) {
        // For example, segmentPage 1 with currentPage 0 gives gameType BK_RB_MN, and 0 with 2
        // gives FT_FT_MN.
        String types = BALL_TYPES[segmentPage];
        String current = CURRENT_TYPES[currentPage];
        String category = CATEGORY_TYPES[segmentPage];

        ApiParams params = new ApiParams();
        params.put("sortType", 2);
        params.put("pageNo", pageIndex);
        params.put("gameType", types + "_" + current + "_" + category);

        // The flag and the loading message go to HttpUtil.postForm together with the callback that
        // handles the reply.
        HttpUtil.postForm(act, "/native/getSportsData.do", params, isVisible, getString(R.string.get_game_ongoing),
                new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        // Stops the refresh spinner before the result is checked, so it ends on
                        // failure as well as on success.
                        swipeRefreshLayout.onRefreshComplete();
                        if (result.isSuccess()) {
                            // Each successful reply carries an access token, which is saved before
                            // the content is used.
                            YiboPreference.instance(act).setToken(result.getAccessToken());

                            final SportBallBean ballBean = new Gson().fromJson(result.getContent(), SportBallBean.class);
                            // Flattening and grouping run on an IO thread, and the result is
                            // delivered on the main thread, where the adapter list is replaced and
                            // the event is posted.
                            Observable.create(new ObservableOnSubscribe<List<SportGamesBean>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<SportGamesBean>> e) throws Exception {
                                    List<SportGamesBean> datas = handerSportData(ballBean);
                                    e.onNext(datas);
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<List<SportGamesBean>>() {
                                        @Override
                                        public void accept(List<SportGamesBean> bean) throws Exception {
                                            adapter.setList(bean);
                                            // The count is the number of raw rows, including empty
                                            // ones, not the number of league groups; five rows
                                            // across two leagues post 5.
                                            EventBus.getDefault().post(new SportBallEvent(currentPage, ballBean.getGames() == null ? 0 : ballBean.getGames().size()));
                                        }
                                    });
                        } else {
                            MyToast(result.getMsg("获取数据失败"));
                            return;
                        }
                    }
                });
    }

    /**
     * Turns the column-name list and the value rows into one map per row, then groups the maps by
     * league.
     */
    private List<SportGamesBean> handerSportData(SportBallBean bean) {
        List<List<String>> games = bean.getGames();
        List<String> headers = bean.getHeaders();
        if (games == null || headers == null)
            return new ArrayList<>();
        LinkedList<Map<String, String>> datas = new LinkedList<>();
        try {
            for (int i = 0; i < games.size(); ++i) {
                List<String> data = games.get(i);
                if (data == null || data.size() == 0)
                    continue;
                Map<String, String> map = new HashMap<>();
                // Values pair with headers by position, so headers [league, home] and row [A, X]
                // give {league=A, home=X}. Extra values are ignored. A row shorter than the
                // headers throws, and the catch then ends the loop, keeping the earlier rows.
                for (int j = 0; j < headers.size(); ++j) {
                    map.put(headers.get(j), data.get(j));
                }
                datas.addLast(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // group consecutive games by league
        List<SportGamesBean> newList = new ArrayList<>();
        SportGamesBean games1 = null;
        for (int i = 0; i < datas.size(); ++i) {
            Map<String, String> map = datas.get(i);
            String league = map.get("league");
            // Only consecutive rows merge: leagues A, A, B, A yield three groups of 2, 1 and 1
            // rows, each timed by its first row.
            if (games1 == null || !games1.getLeague().equals(league)) {
                // The group in progress is added when a new league starts, except before the first
                // row, and the last group is added on the final row. No rows give an empty list.
                if (i != 0)
                    newList.add(games1);
                games1 = new SportGamesBean();
                games1.setLeague(league);
                games1.setOpenTime(map.get("openTime"));
            }
            games1.getDatas().add(map);
            if (i == (datas.size() - 1)) {
                newList.add(games1);
            }
        }
        return newList;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.refresh_recyclerview;
    }
}
