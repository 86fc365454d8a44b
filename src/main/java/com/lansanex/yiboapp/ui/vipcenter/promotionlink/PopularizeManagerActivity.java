/*
 * Lists the agent's promotion links in a pull-to-refresh, paged list and opens
 * PromotionCreateActivity to add a new one. Pulling down resets pageNumber to 1 and pulling up
 * increments it. getData then requests that page of 30 rows: page 1 replaces the adapter's list
 * and later pages append to it. A successful result from the create screen, matched by
 * REQUESTCODE, reloads from page 1 with a progress display. pageNumber is shared by the refresh
 * listeners, onActivityResult and the response callback.
 */
package com.lansanex.yiboapp.ui.vipcenter.promotionlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.modle.vipcenter.PromotionWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.TopTitleView;

public class PopularizeManagerActivity extends BaseDataActivity {
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    private PromotionManagerAdapter adapter;
    /**
     * Wraps the row adapter so the list can show load-more footers; data changes are announced
     * through this wrapper, not the inner adapter.
     */
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private int pageNumber=1;
    /**
     * Request code that lets onActivityResult recognize the result of the create screen.
     */
    public static final int REQUESTCODE=1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("推广管理");
        topView.setRightText("新建推广");
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        adapter=new PromotionManagerAdapter(act);
        loadMoreAdapter=new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(act,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act,PromotionCreateActivity.class),REQUESTCODE);
            }
        });
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber=1;
                getData(false);
            }

            @Override
            public void onPullupLoadMore() {
                pageNumber+=1;
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the create screen triggers a reload; cancelling leaves the current
        // list as it is.
        if(requestCode==REQUESTCODE && resultCode==RESULT_OK){
            pageNumber=1;
            getData(true);
        }
    }

    private void getData( boolean showProgress) {
        ApiParams params = new ApiParams();
        params.put("pageSize", 30);
        params.put("pageNumber", pageNumber);
        HttpUtil.get(act, "/native/agent_reg_promotionList.do", params, showProgress,
                new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult networkResult) {
                        // Stops the refresh or load-more indicator before any result handling, so
                        // it also ends when the request fails.
                        swipeRefreshLayout.onRefreshComplete();
                        if (networkResult.isSuccess()) {
                            PromotionWrapper wrapper = new Gson().fromJson(networkResult.getContent(), PromotionWrapper.class);
                            if(wrapper!=null && wrapper.getRows()!=null){
                                // The callback reads pageNumber at the time the response arrives;
                                // on page 1 the old rows are cleared so a refresh replaces the
                                // list instead of growing it.
                                if(pageNumber==1){
                                    adapter.getList().clear();
                                }
                                adapter.addAll(wrapper.getRows());
                                loadMoreAdapter.notifyDataSetChangedHF();
                            }
                        } else {
                            // On failure the server's message is shown and the list keeps its
                            // rows.
                            MyToast(networkResult.getMsg());
                        }
                        // Runs after every response, so the empty view with its no-data text
                        // follows the current page and list contents.
                        setEmptyView("暂无推广链接数据", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty)
                                , loadMoreAdapter);
                    }
                });
    }


    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }
}
