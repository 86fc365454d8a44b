/*
 * Shows one paged list of site messages: received messages when type is 1, sent messages
 * otherwise, with type taken from the "type" argument that newInstance stores. initData reads the
 * type, builds the matching item adapter inside a LoadMoreRecyclerAdapter and loads page one.
 * Pull-down resets pageNumber to 1 and pull-up advances it; the fetch callbacks clear the list
 * only when pageNumber is 1 and then append the returned rows. Long-pressing a row asks for
 * confirmation and posts a delete to the endpoint matching type. The sent view also gets a header
 * whose button opens SendEmailInfoActivity, and an EmailInfoRefreshEvent makes that view reload
 * page one.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.dialog.DialogSelectListener;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.eventbus.EmailInfoRefreshEvent;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;
import com.lansanex.yiboapp.modle.vipcenter.EmailWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 站内短信--收件箱/发件箱
 */
public class EmailInfoFragment extends BaseFragment {

    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private RecycleEmptyView recyclerView;
    /**
     * Only the adapter matching type is created in initData and the other stays null, so every use
     * below is guarded by a check on type.
     */
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private InboxAdapter inboxAdapter;
    private OutboxAdapter outboxAdapter;
    /**
     * 1 selects the inbox and any other value the sent box; it stays 1 when no arguments were set.
     */
    private int type = 1;
    /**
     * pageNumber is 1-based and shared by pull-down, pull-up and onEvent; the callbacks read it
     * when the response arrives to decide between replacing and appending. pageSize goes both to
     * swipeRefreshLayout and to every list request.
     */
    private int pageNumber = 1, pageSize = 20;

