/*
 * Binds sent messages to item_outbox rows, showing the recipient account, title, creation time and
 * a label for the receive type. Tapping a row opens a lazily created detail dialog with the
 * message body. Unlike the inbox adapter, it keeps no read state and makes no network calls.
 * EmailInfoFragment appends rows page by page and removes a row after a successful delete.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;
import com.lansanex.yiboapp.view.dialog.EmailDetailDialog;

/**
 * 站内短信--发件箱条目
 */
public class OutboxAdapter extends BaseRecyclerAdapter<EmailBean> {

    /**
     * Built on the first tap and reused for all rows afterwards.
     */
    private EmailDetailDialog detailDialog;

    public OutboxAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_outbox, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolder(holder, pos);
        ViewHolder viewHolder = (ViewHolder) holder;
        final EmailBean emailBean = getList().get(pos);
        if (emailBean != null) {
            // The account is prefixed with the label "recipient:".
            viewHolder.txtName.setText("收件人：" + emailBean.getReceiveAccount());
            viewHolder.txtSendContent.setText(emailBean.getTitle());
            viewHolder.txtSendTime.setText(emailBean.getCreateTime());
            // Maps the receive-type code to a label: "1" personal, "2" group send, "3" level, "4"
            // superior, "5" subordinate. Any other code leaves the label empty.
            // SendEmailInfoActivity itself sends only "4" or "5".
            String sendType = "";
            switch (emailBean.getReceiveType()) {
                case "1":
                    sendType = "个人";
                    break;
                case "2":
                    sendType = "群发";
                    break;
                case "3":
                    sendType = "层级";
                    break;
                case "4":
                    sendType = "上级";
                    break;
                case "5":
                    sendType = "下级";
                    break;
            }
            viewHolder.txtSendType.setText(sendType);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the message body is passed; the dialog's previous content is replaced
                    // each time.
                    showDialog(emailBean.getMessage());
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtSendContent;
        public TextView txtSendTime;
        public TextView txtSendType;
        public View itemView;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtSendContent = view.findViewById(R.id.txtSendContent);
            txtSendTime = view.findViewById(R.id.txtSendTime);
            txtSendType = view.findViewById(R.id.txtSendType);
            itemView = view;
            view.setTag(this);
        }
    }
}
