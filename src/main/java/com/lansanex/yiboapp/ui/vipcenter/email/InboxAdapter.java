/*
 * Binds received messages to item_inbox rows and opens a detail dialog with the message body when
 * a row is tapped. A row whose status is "1" shows the imageStatus marker. Tapping such a row also
 * posts read_message, and on success the row's status becomes "2" and the list is redrawn, which
 * hides the marker. EmailInfoFragment fills this adapter through addAll and removes rows after
 * deletes.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.dialog.EmailDetailDialog;

/**
 * 站内短信--收件箱条目
 */
public class InboxAdapter extends BaseRecyclerAdapter<EmailBean> {

    /**
     * Created on the first tap and reused for every later tap on any row.
     */
    private EmailDetailDialog detailDialog;

    public InboxAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
        ViewHolder viewHolder = (ViewHolder) holder;
        final EmailBean emailBean = getList().get(pos);
        if (emailBean != null) {
            viewHolder.txtInboxContent.setText(emailBean.getTitle());
            // A sendType of "2" is labelled as a message reminder; any other value, including
            // null, is labelled as a system message.
            String sendType = "2".equals(emailBean.getSendType()) ? "消息提醒" : "系统消息";
            if ("1".equals(emailBean.getStatus())) {
                viewHolder.imageStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageStatus.setVisibility(View.GONE);
            }
            // The item_email string is formatted with the type label and the creation time.
            viewHolder.txtInboxType.setText(ctx.getString(R.string.item_email, sendType, emailBean.getCreateTime()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(emailBean.getMessage());
                    // Only rows with status "1" trigger the read call; other rows just open the
                    // dialog.
                    if ("1".equals(emailBean.getStatus())) postRedMessage(emailBean);
                }
            });
        }
    }

    private void showDialog(String emailContent) {
        if (detailDialog == null) {
            detailDialog = new EmailDetailDialog(ctx);
        }
        detailDialog.setEmailContent(emailContent);
        detailDialog.show();
    }

    private void postRedMessage(final EmailBean emailBean) {
        ApiParams params = new ApiParams();
        // rid carries the receive-message id and sid the message id.
        params.put("rid", emailBean.getReceiveMessageId());
        params.put("sid", emailBean.getId());
        // No progress dialog is shown and a failure is ignored, so the row stays marked and the
        // next tap tries again.
        HttpUtil.postForm(ctx, "/native/read_message.do", params, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()){
                    emailBean.setStatus("2");
                    // The bean is changed in place, so redrawing rebinds the row with status "2"
                    // and hides imageStatus.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageStatus;
        public TextView txtInboxType;
        public TextView txtInboxContent;
        public View itemView;

        public ViewHolder(View view) {
            super(view);
            imageStatus = view.findViewById(R.id.imageStatus);
            txtInboxType = view.findViewById(R.id.txtInboxType);
            txtInboxContent = view.findViewById(R.id.txtInboxContent);
            itemView = view;
            // The holder is also stored as the view's tag.
            view.setTag(this);
        }
    }
}
