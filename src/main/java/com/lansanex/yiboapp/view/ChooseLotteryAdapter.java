/*
 * A RecyclerView adapter listing LotteryData names, each with a circle marker lit for the row at
 * choosePosition. setChoosePosition moves the mark and rebinds every row. When chooseType is
 * TYPE_ACCOUNT, row 1 is drawn as a plain labelled divider row with no marker. The context must be
 * a SkinBaseActivity, since every bind casts it to register the marker drawable with the skin
 * system.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;

import java.util.List;

/**
 * 彩种適配器
 */
public class ChooseLotteryAdapter extends BaseRecyclerAdapter<LotteryData> {
    /**
     * Starts at 0, so the first row is marked before any selection is made.
     */
    private int choosePosition = 0;
    private EDialogChooseType chooseType;

    public ChooseLotteryAdapter(Context ctx, List<LotteryData> list) {
        super(ctx, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder vh = (ViewHolder) holder;
        LotteryData data = getList().get(position);
        if (data != null) {
            vh.txtName.setText(data.getName());
            // The drawable goes through dynamicAddView rather than setImageResource so a later
            // skin change can swap it.
            if (choosePosition == position) {
                ((SkinBaseActivity) ctx).dynamicAddView(vh.imageChoose, "src", R.drawable.icon_circle_light);
            } else {
                ((SkinBaseActivity) ctx).dynamicAddView(vh.imageChoose, "src", R.drawable.icon_circle);
            }
            // Row 1 in account mode shows the label 所有类型 with a white background, divider, no
            // marker and 6dp padding; the else branch resets background, divider, marker and 10dp
            // padding because recycled holders may carry the other style.
            if (chooseType == EDialogChooseType.TYPE_ACCOUNT && position == 1) {
                vh.txtName.setText("所有类型");
                vh.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_white));
                vh.line.setVisibility(View.VISIBLE);
                vh.imageChoose.setVisibility(View.GONE);
                vh.txtName.setTextColor(ContextCompat.getColor(ctx, R.color.color_black8));
                vh.llContent.setPadding(0, DisplayUtil.dip2px(ctx, 6), 0, DisplayUtil.dip2px(ctx, 6));
            } else {
                vh.itemView.setBackgroundResource(R.drawable.default_view_press_selector);
                vh.line.setVisibility(View.GONE);
                vh.imageChoose.setVisibility(View.VISIBLE);
                vh.llContent.setPadding(0, DisplayUtil.dip2px(ctx, 10), 0, DisplayUtil.dip2px(ctx, 10));
            }

        }
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Rebinding everything lets both the old and the new marked rows redraw.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView imageChoose;
        public View line;
        public LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.llContent);
            txtName = view.findViewById(R.id.txtName);
            imageChoose = view.findViewById(R.id.imageChoose);
            line = view.findViewById(R.id.line);
            // Storing the holder as the view's tag lets code holding only the item view get its
            // holder.
            view.setTag(this);
        }
    }

    public void setChooseType(EDialogChooseType chooseType) {
        // No notify here, so a changed type only shows on the next bind, e.g. after
        // setChoosePosition.
        this.chooseType = chooseType;
    }
}
