/*
 * Binds each entry of a list to a dialog row that shows its editable amount, name and odds, and
 * passes row deletions out through a listener. The amount field is cleaned as it is typed: it
 * keeps at most two decimals, a lone dot becomes "0.", and a leading zero must be followed by a
 * dot. Each edit is then written back into the entry at the row's current adapter position, so the
 * list keeps the typed amounts.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PlanFollowListData;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.List;

public class PlanFollowDialogAdapter extends BaseRecyclerAdapter<PlanFollowListData> {
    private Context ctx;
    /**
     * This is the list given to the constructor; binding reads from it and amount edits write into
     * its entries.
     */
    private List<PlanFollowListData> listData;
    /**
     * Stays null until setDeleteListener is called, and taps on delete do nothing until then.
     */
    private OnDeleteListener deleteListener;

    public PlanFollowDialogAdapter(Context ctx, List<PlanFollowListData> mList) {
        super(ctx, mList);
        this.ctx = ctx;
        this.listData = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.plan_follow_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        PlanFollowListData item = listData.get(position);
        viewHolder.etMoney.setText(Mytools.getMoney(item.getMoney(),false));
        viewHolder.tvName.setText(item.getPlayNumName());
        viewHolder.tvOdd.setText(item.getOdd() + "");

        // Reports the position this row had when it was bound, not a value looked up at tap time.
        viewHolder.ivDel.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDelete(position);
            }
        });

        viewHolder.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /**小数点后保留2位**/
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    viewHolder.etMoney.setText(s);
                    viewHolder.etMoney.setSelection(s.length());
                }

                // A field holding only "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    viewHolder.etMoney.setText(s);
                    viewHolder.etMoney.setSelection(2);
                }

                // When the text starts with "0" and the second character is not a dot, only the
                // "0" is kept, so "05" becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        viewHolder.etMoney.setText(s.subSequence(0, 1));
                        viewHolder.etMoney.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // 改的金额记到这一行(复用的行按它现在的位置)，重新绑定与下注都用它
                int index = viewHolder.getAdapterPosition();
                // NO_POSITION means the row is no longer tied to an adapter position, so the edit
                // is not stored.
                if (index != RecyclerView.NO_POSITION) {
                    listData.get(index).setMoney(viewHolder.etMoney.getText().toString());
                }
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDel;
        EditText etMoney;
        TextView tvName;
        TextView tvOdd;

        public ViewHolder(View itemView) {
            super(itemView);
            etMoney = itemView.findViewById(R.id.et_dialog_item_money);
            tvName = itemView.findViewById(R.id.tv_dialog_item_name);
            tvOdd = itemView.findViewById(R.id.tv_dialog_item_odd);
            ivDel = itemView.findViewById(R.id.iv_dialog_item_delete);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }
}
