/*
 * Binds saved games into the pull-down header list. An entry with an empty lottery code is drawn
 * as an add button that opens AddCommonGamesActivity. Every other entry shows its name and icon
 * and opens the betting page with a LotteryData built from its saved fields.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.databinding.ItemCommonGamesBinding;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.ui.gameshall.AddCommonGamesActivity;
import com.lansanex.yiboapp.utils.StartActivityUtil;

/**
 * 大厅下拉头部里的常用游戏：点游戏进投注页；没有彩种代码的一项是“添加”，点了去添加常用游戏
 */
public class UsualGameAdapter extends BaseRecyclerAdapter<SavedGameData> {

    public UsualGameAdapter(Context context) {
        super(context);
    }

    /**
     * 在末尾追加一项
     */
    public void add(SavedGameData data) {
        // Notifies only the new last position, so the list animates the insertion without
        // rebinding the other items.
        mList.add(data);
        notifyItemInserted(mList.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCommonGamesBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final SavedGameData item = mList.get(position);
        // An empty or null lotCode marks the add entry; the same flag picks the click action
        // below.
        final boolean isAddItem = TextUtils.isEmpty(item.getLotCode());
        if (isAddItem) {
            viewHolder.binding.txtName.setText("添加");
            viewHolder.binding.imageIcon.setImageResource(android.R.drawable.ic_input_add);
        } else {
            viewHolder.binding.txtName.setText(item.getLotName());
            String icon = item.getLotteryIcon();
            if (!TextUtils.isEmpty(icon)) {
                // Icon paths that do not start with http are treated as relative to Urls.BASE_URL.
                Glide.with(ctx).load(icon.startsWith("http") ? icon : Urls.BASE_URL + icon)
                        .placeholder(R.drawable.default_list_bg).into(viewHolder.binding.imageIcon);
            } else {
                viewHolder.binding.imageIcon.setImageResource(R.drawable.default_list_bg);
            }
        }
        // The listener is replaced on every bind because holders are recycled, and the captured
        // item must match the current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddItem) {
                    ctx.startActivity(new Intent(ctx, AddCommonGamesActivity.class));
                } else {
                    StartActivityUtil.startTouzhuActivity(ctx, toLotteryData(item));
                }
            }
        });
    }

    private static LotteryData toLotteryData(SavedGameData item) {
        LotteryData data = new LotteryData();
        data.setCode(item.getLotCode());
        data.setName(item.getLotName());
        data.setLotteryIcon(item.getLotteryIcon());
        // An unparseable lottery type falls back to 0, and an unparseable version falls back to 1.
        data.setLotType(parseInt(item.getLotType(), 0));
        data.setLotVersion(parseInt(item.getCpVersion(), 1));
        return data;
    }

    private static int parseInt(String value, int defaultValue) {
        try {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
            // "a", and that case returns the default.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCommonGamesBinding binding;

        ViewHolder(ItemCommonGamesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
