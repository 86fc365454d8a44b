/*
 * Binds account-change rows: username, amount in the income or expense column, formatted balance,
 * time, type and remark. Tapping a row flips its showMore flag and asks the shared keepOne helper
 * to toggle that holder's moreLayout. The flag is read back on each bind to set the arrow's
 * rotation.
 */
package com.lansanex.yiboapp.ui.vipcenter.accountchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.AccountChangeReportBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

import java.math.BigDecimal;

public class AccountChangeReportAdapter extends BaseRecyclerAdapter<AccountChangeReportBean> {
    /**
     * This is the position of the last tapped row, or -1 before any tap. It is used to clear that
     * row's showMore flag on the next tap.
     */
    private int oldPosition = -1;
    /**
     * This is a single helper shared by all holders. Each holder registers with it in bind, and a
     * row click calls its toggle with the holder and the arrow image.
     */
    private ExpandableViewHoldersUtil.KeepOneH keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();

    public AccountChangeReportAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_account_change_report, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AccountChangeReportBean bean = getList().get(position);
        viewHolder.bind(position, bean);
        viewHolder.txtUserName.setText(bean.getUsername());
        // The amount goes in one column only, and the other shows "--". Additions go under income,
        // everything else under expense.
        if (bean.isAdd()) {
            viewHolder.txtIncome.setText(bean.getMoney());
            viewHolder.txtPay.setText("--");
        } else {
            viewHolder.txtIncome.setText("--");
            viewHolder.txtPay.setText(bean.getMoney());
        }
        // afterMoney passes through BigDecimal.toPlainString before Mytools.getMoney formats it,
        // so exponent forms never reach it; for example "1E+3" becomes "1000".
        viewHolder.txtBalance.setText(Mytools.getMoney(new BigDecimal(bean.getAfterMoney()).toPlainString()));
        viewHolder.txtRemarks.setText(bean.getRemark());
        viewHolder.txtChangeTime.setText(bean.getCreateDatetime());
        viewHolder.txtChangeType.setText(bean.getTypeCn());
        // The rotation comes from the bean's flag, not the holder, so a recycled view shows the
        // right arrow state (90 when expanded).
        if (bean.isShowMore()) {
            viewHolder.imageDetail.setRotation(90);
        } else {
            viewHolder.imageDetail.setRotation(0);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previously tapped row's flag is cleared first. The size check skips a stale
                // position after the list has shrunk, for example after a refresh. Tapping row 2
                // and then row 5 leaves row 2 false and flips row 5.
                if (oldPosition != -1 && oldPosition < mList.size()) {
                    AccountChangeReportBean reportBean = mList.get(oldPosition);
                    reportBean.setShowMore(false);
                }
                oldPosition = position;
                bean.setShowMore(!bean.isShowMore());
                keepOne.toggle(viewHolder, viewHolder.imageDetail);
            }
        });
    }

    /**
     * The holder implements Expandable so the helper can reach moreLayout as the view to expand
     * and imageDetail as the arrow.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ExpandableViewHoldersUtil.Expandable {
        public TextView txtUserName;
        public TextView txtIncome;
        public TextView txtPay;
        public TextView txtBalance;
        public ImageView imageDetail;
        public TextView txtChangeTime;
        public TextView txtChangeType;
        public TextView txtRemarks;
        public LinearLayout moreLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            moreLayout = itemView.findViewById(R.id.moreLayout);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtIncome = itemView.findViewById(R.id.txtIncome);
            txtPay = itemView.findViewById(R.id.txtPay);
            txtBalance = itemView.findViewById(R.id.txtBalance);
            imageDetail = itemView.findViewById(R.id.imageDetail);
            txtChangeTime = itemView.findViewById(R.id.txtChangeTime);
            txtChangeType = itemView.findViewById(R.id.txtChangeType);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);
        }

        @Override
        public View getExpandView() {
            return moreLayout;
        }

        @Override
        public ImageView getExpandImageView() {
            return imageDetail;
        }

        /**
         * Each holder registers with the shared keepOne helper under its current adapter position
         * on every bind.
         */
        public void bind(int pos, AccountChangeReportBean obj){
            keepOne.bind(this, pos);
        }
    }
}
