/*
 * Binds VIPCenterBean entries to member-center grid or list items. Each item shows a name, a
 * skinnable icon and, only for the "zndx_item" entry, a count badge. Taps go to an optional
 * OnItemClickListener along with the bean and its position.
 */
package com.lansanex.yiboapp.ui.vipcenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.listener.OnItemClickListener;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;
import com.lansanex.yiboapp.utils.Utils;

public class VIPCenterAdapter extends BaseRecyclerAdapter<VIPCenterBean> {
    /**
     * The listener is optional and may be unset; the click handler checks it for null before every
     * call.
     */
    private OnItemClickListener<VIPCenterBean> listener;

    public VIPCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_vip_center, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        final VIPCenterBean bean = mList.get(position);
        viewHolder.txtName.setText(bean.getName());
        // Only the item whose code is "zndx_item" can show the badge. For it, the badge appears
        // when righttopData is non-empty, numeric and greater than 0. For example, "5" shows a
        // badge reading 5, while "0", "abc" or an empty value hide it.
        if (bean.getCode().equalsIgnoreCase("zndx_item")) {
            if (!Utils.isEmptyString(bean.getRighttopData())) {
                if (Utils.isNumeric(bean.getRighttopData())) { // 是数字就显示
                    if (Integer.parseInt(bean.getRighttopData()) > 0) {
                        viewHolder.msgCount.setVisibility(View.VISIBLE);
                        viewHolder.msgCount.setText(bean.getRighttopData());
                    } else {
                        viewHolder.msgCount.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.msgCount.setVisibility(View.GONE);
                }
            } else {
                viewHolder.msgCount.setVisibility(View.GONE);
            }
        } else {
            // Every branch that shows no count sets the badge to GONE explicitly. Holders are
            // recycled, so without this a badge from an earlier item would stay visible on a
            // reused view.
            viewHolder.msgCount.setVisibility(View.GONE);
        }
        ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.image, "src", bean.getResId());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bean and position passed here are the ones captured when this holder was
                    // last bound.
                    listener.OnItemClickListener(bean, position);
                }
            }
        });
    }

    /**
     * The setter takes a raw OnItemClickListener and stores it in the typed field, so the compiler
     * does not check the listener's item type.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView txtName;
        public TextView msgCount;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            txtName = itemView.findViewById(R.id.txtName);
            msgCount = itemView.findViewById(R.id.badges);
        }
    }
}
