/*
 * Lists promotions in a RecyclerView and opens the one the user taps. initData first shows the
 * cached list from CacheRepository, loaded on the io scheduler and delivered on the main thread.
 * It then requests page 1 from the server with a progress dialog. A successful response replaces
 * the list and is written back to the cache. Pull-down refresh repeats the request without the
 * dialog; pull-up loading is disabled, so pageNumber stays 1. Two config flags read in initView
 * decide whether rows show a title and end time, and whether a tap opens a dialog or
 * ActiveDetailActivity. cpResultList is the single list shared by the adapter and both loaders.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseFragment;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.CacheRepository;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.ActiveResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.dialog.CustomConfirmDialog;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Utils;

import crazy_wrapper.Crazy.dialog.OnBtnClickL;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActiveFragment extends BaseFragment {

    public static final String TAG = ActiveFragment.class.getSimpleName();

    /**
     * The adapter holds this same instance. Both loaders change it in place and then notify
     * through loadMoreAdapter, so the field must not be reassigned after initView.
     */
    private List<ActiveResult> cpResultList;
    /**
     * Only ever set to 1 here. Both loaders clear the list only when it is 1, so every result
     * replaces the list rather than appending to it.
     */
    private int pageNumber = 1;
    private RecycleEmptyView recyclerView;
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecordAdapter adapter;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * Holds the cache subscription so onDestroy can clear it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private boolean isOpen;
    private boolean isdialog;

    @Override
    protected int setContentViewRes() {
        return R.layout.refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Each flag is on only when the config value equals "on", ignoring case. Any other value
        // turns it off.
        isOpen = UsualMethod.getConfigFromJson(getActivity()).getShow_title_time_in_active_item().equalsIgnoreCase("on");
        isdialog = UsualMethod.getConfigFromJson(getActivity()).getActive_open_in_dialog().equalsIgnoreCase("on");
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);
        cpResultList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        recyclerView.setLayoutManager(manager);
        adapter = new RecordAdapter(act, cpResultList);
        // The list is wrapped for load-more support, so change notifications go through
        // loadMoreAdapter.notifyDataSetChangedHF, not the inner adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                pageNumber = 1;
                actionAcquireData(false);
            }

            @Override
            public void onPullupLoadMore() {

            }
        });
        // With pull-up turned off, the empty onPullupLoadMore body is never reached.
        swipeRefreshLayout.setNeedPullUpLoadMore(false);
    }


    @Override
    protected void initData() {
        // The cache is shown first so the list is not blank while the request runs. Both paths
        // replace the whole list, so whichever result arrives last is what the user sees.
        updateAcquireActivesViewFromBackup();
        actionAcquireData(true);
    }

    /**
     * 获取优惠活动数据
     *
     * @param showProgress 是否显示加载框
     */
    private void actionAcquireData(boolean showProgress) {
        ApiParams params = new ApiParams();
        // Requests up to 30 entries of the current page.
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        HttpUtil.get(act, "/native/active_info.do", params, showProgress, getString(R.string.loading), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The refresh indicator is stopped on failure as well as success.
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    // Gson returns null for empty content. That value is handed to the cache
                    // before the null check below.
                    List<ActiveResult> data = new Gson().fromJson(result.getContent(), new TypeToken<List<ActiveResult>>() {
                    }.getType());
                    CacheRepository.getInstance().saveAcquireActivesData(act, data);
                    if (pageNumber == 1) {
                        cpResultList.clear();
                    }
                    if (data != null) {
                        cpResultList.addAll(data);
                    }
                    // A null result still clears the list on page 1, leaving it empty before the
                    // notify.
                    loadMoreAdapter.notifyDataSetChangedHF();
                } else {
                    // Shows the server's message, or a string resource when the result carries
                    // none.
                    MyToast(result.getMsg(act.getString(R.string.get_record_fail)));
                }
                // The empty view is refreshed after both outcomes, so it matches whatever the list
                // now holds.
                setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The shared list is emptied here without notifying the adapter.
        cpResultList.clear();
    }

    /**
     * 以弹窗显示活动内容
     */
    private void showContentDialog(String title, String content) {
        final CustomConfirmDialog dialog = new CustomConfirmDialog(getActivity());
        dialog.setBtnNums(1);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setMiddleBtnText("确定");
        dialog.setHtmlContent(true);
        dialog.setBaseUrl(Urls.BASE_URL);
        dialog.setMiddleBtnClickListener(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.createDialog();
    }

    /**
     * Loads the last saved list from CacheRepository. The subscription is added to disposable so
     * it is cancelled in onDestroy.
     */
    private void updateAcquireActivesViewFromBackup() {
        CacheRepository.getInstance().loadAcquireActivesData(act).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ActiveResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<ActiveResult> data) {
                        Utils.LOG(TAG, "data != null && !data.isEmpty() ==> " + (data != null && !data.isEmpty()));
                        // A null or empty cache leaves the current list untouched, but the empty
                        // view is still updated.
                        if (data != null && !data.isEmpty()) {
                            if (pageNumber == 1) {
                                cpResultList.clear();
                            }
                            if (data != null) {
                                cpResultList.addAll(data);
                            }
                            loadMoreAdapter.notifyDataSetChangedHF();
                        }
                        setEmptyView("", 1, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A cache failure is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    /**
     * Binds each ActiveResult to an item_active row. The row's content text and image are always
     * filled, while its title and time depend on isOpen.
     */
    public class RecordAdapter extends BaseRecyclerAdapter<ActiveResult> {

        public RecordAdapter(Context context, List<ActiveResult> strings) {
            super(context, strings);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_active, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            ViewHolder h = (ViewHolder) holder;
            final ActiveResult item = mList.get(position);

            // The content text is shown or hidden per item, based on that item's own flag.
            if (item.isShowContent()) {
                h.contentTV.setVisibility(View.VISIBLE);
            } else {
                h.contentTV.setVisibility(View.GONE);
            }
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both paths receive the same title and HTML content; isdialog only chooses
                    // where they are shown.
                    if (isdialog) {
                        showContentDialog(item.getTitle(), item.getContent());
                    } else {
                        ActiveDetailActivity.createIntent(ctx, item.getContent(), item.getTitle());
                    }
                }
            });

            if (isOpen) {
                h.titleTV.setVisibility(View.VISIBLE);
                h.timeTV.setVisibility(View.VISIBLE);
                h.titleTV.setText(Utils.isEmptyString(item.getTitle())?"暂无标题":item.getTitle());
                // The emptiness check uses the default formatTime overload, while the displayed
                // text uses the "yyyy-MM-dd" pattern. The two calls can produce different strings
                // for the same overTime.
                String time = Utils.isEmptyString(Utils.formatTime(item.getOverTime()))?"暂无时间":Utils.formatTime(item.getOverTime(), "yyyy-MM-dd");
                Utils.LOG("a", "the end time = " + time);
                h.timeTV.setText("截止时间:" + time);
            } else {
                h.titleTV.setVisibility(View.GONE);
                h.timeTV.setVisibility(View.GONE);
            }
            // Missing content is replaced by fixed placeholder text. Html.fromHtml gets no
            // ImageGetter, so img tags in the content show no picture in the row.
            String str = "<html><head></head><body>" + (Utils.isEmptyString(item.getContent())?"暂无内容":item.getContent()) + "</body></html>";
            h.contentTV.setText(Html.fromHtml(str, null, null));

            // The default promotion drawable is passed to LoadImageUtil along with the title image
            // URL.
            LoadImageUtil.loadActiveImage(ctx, h.picture, item.getTitleImgUrl(), R.drawable.icon_preferential_defualt);
        }

        /**
         * Posts the item id without a progress dialog. On success it stores the access token from
         * the response in YiboPreference.
         */
        private void syncRead(long id) {
            ApiParams params = new ApiParams();
            params.put("id", id);
            HttpUtil.postForm(ctx, "/native/read_active.do", params, false, new HttpCallBack() {
                @Override
                public void receive(NetworkResult result) {
                    if (result.isSuccess()) {
                        YiboPreference.instance(getActivity()).setToken(result.getAccessToken());
                    }
                }
            });

        }

        /**
         * Caches the four row views so binding does not look them up again on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleTV;
            TextView contentTV;
            TextView timeTV;
            ImageView picture;

            public ViewHolder(View itemView) {
                super(itemView);
                titleTV = (TextView) itemView.findViewById(R.id.active_title);
                timeTV = (TextView) itemView.findViewById(R.id.time);
                picture = (ImageView) itemView.findViewById(R.id.picture);
                contentTV = (TextView) itemView.findViewById(R.id.content);
            }
        }


    }
}
