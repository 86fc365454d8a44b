/*
 * Shows each lottery type as a row with an icon, a name and a selection circle, which is
 * highlighted when the bean is marked as a usual game. Tapping a row flips that flag on the bean
 * in the shared list, which the activity later reads when it saves. usualGameNum tracks how many
 * beans are selected. It blocks new selections at 10, so it must be seeded through setUsualGameNum
 * with the number already flagged.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

public class AddCommonGamesAdapter extends BaseRecyclerAdapter<LotteryTypeBean> {
    private int usualGameNum = 0;

    public AddCommonGamesAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_add_common_game, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        LotteryTypeBean bean = mList.get(position);
        UsualMethod.updateLocImage(ctx, viewHolder.imageIcon, bean.getCode(),
                bean.getLotteryIcon());
        viewHolder.txtName.setText(bean.getName());
        // Going through dynamicAddView registers the image with the skin system, so the drawable
        // follows the active skin. The cast requires ctx to be a SkinBaseActivity.
        if (bean.isUsualGame()) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle_light);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = bean.isUsualGame();
                // Only adding is blocked at the limit, while deselecting is always allowed. For
                // example, at 10 selections, tapping a selected row drops the count to 9.
                if (!isSelected && usualGameNum == 10) {
                    ToastUtil.showToast(ctx, "常玩游戏最多添加10个");
                    return;
                }
                if (isSelected) {
                    usualGameNum--;
                } else {
                    usualGameNum++;
                }
                bean.setUsualGame(!isSelected);
                // The bean and position are captured at bind time. The payload requests a partial
                // rebind, which redraws the circle from the updated flag.
                notifyItemChanged(position, "itemView");
            }
        });
    }

    /**
     * This value must equal the number of beans already flagged, or the 10-item limit will trigger
     * early or late.
     */
    public void setUsualGameNum(int usualGameNum) {
        this.usualGameNum = usualGameNum;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageIcon, imageSelect;
        private TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageIcon = (ImageView) itemView.findViewById(R.id.imageIcon);
            imageSelect = (ImageView) itemView.findViewById(R.id.imageSelect);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
