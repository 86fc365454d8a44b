/*
 * Binds bet-limit rows: each BcLotteryPlay shows its name, minimum bet, maximum single bet and
 * play-wide maximum in four text cells of item_lottery_qoute.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.utils.Utils;

public class LotteryQouteAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {
    public LotteryQouteAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_lottery_qoute, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items come from the base adapter's list, which LotteryInfoActivity clears and refills on
        // each lottery change.
        BcLotteryPlay bcLotteryPlay = (BcLotteryPlay) getList().get(position);
        viewHolder.txtGamesName.setText(bcLotteryPlay.getName());
        // The minimum is printed with String.valueOf, while both maxima are formatted through
        // Utils.bigNum.
        viewHolder.txtLowest.setText(String.valueOf(bcLotteryPlay.getMinBetAmount()));
        viewHolder.txtHighest.setText(Utils.bigNum(bcLotteryPlay.getMaxBetAmount()));
        viewHolder.txtAllHighest.setText(Utils.bigNum(bcLotteryPlay.getPlayMaxBetAmount()));
    }

    /**
     * Looks up the four cells once when the holder is created, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtGamesName;
        public TextView txtLowest;
        public TextView txtHighest;
        public TextView txtAllHighest;

        public ViewHolder(View itemView) {
            super(itemView);
            txtGamesName = (TextView) itemView.findViewById(R.id.txtGamesName);
            txtLowest = (TextView) itemView.findViewById(R.id.txtLowest);
            txtHighest = (TextView) itemView.findViewById(R.id.txtHighest);
            txtAllHighest = (TextView) itemView.findViewById(R.id.txtAllHighest);
        }
    }
}
