/*
 * Binds each EmailBean as a row whose title is always visible and whose message sits in the
 * expandable section that the holder returns from getExpandView. One KeepOneH instance, shared by
 * all holders, coordinates expansion: every bind registers the holder with it, and a row click
 * toggles that holder through it. A per-bean showMore flag is kept alongside, and oldPosition
 * remembers the last clicked row so its flag can be cleared.
 */
package com.lansanex.yiboapp.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

import java.util.List;

/**
 * 站内信公告内容
 */
public class EmailNoticeAdapter extends BaseRecyclerAdapter<EmailBean> {
    /**
     * Index of the last clicked row; because it starts at 0, the first click clears item 0's flag.
     */
    private int oldPosition = 0;
    private ExpandableViewHoldersUtil.KeepOneH<ViewHolder> keepOne =
            new ExpandableViewHoldersUtil.KeepOneH<>();

    public EmailNoticeAdapter(Context ctx, List<EmailBean> list) {
        super(ctx, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_notice_email, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderP, final int position) {
        super.onBindViewHolder(holderP, position);
        final ViewHolder holder = (ViewHolder) holderP;
        final EmailBean bean = getList().get(position);
        holder.bind(position, bean);
        holder.txtName.setText(bean.getTitle());
        holder.detail.setText(bean.getMessage());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previously clicked bean's flag before flipping this one, and the size
                // check skips an index left over from a longer list. Example: clicking row 2 and
                // then row 5 sets row 2's showMore to false and flips row 5's.
                if (oldPosition != -1 && oldPosition < mList.size()) {
                    mList.get(oldPosition).setShowMore(false);
                }
                oldPosition = position;
                bean.setShowMore(!bean.isShowMore());
                keepOne.toggle(holder, null);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        TextView txtName;
        LinearLayout itemLayout;
        LinearLayout llMore;
        TextView detail;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            llMore = itemView.findViewById(R.id.llMore);
            detail = itemView.findViewById(R.id.detail);
        }

        @Override
        public View getExpandView() {
            return llMore;
        }

        public void bind(int position, EmailBean bean) {
            // Runs on every bind, so the shared KeepOneH sees each recycled holder together with
            // its current position.
            keepOne.bind(this, position, 0);
        }

        @Override
        public ImageView getExpandImageView() {
            return null;
        }
    }
}
