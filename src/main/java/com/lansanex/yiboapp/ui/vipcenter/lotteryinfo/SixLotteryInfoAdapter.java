/*
 * Binds per-play info rows: each BcLotteryPlay shows its name beside a vertical stack of sub-rows,
 * one per Data entry, each with a number name, maximum odds and kickback percentage. The sub-rows
 * and thin dividers are inflated and added again on every bind.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

import java.math.BigDecimal;
import java.util.List;

public class SixLotteryInfoAdapter extends BaseRecyclerAdapter<BcLotteryPlay> {
    /**
     * One shared MATCH_PARENT params object is reused for every sub-row view added to llContent.
     */
    private LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    public SixLotteryInfoAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(mInflater.inflate(R.layout.item_six_lottery_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Viewholder viewholder = (Viewholder) holder;
        BcLotteryPlay plays = (BcLotteryPlay) getList().get(position);
        viewholder.txtGames.setText(plays.getName());
        // Recycled holders still hold the sub-rows from their last bind; without clearing, rows
        // would pile up.
        viewholder.llContent.removeAllViews();
        List<BcLotteryPlay.Data> datas = plays.getData();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewholder.llContent.getLayoutParams();
        // With one entry the container fills the row height; with several it wraps its content so
        // the stack can grow. An empty list takes the else branch and adds nothing.
        if (datas.size() == 1) {
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            viewholder.llContent.requestLayout();
            viewholder.llContent.addView(getChildItemView(datas.get(0)), params);
        } else {
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            viewholder.llContent.requestLayout();
            for (int i = 0; i < datas.size(); i++) {
                // A divider goes before every entry except the first, so three entries give three
                // sub-rows and two dividers.
                if (i != 0) {
                    viewholder.llContent.addView(getLineView());
                }
                viewholder.llContent.addView(getChildItemView(datas.get(i)), params);
            }
        }
    }

    private View getChildItemView(BcLotteryPlay.Data data) {
        // Inflated with no parent, so the layout params passed to addView decide its size.
        View view = mInflater.inflate(R.layout.layout_item_six_lottery_info, null);
        TextView txtGamesType = (TextView) view.findViewById(R.id.txtGamesType);
        TextView txtHighestMoney = (TextView) view.findViewById(R.id.txtHighestMoney);
        TextView txtFan = (TextView) view.findViewById(R.id.txtFan);
        txtGamesType.setText(data.getNumName());
        txtHighestMoney.setText(data.getMaxOdds());
        txtFan.setText(getValidData(data.getKickback()));
        return view;
    }

    /**
     * Removes any "%" signs, drops trailing zeros with BigDecimal and adds one "%"; for example
     * "2.500%" becomes "2.5%" and "10.00" becomes "10%". Null or empty input returns "", and text
     * that is not a number once "%" is removed throws NumberFormatException.
     */
    private String getValidData(String kickback) {
        if (!StringUtils.isEmpty(kickback)) {
            if (kickback.contains("%")) {
                kickback = kickback.replace("%", "");
            }
            BigDecimal bigDecimal = new BigDecimal(kickback);
            return bigDecimal.stripTrailingZeros().toPlainString() + "%";
        }
        return "";
    }

    private View getLineView() {
        View view = new View(ctx);
        // The divider is 0.5dp tall, converted to pixels for the current screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(ctx, 0.5f));
        view.setLayoutParams(params);
        ((SkinBaseActivity)ctx).dynamicAddView(view,"background",R.color.color_cutting_line);
        return view;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private TextView txtGames;
        private LinearLayout llContent;

        public Viewholder(View itemView) {
            super(itemView);
            txtGames = (TextView) itemView.findViewById(R.id.txtGames);
            llContent = (LinearLayout) itemView.findViewById(R.id.llContent);
        }
    }
}
