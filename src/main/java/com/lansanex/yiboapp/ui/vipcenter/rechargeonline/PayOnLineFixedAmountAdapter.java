/*
 * Shows preset recharge amounts as tiles, where each item is a Pair of a selected flag and the
 * amount text. The highlight comes from each pair's flag rather than from adapter state, so the
 * caller must rebuild the pairs and refresh to move it. A tap forwards the amount string and its
 * position to the listener.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.listener.OnItemClickListener;

public class PayOnLineFixedAmountAdapter extends BaseRecyclerAdapter<Pair<Boolean, String>> {


    private OnItemClickListener<String> itemClickListener;

    public PayOnLineFixedAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_payonline_fixedamount, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;

        Pair<Boolean, String> pair = this.getList().get(position);
        String amount = pair.second;
        // Unboxed from the pair, so first must not be null or a NullPointerException is thrown
        // here.
        boolean isSelect = pair.first;
        if (isSelect) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtAmount, "background", R.drawable.pay_select_bg);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtAmount, "background", R.drawable.pay_normal_bg);
        }

        // The amount fills the placeholder of the money string resource; for example "100" is
        // inserted as-is into that format.
        viewHolder.txtAmount.setText(String.format(ctx.getString(R.string.money), amount));

        // The listener is checked at click time, and the adapter does not flip any flag itself, so
        // the caller must update the pairs to show the new choice.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.OnItemClickListener(amount, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAmount;

        public ViewHolder(View view) {
            super(view);
            txtAmount = view.findViewById(R.id.txtAmount);
        }
    }


    public void setItemClickListener(OnItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
