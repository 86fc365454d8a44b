/*
 * Lists the entries that can be added to the floating shortcut menu and lets the user toggle each
 * one. Each bind sets the name, loads the icon either from a skin resource id or from an image
 * path joined to Urls.BASE_URL, and shows a lit or plain circle based on showMenu. A tap flips
 * showMenu on the bean itself and asks RecyclerView to rebind that row, so the list data holds the
 * selection and callers read it back from the beans. The context passed in must be a
 * SkinBaseActivity, because every image goes through its dynamicAddView.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.GlideUtils;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;

/**
 * 添加快捷方式(悬浮菜单)的列表：点击条目选中或取消，选中的 showMenu 为 1
 */
public class AddFloatMenuAdapter extends BaseRecyclerAdapter<VIPCenterBean> {

    public AddFloatMenuAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the item_add_common_game layout, which must contain imageIcon, imageSelect
        // and txtName.
        return new ViewHolder(mInflater.inflate(R.layout.item_add_common_game, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final VIPCenterBean bean = mList.get(position);
        viewHolder.txtName.setText(bean.getName());
        // 0 means no skin resource; when both a resource id and imgUrl are set, the image load
        // below also targets imageIcon and replaces the skin icon once it finishes.
        if (bean.getResId() != 0) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageIcon, "src", bean.getResId());
        }
        // imgUrl is taken as a path relative to BASE_URL; an empty string would load BASE_URL
        // itself.
        if (null != bean.getImgUrl()) {
            GlideUtils.loadHeaderPic(ctx, Urls.BASE_URL + bean.getImgUrl(), viewHolder.imageIcon);
        }
        // Only 1 shows the lit circle; 0 and any other value show the plain one.
        if (bean.getShowMenu() == 1) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle_light);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageSelect, "src", R.drawable.icon_circle);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 1, for example 0 or 2, becomes 1, and 1 becomes 0, so after
                // one tap the value is always 0 or 1.
                bean.setShowMenu(bean.getShowMenu() == 1 ? 0 : 1);
                // The payload string does nothing unless the payload overload of onBindViewHolder
                // uses it; it is not overridden here, so the row is fully rebound and its circle
                // redrawn.
                notifyItemChanged(position, "itemView");
            }
        });
    }

    /**
     * Holds the row views found once at creation, so binding does not call findViewById again.
     */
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
