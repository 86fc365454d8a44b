package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.databinding.ActivityRefreshRecyclerviewBinding;
import com.lansanex.yiboapp.databinding.ItemActiveBinding;
import com.lansanex.yiboapp.entify.ActiveResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

/**
 * 活动大厅：可申请的活动列表，点开查看活动内容并申请
 */
public class ActiveStationActivity extends BaseDataActivity {

    private ActivityRefreshRecyclerviewBinding binding;
    private StationAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, ActiveStationActivity.class));
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("活动大厅");
        binding = ActivityRefreshRecyclerviewBinding.bind(contentView);
        adapter = new StationAdapter(this);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        binding.swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                getStationActives(false);
            }

            @Override
            public void onPullupLoadMore() {

            }
        });
        binding.swipeRefreshLayout.setNeedPullUpLoadMore(false);
    }

    @Override
    protected void initData() {
        getStationActives(true);
    }

    /**
     * 获取可申请的活动
     */
    private void getStationActives(boolean showProgress) {
        HttpUtil.get(this, "/native/active_apply_list.do", null, showProgress, getString(R.string.loading), result -> {
            binding.swipeRefreshLayout.onRefreshComplete();
            if (result.isSuccess()) {
                List<ActiveResult> data = new Gson().fromJson(result.getContent(), new TypeToken<List<ActiveResult>>() {
                }.getType());
                adapter.setList(data);
                loadMoreAdapter.notifyDataSetChangedHF();
            } else {
                MyToast(result.getMsg(getString(R.string.get_record_fail)));
            }
            setEmptyView("暂无可申请的活动", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
        });
    }

    /**
     * 显示活动内容，确认后申请
     */
    private void showApplyDialog(final ActiveResult item) {
        final CustomConfirmDialog dialog = new CustomConfirmDialog(this);
        dialog.setBtnNums(2);
        dialog.setTitle(Utils.isEmptyString(item.getTitle()) ? "活动详情" : item.getTitle());
        dialog.setContent(Utils.isEmptyString(item.getContent()) ? "暂无内容" : item.getContent());
        dialog.setHtmlContent(true);
        dialog.setBaseUrl(Urls.BASE_URL);
        dialog.setLeftBtnText("立即申请");
        dialog.setRightBtnText("取消");
        dialog.setLeftBtnClickListener(() -> {
            dialog.dismiss();
            applyActive(item.getId());
        });
        dialog.createDialog();
    }

    /**
     * 申请活动
     */
    private void applyActive(long id) {
        ApiParams params = new ApiParams();
        params.put("id", id);
        HttpUtil.postForm(this, "/native/active_apply.do", params, true, "正在申请...", result -> {
            if (result.isSuccess()) {
                MyToast(result.getMsg("申请成功，请等待审核"));
            } else {
                MyToast(result.getMsg("申请失败"));
            }
        });
    }

    private class StationAdapter extends BaseRecyclerAdapter<ActiveResult> {

        StationAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ActiveViewHolder(ItemActiveBinding.inflate(mInflater, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ItemActiveBinding itemBinding = ((ActiveViewHolder) holder).getBinding();
            final ActiveResult item = mList.get(position);
            itemBinding.activeTitle.setText(Utils.isEmptyString(item.getTitle()) ? "暂无标题" : item.getTitle());
            String time = Utils.formatTime(item.getOverTime(), "yyyy-MM-dd");
            itemBinding.time.setText("截止时间:" + (Utils.isEmptyString(time) ? "暂无时间" : time));
            itemBinding.content.setVisibility(item.isShowContent() ? View.VISIBLE : View.GONE);
            itemBinding.content.setText(Html.fromHtml(Utils.isEmptyString(item.getContent()) ? "暂无内容" : item.getContent()));
            LoadImageUtil.loadActiveImage(ctx, itemBinding.picture, item.getTitleImgUrl(), R.drawable.icon_preferential_defualt);
            holder.itemView.setOnClickListener(v -> showApplyDialog(item));
        }
    }
}
