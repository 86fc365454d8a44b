/*
 * Lists payment names as logo tiles, loading each logo from UsualMethod.getLocImageUrl and
 * switching to a text label when the image fails to load. The selection is held here as
 * selectPosition plus selectPayName. A tap updates both, redraws every row, and notifies the
 * listener only when mobileVersion equals "V1", ignoring case. getSelectPayName falls back to the
 * first item when no name is stored. setSelectPayName with an empty name clears the highlight by
 * setting the position to -1.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.interfaces.OnPayWaySelectListener;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Utils;

public class PayOnLineBankAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Must be non-null, because every bind calls equalsIgnoreCase on it.
     */
    private String mobileVersion;
    /**
     * Starts at 0, so the first item shows as selected before any tap; -1 matches no position and
     * hides every indicator.
     */
    private int selectPosition = 0;
    private OnPayWaySelectListener onPayWaySelectListener;
    private String selectPayName;

    public PayOnLineBankAdapter(Context context, String version) {
        super(context);
        this.mobileVersion = version;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_payonline_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;

        String payName = getList().get(position);

        // The transparent placeholder is shown while the logo loads. The two callbacks switch
        // between image and text, so a holder that showed the text after a failure gets its image
        // back when a later load succeeds.
        LoadImageUtil.loadPicImage(
                ctx,
                viewHolder.imageView,
                UsualMethod.getLocImageUrl(payName),
                R.drawable.shap_transparent,
                new LoadImageUtil.OnLoadImageListener() {
                    @Override
                    public void onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource
                    ) {
                        super.onLoadFailed(e, model, target, isFirstResource);
                        viewHolder.txtPayName.setVisibility(View.VISIBLE);
                        viewHolder.imageView.setVisibility(View.GONE);
                        // Text is written only for a non-empty name; an empty name leaves whatever
                        // text the recycled holder had.
                        if (!TextUtils.isEmpty(payName)) {
                            viewHolder.txtPayName.setText(payName);
                        }
                    }

                    @Override
                    public void onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource
                    ) {
                        super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                        viewHolder.txtPayName.setVisibility(View.GONE);
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                    }
                }
        );

        if (selectPosition == position) {
            viewHolder.imageSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageSelect.setVisibility(View.GONE);
        }

        // Evaluated at each bind and captured by the click lambda below.
        boolean equalsIgnoreCase = mobileVersion.equalsIgnoreCase("V1");

        viewHolder.itemView.setOnClickListener(v -> {

            // Outside "V1" a tap only moves the selection, and the caller reads it later through
            // the getters.
            if (equalsIgnoreCase && onPayWaySelectListener != null) {
                onPayWaySelectListener.onPayWaySelect(position, payName);
            }

            selectPosition = position;
            selectPayName = payName;
            // A full refresh rebinds every row, which hides the old indicator and also starts each
            // logo load again.
            notifyDataSetChanged();
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPayName;
        ImageView imageView;
        ImageView imageSelect;

        public ViewHolder(View view) {
            super(view);
            txtPayName = view.findViewById(R.id.txtPayName);
            imageView = view.findViewById(R.id.imageView);
            imageSelect = view.findViewById(R.id.imageSelect);
        }
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * When no name is stored, writes the first list item into selectPayName and returns it; e.g.
     * with list ["A","B"] and nothing tapped, it returns "A". The list must not be empty, or
     * get(0) throws IndexOutOfBoundsException.
     */
    public String getSelectPayName() {
        if (Utils.isEmptyString(selectPayName)) {
            selectPayName = getList().get(0);
        }
        return selectPayName;
    }

    /**
     * A non-empty name leaves selectPosition unchanged, so the highlight can point at a different
     * item than the stored name. Nothing is redrawn until the caller refreshes.
     */
    public void setSelectPayName(String selectPayName) {
        this.selectPayName = selectPayName;
        if (TextUtils.isEmpty(selectPayName)) {
            selectPosition = -1;
        }
    }


    public void setOnItemClickListener(OnPayWaySelectListener onPayWaySelectListener) {
        this.onPayWaySelectListener = onPayWaySelectListener;
    }
}
