/*
 * Binds users into rows with a tick icon and keeps a multi-selection in selectUserList, toggled by
 * tapping a row. Membership uses List.contains and remove, so it follows the equals of
 * UserListBean. The owning dialog seeds the selection with setSelectUserList on show and reads it
 * back with getSelectUserList on confirm. Icons are set through dynamicAddView, so the Context
 * must be a SkinBaseActivity.
 */
package com.lansanex.yiboapp.view.dialog.selectsubordinatedialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;

import java.util.ArrayList;
import java.util.List;

public class SubordinatedDialogAdapter extends BaseRecyclerAdapter<UserListBean> {

    /**
     * Working selection; it starts empty and holds beans in the order they were tapped.
     */
    private List<UserListBean> selectUserList = new ArrayList<>();

    public SubordinatedDialogAdapter(Context ctx, List<UserListBean> dataList) {
        super(ctx, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_choose_lottery, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder mHolder = (ViewHolder) holder;
        // Final so the click listener below toggles the bean bound at this position.
        final UserListBean bean = getList().get(position);
        if (bean != null){
            mHolder.txtName.setText(bean.getUsername());
            // Both branches set the icon, so a recycled row shows its current bean's state.
            if (selectUserList.contains(bean)){
                ((SkinBaseActivity)ctx).dynamicAddView(mHolder.imageChoose, "src", R.drawable.icon_circle_light);
            }else {
                ((SkinBaseActivity)ctx).dynamicAddView(mHolder.imageChoose, "src", R.drawable.icon_circle);
            }

        }

        // Each bind replaces the row's click listener, so a recycled row toggles the bean it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectUserList.contains(bean)){
                    selectUserList.remove(bean);
                }else {
                    selectUserList.add(bean);
                }
                // Redraws every row so that the tapped row's icon flips.
                notifyDataSetChanged();
            }
        });
    }

    public List<UserListBean> getSelectUserList() {
        // Returns the live list, not a copy; the dialog copies from it on confirm.
        return selectUserList;
    }

    public void setSelectUserList(List<UserListBean> list) {
        // Cleared first, so the given list replaces the old selection instead of adding to it.
        selectUserList.clear();
        selectUserList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txtName;
        public ImageView imageChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            imageChoose = (ImageView) itemView.findViewById(R.id.imageChoose);

            // Lets code that holds only the item view get its holder back through getTag.
            itemView.setTag(this);
        }
    }

}
