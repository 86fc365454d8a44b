/*
 * Shows a paged, pull-to-refresh list of site notices fetched from the server. Pull-down resets
 * pageNumber to 1 and pull-up advances it. Both then call getData, which requests that page of 30
 * items and, on success, either replaces the list (page 1) or appends to it. On failure, a page
 * advance is undone. The list adapter is wrapped in a load-more adapter, and that wrapper is the
 * one notified and handed to the empty view.
 */
package com.lansanex.yiboapp.ui.vipcenter.sitenotice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.modle.vipcenter.SiteNoticeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import java.util.List;

/**
 **@Package: com.lansanex.yiboapp.ui.vipcenter.sitenotice
 **@Description:网站公告
 */
public class SiteNoticeActivity extends BaseDataActivity {
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private SiteNoticeAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * The page being requested, counted from 1. The listeners change it before getData runs, and
     * the callback reads it again to choose between clearing and appending.
     */
    private int pageNumber = 1;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("网站公告");
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new SiteNoticeAdapter(this);
        // The RecyclerView gets the wrapper, so data changes are announced through loadMoreAdapter
        // rather than through adapter itself.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber = 1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber++;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first load passes true as the loading flag; pull-down and pull-up pass false.
        getData(true);
    }


    private void getData(boolean loading){
        ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("useForList", "1");
        HttpUtil.get(this, "/native/new_notice.do", params, loading, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Ends the refresh indicator for every response, whether it succeeded or failed.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()){
                    List<SiteNoticeBean> list = new Gson().fromJson(result.getContent(), new TypeToken<List<SiteNoticeBean>>(){}.getType());
                    // Page 1 replaces what is shown, so a null list on page 1 leaves the list
                    // empty. Later pages only append.
                    if (pageNumber == 1){
                        adapter.getList().clear();
                    }
                    if (list != null){
                        adapter.addAll(list);
                    }
                    loadMoreAdapter.notifyDataSetChangedHF();
                }else {
                    // Undoes the pull-up increment. If page 3 fails, pageNumber goes back to 2, so
                    // the next pull-up asks for page 3 again. A failure on page 1 leaves it at 1.
                    if (pageNumber > 1){
                        pageNumber--;
                    }
                    MyToast(result.getMsg());
                }
                // Runs after both outcomes, so the empty placeholder matches the list as it now
                // stands.
                setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }
}
