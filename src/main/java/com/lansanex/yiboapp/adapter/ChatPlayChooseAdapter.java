/*
 * Lays out the plays of a chat-room bet panel as a list with one highlighted entry. selectPos
 * holds the highlighted index, and binding paints the item at that index with the main skin color.
 * A click may move selectPos and redraw every item, then reports the tapped play and its index to
 * the listener.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.util.List;

/**
 * 聊天室投注的玩法选择：每个玩法一格，当前玩法高亮，点击回调所选玩法及其位置
 */
public class ChatPlayChooseAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {

    public interface OnSelectRuleListener {
        void onSelect(BcLotteryPlay pl, int pos);
    }

    private OnSelectRuleListener selectRuleListener;
    /**
     * Starts at 0, so the first play is highlighted until setSelectPos or a click changes it.
     */
    private int selectPos;

    public ChatPlayChooseAdapter(Context context, List<BcLotteryPlay> list) {
        super(context, list);
    }

    public void setSelectRuleListener(OnSelectRuleListener selectRuleListener) {
        this.selectRuleListener = selectRuleListener;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_play_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        BcLotteryPlay item = mList.get(position);
        viewHolder.tvPlayChoose.setText(item.getName());
        // ctx must be a SkinBaseActivity here, or the cast in the highlighted branch fails; the
        // highlight background goes through its dynamicAddView instead of being set directly.
        if (position == selectPos) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.tvPlayChoose, "background", R.color.color_main);
            viewHolder.tvPlayChoose.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            // Both branches set the background and text color because holders are recycled;
            // without this reset a reused view would keep an earlier highlight.
            viewHolder.tvPlayChoose.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
            viewHolder.tvPlayChoose.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt));
        }
        viewHolder.tvPlayChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound one, and ignores
                // clicks while the item has no position, such as during removal.
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                BcLotteryPlay play = mList.get(pos);
                //停用的玩法不改变选中项，由回调提示
                if (play.getStatus() == 2) {
                    selectPos = pos;
                    notifyDataSetChanged();
                }
                if (selectRuleListener != null) {
                    selectRuleListener.onSelect(play, pos);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlayChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlayChoose = itemView.findViewById(R.id.tv_play_choose);
        }
    }
}
