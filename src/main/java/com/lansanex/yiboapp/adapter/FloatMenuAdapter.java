/*
 * Feeds a floating menu with VIPCenterBean entries, each shown as an icon and a name, using a
 * left-side or right-side row layout chosen by the constructor flag. The icon is registered with
 * the skin system from the entry's resource id. Whenever the entry has an image path, that image
 * is then loaded into the same view. Row taps go to an optional OnItemClickListener along with the
 * holder's current adapter position.
 */
package com.lansanex.yiboapp.adapter;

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

import java.util.List;

public class FloatMenuAdapter extends BaseRecyclerAdapter<VIPCenterBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction; it picks the layout for every row this adapter inflates.
     */
    private boolean isLeft;

    public FloatMenuAdapter(Context ctx, List<VIPCenterBean> data, boolean isLeft) {
        super(ctx, data);
        this.isLeft = isLeft;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(isLeft ?
                R.layout.item_float_menu_left : R.layout.item_float_menu_right, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The context must be a SkinBaseActivity, because the next line casts it to register the
        // icon's src attribute with the skin system so that skin changes update the image.
        VIPCenterBean item = mList.get(position);
        ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.imageView, "src", item.getResId());
        viewHolder.txt.setText(item.getName());
        // When an image path is present it is appended to Urls.BASE_URL and loaded into the same
        // ImageView, over the resource icon.
        if (null != item.getImgUrl()) {
            GlideUtils.loadHeaderPic(ctx, Urls.BASE_URL + item.getImgUrl(), viewHolder.imageView);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView txt;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageIcon);
            txt = itemView.findViewById(R.id.txt);
            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so it reports the row's current position, which RecyclerView gives as NO_POSITION
            // (-1) for a row that is pending removal.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setOnItemClickListener is called are ignored.
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
