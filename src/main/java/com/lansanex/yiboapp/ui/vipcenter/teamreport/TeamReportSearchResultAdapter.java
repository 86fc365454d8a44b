/*
 * Binds team-report rows into expandable list items. Each row shows a member's amounts, formatted
 * with getMoney, and a detail arrow. Tapping a row flips that bean's showMore flag, clears the
 * flag on the bean tapped before, and asks the shared KeepOneH helper to toggle the holder's
 * llMore section. The beans' showMore flags set the arrow's rotation on every bind, so recycled
 * views show the right state.
 */
package com.lansanex.yiboapp.ui.vipcenter.teamreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.TeamReportSearchResultBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

public class TeamReportSearchResultAdapter extends BaseRecyclerAdapter<TeamReportSearchResultBean> {

    /**
     * One helper shared by all holders; each holder registers with it in bind and exposes llMore
     * and imageDetail through the Expandable methods.
     */
    ExpandableViewHoldersUtil.KeepOneH<ViewHolder> keepOne;
    /**
     * Position of the last tapped row; -1 before any tap.
     */
    int oldPosition = -1;

    public TeamReportSearchResultAdapter(Context context) {
        super(context);
        keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_team_report_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        TeamReportSearchResultBean bean = getList().get(position);
        // bind runs first, so the position text it writes into txtBetting is replaced by the
        // rebate text a few lines below.
        holder.bind(position, bean);
        holder.txtUserName.setText(bean.getUsername());
        // The account type goes through Mytools.getUserType before display, and txtPrimaryGroup is
        // made visible again on each bind further down.
        holder.txtPrimaryGroup.setText(Mytools.getUserType(bean.getAccountType()));
        holder.txtAmount.setText(Mytools.getMoney(bean.getLotteryBetAmount(), true));
        holder.txtBetting.setText(bean.getLotteryRebateAmount());
        holder.txtAgency.setText(bean.getProxyRebateAmount());
        holder.txtReturnMonty.setText(Mytools.getMoney(bean.getLotteryWinAmount(), true));
        holder.txtActivityAmount.setText(Mytools.getMoney(bean.getActiveAwardAmount(), true));
        holder.txtRecharge.setText(Mytools.getMoney(bean.getDepositAmount(), true));
        holder.txtWithdraw.setText(Mytools.getMoney(bean.getWithdrawAmount(), true));
        holder.txtProfitAndLoss.setText(Mytools.getMoney(bean.getProfitAndLoss(), true));
        holder.txtPrimaryGroup.setVisibility(View.VISIBLE);

        // The rotation follows the stored flag, not the view, so a recycled holder shows its own
        // row's arrow state.
        if (bean.isShowMore())
            holder.imageDetail.setRotation(90);
        else
            holder.imageDetail.setRotation(0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //collapse the previously expanded item, then toggle this one
                if (oldPosition > -1 && oldPosition != position && oldPosition < getList().size()) {
                    (getList().get(oldPosition)).setShowMore(false);
                }
                // The bounds check above skips the reset when the list has shrunk after a refresh.
                // For example, tap row 2 and then row 5: bean 2 loses showMore, oldPosition
                // becomes 5 and bean 5 turns true; tapping row 5 again only flips bean 5 back to
                // false.
                oldPosition = position;
                bean.setShowMore(!bean.isShowMore());
                // Expanding llMore and turning the arrow are left to the helper; only the bean
                // flag is set here.
                keepOne.toggle(holder, holder.imageDetail);
            }
        });
    }

    /**
     * Holder the KeepOneH helper can expand: llMore is the expanding section and imageDetail is
     * its arrow.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        TextView txtUserName;
        TextView txtPrimaryGroup;
        TextView txtAmount;
        ImageView imageDetail;
        LinearLayout llMore;
        TextView txtBetting;
        TextView txtAgency;
        TextView txtReturnMonty;
        TextView txtActivityAmount;
        TextView txtRecharge;
        TextView txtWithdraw;
        TextView txtProfitAndLoss;
        LinearLayout llContent;
        TextView txtMonthRecommendProfit;
        TextView titleMonthRecommendProfit;
        LinearLayout layoutAllRecommendProfit;

        public ViewHolder(View itemView) {
            super(itemView);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtPrimaryGroup = itemView.findViewById(R.id.txtPrimaryGroup);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            imageDetail = itemView.findViewById(R.id.imageDetail);
            llMore = itemView.findViewById(R.id.llMore);
            txtBetting = itemView.findViewById(R.id.txtBetting);
            txtAgency = itemView.findViewById(R.id.txtAgency);
            txtReturnMonty = itemView.findViewById(R.id.txtReturnMonty);
            txtActivityAmount = itemView.findViewById(R.id.txtActivityAmount);
            txtRecharge = itemView.findViewById(R.id.txtRecharge);
            txtWithdraw = itemView.findViewById(R.id.txtWithdraw);
            txtProfitAndLoss = itemView.findViewById(R.id.txtProfitAndLoss);
            titleMonthRecommendProfit = itemView.findViewById(R.id.titleMonthRecommendProfit);
            txtMonthRecommendProfit = itemView.findViewById(R.id.txtMonthRecommendProfit);
            layoutAllRecommendProfit=itemView.findViewById(R.id.layoutAllRecommendProfit);
            llContent = itemView.findViewById(R.id.llContent);
        }

        void bind(int position, TeamReportSearchResultBean bean) {
            // Registers this holder with the helper under its current position before any text is
            // set.
            keepOne.bind(this, position);
            txtBetting.setText(position + "");
            // The recommendation income fields stay hidden in every row: INVISIBLE keeps the space
            // of the two month fields, while GONE removes the whole-total layout.
            titleMonthRecommendProfit.setVisibility(View.INVISIBLE);
            txtMonthRecommendProfit.setVisibility(View.INVISIBLE);
            layoutAllRecommendProfit.setVisibility(View.GONE);

        }

        @Override
        public View getExpandView() {
            return llMore;
        }

        @Override
        public ImageView getExpandImageView() {
            return imageDetail;
        }
    }
}
