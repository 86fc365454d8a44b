/*
 * Binds LotteryTypeBean items into the rows of a single-choice list. Each row shows the Chinese
 * name when there is one and the plain name otherwise. A chosen index kept in the adapter decides
 * which row gets the highlighted circle icon, and changing it redraws every row. When the choice
 * type is TYPE_ACCOUNT, the row at index 1 is drawn instead as a white row with a divider, no icon
 * and a fixed label. Icons are registered through the hosting skin activity so they follow the
 * current skin.
 */
package com.lansanex.yiboapp.view.dialog.chooselottery;

import android.content.Context;
import android.text.TextUtils;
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
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

import java.util.List;

public class ChooseLotteryTypeAdapter extends BaseRecyclerAdapter<LotteryTypeBean> {

    /**
     * -1 matches no position, so no row shows the highlighted icon until a real index is set.
     */
    private int choosePosition = -1;
    /**
     * Only compared with TYPE_ACCOUNT while binding; it stays null until setChooseType is called,
     * and then every row takes the normal path.
     */
    private EDialogChooseType chooseType;

    public ChooseLotteryTypeAdapter(Context context, List<LotteryTypeBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_choose_lottery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        LotteryTypeBean bean = getList().get(position);
        if (bean != null) {
            // If getNameCn() is null or empty, getName() is shown instead.
            viewHolder.txtName.setText(TextUtils.isEmpty(bean.getNameCn()) ? bean.getName() : bean.getNameCn());
            // Only index 1 gets this special look, and only for TYPE_ACCOUNT; every other row,
            // including index 0, goes through the selectable branch.
            if (chooseType == EDialogChooseType.TYPE_ACCOUNT && position == 1) {
                viewHolder.txtName.setText("所有类型");
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_white));
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.imageChoose.setVisibility(View.GONE);
                viewHolder.txtName.setTextColor(ContextCompat.getColor(ctx, R.color.color_black8));
                viewHolder.llContent.setPadding(0, DisplayUtil.dip2px(ctx, 6), 0, DisplayUtil.dip2px(ctx, 6));
            } else {
                // The cast needs ctx to be a SkinBaseActivity; any other Context throws
                // ClassCastException here.
                if (choosePosition == position) {
                    ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageChoose, "src", R.drawable.icon_circle_light);
                } else {
                    ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageChoose, "src", R.drawable.icon_circle);
                }
                // Background, divider, icon visibility and padding are set again because row views
                // are recycled; without this, a holder that once drew the special row would keep
                // its divider and hidden icon.
                viewHolder.itemView.setBackgroundResource(R.drawable.default_view_press_selector);
                viewHolder.line.setVisibility(View.GONE);
                viewHolder.imageChoose.setVisibility(View.VISIBLE);
                // Normal rows get 10dp of vertical padding, against 6dp for the special row.
                viewHolder.llContent.setPadding(0, DisplayUtil.dip2px(ctx, 10), 0, DisplayUtil.dip2px(ctx, 10));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        public TextView txtName;
        public ImageView imageChoose;
        public View line;

        public ViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.llContent);
            txtName = itemView.findViewById(R.id.txtName);
            imageChoose = itemView.findViewById(R.id.imageChoose);
            line = itemView.findViewById(R.id.line);
            // Storing the holder as the view's tag lets code that only has the item view get its
            // holder back.
            itemView.setTag(this);
        }
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the row chosen before loses its highlighted icon
     * as well.
     */
    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    public void setChooseType(EDialogChooseType chooseType) {
        this.chooseType = chooseType;
    }
}
