/*
 * Lists LotteryData games and lets the user toggle each one in or out of selectLotteryList by
 * tapping its row. A row shows a selected or gray triangle by membership, the game's icon and
 * name, and a 【官】 or 【信】 tag when type is 0 or 1. Each toggle refreshes only that row and posts a
 * TeamReportEvent carrying type on the default EventBus.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.lotteryticket.eventbus.TeamReportEvent;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamReportFormsAdapter extends BaseRecyclerAdapter<LotteryData>{

    /**
     * Category shown by this adapter; 0 and 1 get a tag label and other values none, and it is
     * also the payload of every posted event.
     */
    private int type = 0;

    public TeamReportFormsAdapter(Context ctx) {
        super(ctx);
    }

    public TeamReportFormsAdapter(Context ctx, List<LotteryData> list) {
        super(ctx, list);
    }

    /**
     * Selected games; contains and remove match entries through LotteryData's equals.
     */
    ArrayList<LotteryData> selectLotteryList = new ArrayList<>();

    public ArrayList<LotteryData> getSelectLotteryList() {
        return selectLotteryList;
    }

    /**
     * Replaces the list by reference, so later taps change the caller's list directly.
     */
    public void setSelectLotteryList(ArrayList<LotteryData> selectLotteryList) {
        this.selectLotteryList = selectLotteryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_team_report_forms, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder vh = (ViewHolder) holder;
        final LotteryData bean = getList().get(position);

        if (bean != null) {

            // The selected icon goes through dynamicAddView, so ctx must be a SkinBaseActivity or
            // the cast throws ClassCastException.
            if (selectLotteryList.contains(bean))
                ((SkinBaseActivity)ctx).dynamicAddView(vh.iamgeSelect, "src", R.drawable.icon_triangle_select);
            else
                vh.iamgeSelect.setImageResource(R.drawable.icon_triangle_gray);

            UsualMethod.updateLocImage(ctx, vh.imageLottery, bean.getCode(), bean.getLotteryIcon());
            vh.txtLotteryName.setText(bean.getName());
            // Hidden first because holders are reused; a holder last bound with a tag would
            // otherwise keep it when type is neither 0 nor 1.
            vh.txtType.setVisibility(View.GONE);
            if (type == 0) {
                vh.txtType.setVisibility(View.VISIBLE);
                vh.txtType.setText("【官】");
            } else if (type == 1) {
                vh.txtType.setVisibility(View.VISIBLE);
                vh.txtType.setText("【信】");
            }
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                if (selectLotteryList.contains(bean)) {
                    selectLotteryList.remove(bean);
                } else
                    selectLotteryList.add(bean);

                // Uses the position captured at bind time; the "item" payload lets the adapter
                // rebind that row partially instead of fully.
                notifyItemChanged(position,"item");
                EventBus.getDefault().post(new TeamReportEvent(type));
                }
            });
        }
    }

    /**
     * Should be set before rows are bound, since rows already shown keep their old tag until they
     * are bound again.
     */
    void setType(int type) {
        this.type = type;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iamgeSelect;
        TextView txtLotteryName;
        TextView txtType;
        ImageView imageLottery;

        public ViewHolder(View itemView) {
            super(itemView);

            txtLotteryName = itemView.findViewById(R.id.txtLotteryName);
            txtType = itemView.findViewById(R.id.txtType);
            iamgeSelect = itemView.findViewById(R.id.iamgeSelect);
            imageLottery = itemView.findViewById(R.id.imageLottery);
        }
    }
}
