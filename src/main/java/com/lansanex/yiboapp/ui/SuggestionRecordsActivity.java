/*
 * Shows the user's earlier feedback, loaded by posting an empty form to "/native/getFeedback.do"
 * and parsing the content with Gson into SuggestionRecordsResponse. The first successful load
 * builds the RecyclerView and its adapter, and later loads only swap the adapter's list. Whenever
 * the result has no records or the request fails, the list is hidden and the empty view is shown.
 * The empty view's listener calls fetchRecords again, so a retry goes through the same callback.
 * Tapping a row opens SuggestionRecordsReplyActivity with that record's id, formatted time,
 * content and reply flag.
 */
package com.lansanex.yiboapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.SuggestionRecordsResponse;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.EmptyListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SuggestionRecordsActivity extends BaseActivity {
    private EmptyListView emptyView;
    private RecyclerView recordList;
    /**
     * Stays null until the first successful fetch; fetchRecords uses that null to choose between
     * building the list and updating it.
     */
    private RecordAdapter adapter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SuggestionRecordsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_records);
        initView();

        fetchRecords();
    }

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText("反馈纪录");
        recordList = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (EmptyListView) findViewById(R.id.empty_list);
        // A retry from the empty view reuses fetchRecords, so it follows the same success and
        // failure handling as the first load.
        emptyView.setListener(this::fetchRecords);
    }

    private void fetchRecords() {
        HttpUtil.postForm(this, "/native/getFeedback.do", new ApiParams(),
                true, "加载中", new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult result) {
                        if (result.isSuccess()) {
                            // Stores the access token returned with this response before the
                            // records are read.
                            YiboPreference.instance(SuggestionRecordsActivity.this).setToken(result.getAccessToken());
                            SuggestionRecordsResponse record = new Gson().fromJson(result.getContent(),SuggestionRecordsResponse.class);
                            // Layout manager, divider and adapter are set up only once; calling
                            // initRecyclerView again would add a second divider decoration.
                            if (adapter == null) {
                                initRecyclerView(record.getRecords());
                            } else {
                                adapter.updateRecords(record.getRecords());
                            }
                            // Checked after the adapter is set, so a null or zero-size list still
                            // reaches the adapter (counted as 0 items) and the empty view is
                            // shown.
                            if (record.getRecords() == null || record.getRecords().size() == 0) {
                                recordList.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                recordList.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed request leaves the screen in the same state as an empty
                            // result, so the empty view's retry stays reachable.
                            recordList.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initRecyclerView(List<SuggestionRecordsResponse.SuggestionRecord> records) {
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RecordAdapter(records);
        recordList.setAdapter(adapter);
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
        /**
         * May be null when the server sends no list; getItemCount then reports 0.
         */
        private List<SuggestionRecordsResponse.SuggestionRecord> records;

        public RecordAdapter(List<SuggestionRecordsResponse.SuggestionRecord> records) {
            this.records = records;
        }

        public void updateRecords(List<SuggestionRecordsResponse.SuggestionRecord> lst) {
            // Replaces the list reference and redraws every row, with no per-item change events.
            this.records = lst;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return records == null ? 0 : records.size();
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row gets explicit layout params: full width and
            // height sized to its content.
            View view = View.inflate(parent.getContext(), R.layout.item_suggestion_record, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));

            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The click reads the record at the position captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {

                SuggestionRecordsResponse.SuggestionRecord record = records.get(position);
                // createDatetime is treated as epoch milliseconds and shown in the device time
                // zone; 0 in a UTC zone becomes "1970-01-01 00:00:00".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SuggestionRecordsReplyActivity.createIntent(SuggestionRecordsActivity.this,
                        record.getId(), sdf.format(new Date(record.getCreateDatetime())),
                        record.getContent(), record.getIsReply());
            });

            holder.bindView(records.get(position));
        }
    }

    private static class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView textDatetime, textDescription, textReplyState;
        /**
         * Each holder keeps its own formatter with the same pattern that the click handler uses.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        private RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            textDatetime = itemView.findViewById(R.id.textDatetime);
            textDescription = itemView.findViewById(R.id.textDescription);
            textReplyState = itemView.findViewById(R.id.textReplyState);
        }

        public void bindView(SuggestionRecordsResponse.SuggestionRecord
                                     record) {
            textDatetime.setText(sdf.format(new Date(record.getCreateDatetime())));
            textDescription.setText(record.getContent());
            // Only a reply flag of 2 counts as replied; any other value, such as 0 or 1, shows
            // "未回复".
            if (record.getIsReply() != 2) {
                textReplyState.setText("未回复");
            } else {
                textReplyState.setText("已回复");
            }
        }
    }
}
