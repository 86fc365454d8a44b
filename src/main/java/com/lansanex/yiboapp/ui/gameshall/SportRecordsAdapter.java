/*
 * Binds SportOrder records to rows of the sports-bet list. Each row shows ball type and time type,
 * the status text coloured by the order's balance code, the bet amount with two decimals, and the
 * creation time. Tapping a row hands the order id to SportOderDetailActivity.createIntent. The
 * context must be a SkinBaseActivity, because status colours for some codes go through its
 * skin-aware dynamicAddView.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.SportOrder;
import com.lansanex.yiboapp.ui.SportOderDetailActivity;
import com.lansanex.yiboapp.utils.Utils;

import java.text.DecimalFormat;

public class SportRecordsAdapter extends BaseRecyclerAdapter<SportOrder> {

    private DecimalFormat decimalFormat;
    public SportRecordsAdapter(Context ctx) {
        super(ctx);
        // Always two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder vh = new ViewHolder(mInflater.inflate(R.layout.item_sport_record, parent, false));
        return (ViewHolder) vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sport_name;//球类
        public TextView state;//状态类型
        public TextView tz_fee;//投注金额
        public TextView  time;//投注时间

        public ViewHolder(View itemView) {
            super(itemView);
            sport_name = (TextView) itemView.findViewById(R.id.sport_name);
            state = (TextView) itemView.findViewById(R.id.state);
            tz_fee = (TextView) itemView.findViewById(R.id.tz_fee);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder = (ViewHolder) viewHolder;
        SportOrder bean = getList().get(position);
        // Balance 1 is grey. Codes 4, 2, 5 and 6 get skinnable colours through the activity, so
        // they follow theme changes.
        if (bean.getBalance() == 1) {
            holder.state.setTextColor(ContextCompat.getColor(ctx, R.color.grey));
        } else if (bean.getBalance() == 4) {
            ((SkinBaseActivity)ctx).dynamicAddView(holder.state, "textColor", R.color.color_txt_importance);
        } else if (bean.getBalance() == 2||bean.getBalance() == 5||bean.getBalance() == 6) {
            // Within codes 2, 5 and 6, a resultStatus of 6 switches the colour to theme blue;
            // other result statuses use the importance colour.
            if(bean.getResultStatus()==6){
                ((SkinBaseActivity)ctx).dynamicAddView(holder.state, "textColor", R.color.color_theme_blue);
            }else {
                ((SkinBaseActivity)ctx).dynamicAddView(holder.state, "textColor", R.color.color_txt_importance);
            }
        }

        // For example, a mixed-parlay order (mix 2) reads "<ball>-<time type>-混合过关"; any other mix
        // value omits the last part.
        StringBuilder builder = new StringBuilder();
        builder.append(UsualMethod.convertSportBallon(bean.getSportType()));
        builder.append("-");
        builder.append(UsualMethod.convertTimeType(bean.getTimeType()));
        if(bean.getMix()==2){
            builder.append("-混合过关");
        }
        holder.sport_name.setText(builder.toString().trim());
        holder.state.setText(UsualMethod.convertSportRecordStatus(bean));
        // The amount is formatted first and then placed into the touzhu_money_format string, which
        // is parsed as HTML, so markup in that string is rendered.
        holder.tz_fee.setText(Html.fromHtml(ctx.getString(R.string.touzhu_money_format, decimalFormat.format(bean.getBettingMoney()))));
        holder.time.setText(Utils.formatTime(bean.getCreateDatetime()));

        // The lambda captures this row's bean, so a recycled view always opens the order it
        // currently shows.
        holder.itemView.setOnClickListener(view -> SportOderDetailActivity.createIntent(ctx, bean.getId()));
    }

}
