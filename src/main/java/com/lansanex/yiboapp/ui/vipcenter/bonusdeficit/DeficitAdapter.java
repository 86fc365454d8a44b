/*
 * Shows deficit bonus tiers as rows of the item_deficit layout, reading each tier from mList held
 * by BaseRecyclerAdapter. onCreateViewHolder inflates a row and caches its three text views, and
 * onBindViewHolder fills them with the tier's money range and its money value.
 */
package com.lansanex.yiboapp.ui.vipcenter.bonusdeficit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.DeficitBean;

import java.util.List;

public class DeficitAdapter extends BaseRecyclerAdapter<DeficitBean.DeficitDataBean> {
    public DeficitAdapter(Context context) {
        super(context);
    }

    public DeficitAdapter(Context context, List<DeficitBean.DeficitDataBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_deficit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        DeficitBean.DeficitDataBean dataBean = mList.get(position);
        // The first column joins the bounds with a dash, so a tier with min 100 and max 500 reads
        // "100-500".
        viewHolder.text1.setText(dataBean.getMinMoney() + "-" + dataBean.getMaxMoney());
        // Type 2 is a percentage shown in the second column and type 1 a plain amount shown in the
        // third, with "--" in the other column. For any other type neither column is set here.
        if (dataBean.getType() == 2) {
            viewHolder.text2.setText(dataBean.getMoney() + "%");
            viewHolder.text3.setText("--");
        } else if (dataBean.getType() == 1) {
            viewHolder.text2.setText("--");
            viewHolder.text3.setText(dataBean.getMoney() + "");
        }
    }

    /**
     * Looks up the row's text views once at creation, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.item_deficit_txt1);
            text2 = itemView.findViewById(R.id.item_deficit_txt2);
            text3 = itemView.findViewById(R.id.item_deficit_txt3);
        }

        TextView text1, text2, text3;

    }
}
