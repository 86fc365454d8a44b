/*
 * RecyclerView adapter for a choice list. Each row shows one string and hides its divider. Once a
 * choose type is set, each row also shows a circle, which is highlighted on the chosen row. The
 * chosen index starts at -1, so no row is highlighted until setChoosePosition is called.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;

import java.util.List;

/**
 * RandomBetChooseDialog 的选项列表：每项一行文字，选中项打圈
 */
public class RandomBetAdapter extends BaseRecyclerAdapter<String> {

    /**
     * -1 matches no position, so every row shows the plain circle.
     */
    private int choosePosition = -1;
    private EDialogChooseType chooseType;

    public RandomBetAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txtName.setText(getList().get(position));
        viewHolder.line.setVisibility(View.GONE);
        viewHolder.imageChoose.setVisibility(chooseType == null ? View.GONE : View.VISIBLE);
        viewHolder.imageChoose.setImageResource(choosePosition == position ? R.drawable.icon_circle_light : R.drawable.icon_circle);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imageChoose;
        View line;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imageChoose = itemView.findViewById(R.id.imageChoose);
            line = itemView.findViewById(R.id.line);
        }
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinds all rows so that both the old and the new chosen row update.
        notifyDataSetChanged();
    }

    public void setChooseType(EDialogChooseType chooseType) {
        // Triggers no refresh, so the circle's visibility changes only when rows are next bound,
        // for example through setChoosePosition.
        this.chooseType = chooseType;
    }
}
