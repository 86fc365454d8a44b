/*
 * Lists ExplorerBean entries as rows with an icon and a name, and keeps a single selection keyed
 * by the name string in chooseExplorer. A row click stores its name and redraws the whole list, so
 * every row checks again whether it matches and picks its indicator image to suit. Callers read
 * the result with getChooseExplorer or preset it with setChooseExplorer.
 */
package com.lansanex.yiboapp.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.ExplorerBean;

import java.util.List;

public class ExplorerAdapter extends BaseRecyclerAdapter<ExplorerBean> {
    private String chooseExplorer = "";
    public ExplorerAdapter(Context ctx, List<ExplorerBean> list) {
        super(ctx, list);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_explorer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderP, int position) {
        super.onBindViewHolder(holderP, position);
        ViewHolder holder = (ViewHolder) holderP;
        final ExplorerBean bean = getList().get(position);
        holder.explorerName.setText(bean.getName());
        holder.explorerNameIcon.setImageResource(bean.getDrawableId());
        // Matching is by name, so rows that share a name all show as chosen. The context must be a
        // SkinBaseActivity or this cast throws; the indicator image is passed to its
        // dynamicAddView with the src attribute.
        if (bean.getName().equals(chooseExplorer)) {
            ((SkinBaseActivity) ctx).dynamicAddView(holder.imageChoose, "src", R.drawable.icon_circle_light);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(holder.imageChoose, "src", R.drawable.icon_circle);
        }
        // The divider is hidden on the last row and shown on every other row, because a recycled
        // holder keeps the visibility set by an earlier bind.
        if (position == getList().size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseExplorer = bean.getName();
                // Redrawing all rows is what removes the lit icon from the row chosen before.
                ExplorerAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView explorerName;
        public ImageView explorerNameIcon;
        public ImageView imageChoose;
        View line;

        public ViewHolder(View view) {
            super(view);
            explorerName = (TextView) view.findViewById(R.id.explorerName);
            explorerNameIcon = (ImageView) view.findViewById(R.id.explorerNameIcon);
            imageChoose = (ImageView) view.findViewById(R.id.imageChoose);
            line = view.findViewById(R.id.line);
        }
    }


    public String getChooseExplorer() {
        return chooseExplorer;
    }

    public void setChooseExplorer(String chooseExplorer) {
        // This does not notify the adapter, so set it before the list is bound or refresh the list
        // afterwards.
        this.chooseExplorer = chooseExplorer;
    }
}
