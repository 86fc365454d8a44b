/*
 * Shows a list of images loaded by URL through Glide, each row with a cancel control. Tapping a
 * row passes its bean and position to the click listener. Tapping cancel removes that entry from
 * the adapter's list and rebinds every row.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.RegisterImagesBean;
import com.lansanex.yiboapp.listener.OnItemClickListener;

public class RegisterImagesAdapter extends BaseRecyclerAdapter<RegisterImagesBean.ContentBean.AfsListBean> {

    private OnItemClickListener<RegisterImagesBean.ContentBean.AfsListBean> clickListener;

    public RegisterImagesAdapter(Context ctx) {
        super(ctx);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_register_image, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder mHolder = (ViewHolder) holder;
        final RegisterImagesBean.ContentBean.AfsListBean item = mList.get(position);
        // Glide loads asynchronously into the holder's image view, replacing any earlier request
        // on a recycled view.
        Glide.with(ctx).load(item.getImgUrl()).into(mHolder.imageView);
        mHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // position is the index captured when this row was last bound.
                clickListener.OnItemClickListener(item, position);
            }
        });
        mHolder.tv_cancle.setOnClickListener(view -> {
            // Removes by the bind-time index; the full refresh rebinds the remaining rows with
            // their new indices. E.g. removing index 1 of three items moves the former index 2 to
            // 1.
            mList.remove(position);
            notifyDataSetChanged();
        });

    }

    public void setClickListener(OnItemClickListener<RegisterImagesBean.ContentBean.AfsListBean> clickListener) {
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tv_cancle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            tv_cancle = itemView.findViewById(R.id.tv_cancle);
        }
    }
}