    /**
     * TabEmailInfoActivity passes 1 for the inbox tab and 2 for the sent-box tab.
     */
    public static EmailInfoFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("type", param1);
        EmailInfoFragment fragment = new EmailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy; onEvent needs it to receive
        // EmailInfoRefreshEvent.
        EventBus.getDefault().register(this);
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setPageSize(pageSize);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Going back to page 1 makes the callback clear the old rows before adding the
                // fresh first page.
                pageNumber = 1;
                if (type == 1) {
                    getMsgReceiveData(false);
                } else {
                    getMsgSendData(false);
                }
            }

            @Override
            public void onPullupLoadMore() {
                // Each pull-up requests the next page; after two pull-ups the request carries
                // pageNumber 3 with pageSize 20, and the callback appends those rows to the list.
                pageNumber += 1;
                if (type == 1) {
                    getMsgReceiveData(false);
                } else {
                    getMsgSendData(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        if (type == 1) {
            // The inbox load shows a progress dialog on first entry, while refreshes and paging
            // pass false.
            inBoxData();
        } else {
            outBoxData();
        }
    }

    private void inBoxData() {
        //收件箱
        inboxAdapter = new InboxAdapter(act);
        // Long clicks are registered on the wrapping adapter, and the position it reports is used
        // to look up the row in the inner adapter.
        loadMoreAdapter = new LoadMoreRecyclerAdapter(inboxAdapter);
        recyclerView.setAdapter(loadMoreAdapter);
        loadMoreAdapter.setOnItemLongClickListener(new LoadMoreRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(LoadMoreRecyclerAdapter sender, RecyclerView.ViewHolder holder, int position) {
                showDeleteDialog((EmailBean) inboxAdapter.getItemData(position));
            }
        });
        getMsgReceiveData(true);
    }

    private void outBoxData() {
        //发件箱
        outboxAdapter = new OutboxAdapter(act);
        loadMoreAdapter = new LoadMoreRecyclerAdapter(outboxAdapter);
        recyclerView.setAdapter(loadMoreAdapter);
        // The header with the send button is added only in the sent-box view.
        loadMoreAdapter.addHeader(getHeaderView());
        loadMoreAdapter.setOnItemLongClickListener(new LoadMoreRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(LoadMoreRecyclerAdapter loadMoreRecyclerAdapter, RecyclerView.ViewHolder viewHolder, int position) {
                showDeleteDialog((EmailBean) outboxAdapter.getItemData(position));
            }
        });
        getMsgSendData(false);
    }


    private View getHeaderView() {
        View headerView = View.inflate(act, R.layout.layout_outbox_send, null);
        // The click is routed to this fragment's onClick, which checks for btnSend.
        headerView.findViewById(R.id.btnSend).setOnClickListener(this);
        return headerView;
    }

    private void showDeleteDialog(EmailBean emailBean) {
        // Only a confirm starts a delete, chosen by type; cancelling leaves the list unchanged.
        DialogUtil.getDefaultDialog(act, "", "是否删除短信？", "取消", "确定", true,
                new DialogSelectListener() {
                    @Override
                    public void onChlidViewClick(View childView, boolean isConfirm) {
                        if (isConfirm) {
                            if (type == 1) {
                                deleteMsgReceive(emailBean);
                            } else {
                                deleteMsgSend(emailBean);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnSend:
                // After a successful send, that screen posts EmailInfoRefreshEvent, which onEvent
                // handles.
                startActivity(new Intent(act, SendEmailInfoActivity.class));
                break;
        }
    }

    @Subscribe
    public void onEvent(EmailInfoRefreshEvent event) {
        // Both tab instances are registered and receive the event, but only the sent-box one
        // reloads, starting again from page 1.
        if (type == 2) {
            pageNumber = 1;
            getMsgSendData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发件箱数据
     */
    private void getMsgSendData(boolean isShowDialog) {
        final ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        // The callback ends the refresh indicator first, whatever the outcome.
        HttpUtil.get(act, "/native/msg_send_list.do", params, isShowDialog, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    EmailWrapper emailWrapper = new Gson().fromJson(result.getContent(), EmailWrapper.class);
                    if (emailWrapper != null) {
                        // Page 1 replaces the list and later pages append to it. If the parsed
                        // wrapper is null, the list is left as it was.
                        if (pageNumber == 1) {
                            outboxAdapter.getList().clear();
                        }
                        outboxAdapter.addAll(emailWrapper.getRows());
                    }
                } else {
                    MyToast(result.getMsg());
                }
                // The empty view is updated after both success and failure, using the current
                // pageNumber.
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    /**
     * 收件箱数据
     */
    private void getMsgReceiveData(boolean isShowDialog) {
        final ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        HttpUtil.get(act, "/native/msg_receive_list.do", params, isShowDialog, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                swipeRefreshLayout.onRefreshComplete();
                if (result.isSuccess()) {
                    EmailWrapper emailWrapper = new Gson().fromJson(result.getContent(), EmailWrapper.class);
                    if (emailWrapper != null) {
                        if (pageNumber == 1) {
                            inboxAdapter.getList().clear();
                        }
                        inboxAdapter.addAll(emailWrapper.getRows());
                    }
                } else {
                    MyToast(result.getMsg());
                }
                setEmptyView("", pageNumber, SkinResourcesUtils.getDrawable(R.drawable.icon_empty), loadMoreAdapter);
            }
        });
    }

    /**
     * 删除发件箱邮件
     **/
    private void deleteMsgSend(final EmailBean emailBean) {
        ApiParams params = new ApiParams();
        // A sent message is deleted by its own id, whereas deleteMsgReceive sends the
        // receive-message id.
        params.put("ids", emailBean.getId());
        HttpUtil.postForm(act, "/native/send_delete.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The row is removed locally only after the server reports success; the list
                    // is not reloaded.
                    outboxAdapter.remove(emailBean);
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * 删除收件箱邮件
     **/
    private void deleteMsgReceive(final EmailBean emailBean) {
        ApiParams params = new ApiParams();
        params.put("ids", emailBean.getReceiveMessageId());
        HttpUtil.postForm(act, "/native/receive_delete.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The inbox row is dropped from the adapter only once the delete succeeds; on
                    // failure the server message is shown instead.
                    inboxAdapter.remove(emailBean);
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }


}
