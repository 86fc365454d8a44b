/*
 * Binds personal report rows, each with a summary line and an expandable detail panel (llMore)
 * toggled by tapping the row. The expanded state is stored on each bean through setShowMore, so
 * that rebinding restores the arrow rotation. Expanding and collapsing are delegated to a shared
 * KeepOneH, to which each ViewHolder registers its position in bind and exposes its panel and
 * arrow via the Expandable interface. oldPosition records the last tapped row, so that row's flag
 * can be cleared when another row is tapped.
 */
package com.lansanex.yiboapp.ui.vipcenter.personsreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.PersonsReportBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

public class PersonsReportAdapter extends BaseRecyclerAdapter<PersonsReportBean> {
    /**
     * Index of the last tapped row, or -1 before any tap; it can become out of range after the
     * list shrinks, hence the size check in the click handler.
     */
    private int oldPosition = -1;
    /**
     * Shared by all holders, so it is created once per adapter.
     */
    private ExpandableViewHoldersUtil.KeepOneH keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();

    public PersonsReportAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_persons_report, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PersonsReportBean bean = getList().get(position);
        viewHolder.bind(position, bean);
        // The arrow is turned 90 degrees for a row whose stored state is expanded and left at 0
        // otherwise, so recycled holders show the state of the bean they now display.
        if (bean.isShowMore()) {
            viewHolder.imageDetail.setRotation(90);
        } else {
            viewHolder.imageDetail.setRotation(0);
        }
        viewHolder.txtDate.setText(bean.getStatDate());
        viewHolder.txtUsername.setText(bean.getUsername());
        viewHolder.txtBetting.setText(Mytools.getMoney(bean.getLotteryBetAmount()));
        // Profit is win plus proxy rebate plus lottery rebate minus bet; for example 50 + 2 + 3 -
        // 100 = -45, with each field parsed by Mytools.parseDouble.
        double profit = Mytools.parseDouble(bean.getLotteryWinAmount()) + Mytools.parseDouble(bean.getProxyRebateAmount()) + Mytools.parseDouble(bean.getLotteryRebateAmount()) - Mytools.parseDouble(bean.getLotteryBetAmount());
        // The double is turned into a string (for example "-45.0") before formatting, because
        // getMoney is called with a string here.
        viewHolder.txtProfitLoss.setText(Mytools.getMoney(profit + ""));
        viewHolder.txtWithdraw.setText(Mytools.getMoney(bean.getWithdrawAmount()));
        viewHolder.txtRecharge.setText(Mytools.getMoney(bean.getDepositAmount()));
        viewHolder.txtLotteryWin.setText(Mytools.getMoney(bean.getLotteryWinAmount()));
        viewHolder.txtActiveAward.setText(Mytools.getMoney(bean.getActiveAwardAmount()));
        viewHolder.txtRebate.setText(bean.getProxyRebateAmount());
        viewHolder.txtBettingRebate.setText(bean.getLotteryRebateAmount());
        // When isOFFLottery is true the row is disabled, so tapping it does not expand the
        // details.
        if (Mytools.isOFFLottery(ctx)) {
            viewHolder.itemView.setEnabled(false);
        } else {
            viewHolder.itemView.setEnabled(true);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the expanded flag on the row tapped before; the size check skips this
                // when that index no longer exists.
                if (oldPosition != -1 && oldPosition < mList.size()) {
                    mList.get(oldPosition).setShowMore(false);
                }
                // position is the value captured at bind time, not the holder's current adapter
                // position.
                oldPosition = position;
                bean.setShowMore(bean.isShowMore() ? false : true);
                // keepOne performs the visual expand or collapse, using the views this holder
                // exposes through getExpandView and getExpandImageView.
                keepOne.toggle(viewHolder, viewHolder.imageDetail);
            }
        });
    }


    /**
     * Holder for one report row; it implements Expandable so keepOne can reach its detail panel
     * and arrow.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        public TextView txtDate;
        public TextView txtUsername;
        public TextView txtBetting;
        public TextView txtProfitLoss;
        public ImageView imageDetail;
        public LinearLayout llMore;
        public TextView txtWithdraw;
        public TextView txtLotteryWin;
        public TextView txtActiveAward;
        public TextView txtRecharge;
        public TextView txtRebate;
        public TextView txtBettingRebate;

        public ViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txtDate);
            txtUsername = view.findViewById(R.id.txtUsername);
            txtBetting = view.findViewById(R.id.txtBetting);
            txtProfitLoss = view.findViewById(R.id.txtProfitLoss);
            imageDetail = view.findViewById(R.id.imageDetail);
            llMore = view.findViewById(R.id.llMore);
            txtWithdraw = view.findViewById(R.id.txtWithdraw);
            txtLotteryWin = view.findViewById(R.id.txtLotteryWin);
            txtActiveAward = view.findViewById(R.id.txtActiveAward);
            txtRecharge = view.findViewById(R.id.txtRecharge);
            txtRebate = view.findViewById(R.id.txtRebate);
            txtBettingRebate = view.findViewById(R.id.txtBettingRebate);
        }

        @Override
        public View getExpandView() {
            // llMore is the panel that keepOne shows or hides.
            return llMore;
        }

        @Override
        public ImageView getExpandImageView() {
            return imageDetail;
        }

        /**
         * Registers this holder with keepOne at the given position on every bind.
         */
        public void bind(int position, PersonsReportBean entity) {
            keepOne.bind(this, position);
        }
    }
}
