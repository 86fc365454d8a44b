/*
 * Fills a list row for one bet order with its play name and chosen numbers, through the base
 * adapter's convert callback and a holder that looks up child views by id.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseLVAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.LViewHolder;

import java.util.List;

public class ChatBetListAdapter extends BaseLVAdapter<OrderDataInfo> {
    public ChatBetListAdapter(Context context, List<OrderDataInfo> infoList, int layoutId) {
        super(context, infoList, layoutId);
    }

    @Override
    public void convert(int position, LViewHolder holder, ViewGroup parent, OrderDataInfo orderDataInfo) {
        TextView tvTitleName = (TextView) holder.getView(R.id.tv_play_name);
        TextView tv_play_content = (TextView) holder.getView(R.id.tv_play_content);
        // Empty numbers show a placeholder instead of a blank line.
        tv_play_content.setText(!Utils.isEmptyString(orderDataInfo.getNumbers()) ? orderDataInfo.getNumbers() : "暂无号码");

        // The odds name is appended after a dash only when UsualMethod allows it for this odds
        // code; otherwise the sub-play name stands alone.
        if (!UsualMethod.dontShowOddNameWhenOrder(orderDataInfo.getOddsCode())) {
            tvTitleName.setText(orderDataInfo.getSubPlayName() + "-" + orderDataInfo.getOddsName());
        } else {
            tvTitleName.setText(orderDataInfo.getSubPlayName());
        }
    }
}
