/*
 * Binds TypeBean choices as rows with circle indicators, lets several types be chosen at once and
 * labels where the income and expense groups begin. Row 0 clears the choice. Any other row toggles
 * its type in the id list and its name in the name list, and each change redraws every row.
 * inComeSize, set by the caller, places the expense header. "-1" stands in the id list when
 * nothing is chosen.
 */
package com.lansanex.yiboapp.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class TypesDialogAdapter extends BaseRecyclerAdapter<TypeBean> {
    private int inComeSize = 0;
    /**
     * Ids are kept as strings from String.valueOf(getType()) and matched with contains when
     * binding.
     */
    private List<String> choosePstId = new ArrayList<>();
    private List<String> choosePstName = new ArrayList<>();

    public TypesDialogAdapter(Context context, List<TypeBean> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_choose_lottery, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder rHolder = (ViewHolder) holder;
        // A null entry returns before any view is set, leaving the recycled row unchanged.
        TypeBean bean = getList().get(position);
        if (bean == null) {
            return;
        }
        rHolder.txtName.setText(bean.getName());
        // Row 1, the first row after the clear row, gets the income header and divider; this check
        // wins, so inComeSize 2 shows no expense header.
        if (position == 1) {
            rHolder.txtType.setVisibility(View.VISIBLE);
            rHolder.line.setVisibility(View.VISIBLE);
            rHolder.txtType.setText("收入");
        } else if (inComeSize == position + 1) {
            rHolder.txtType.setVisibility(View.VISIBLE);
            rHolder.line.setVisibility(View.VISIBLE);
            rHolder.txtType.setText("支出");
        } else {
            // Rows are recycled, so headers must be hidden explicitly on every other row.
            rHolder.txtType.setVisibility(View.GONE);
            rHolder.line.setVisibility(View.GONE);
        }
        rHolder.txtName.setText(bean.getName());
        // ctx, inherited from the base adapter, must be a SkinBaseActivity or this cast throws
        // ClassCastException.
        if (choosePstId.contains(String.valueOf(bean.getType()))) {
            ((SkinBaseActivity) ctx).dynamicAddView(rHolder.imageChoose, "src", R.drawable.icon_circle_light);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(rHolder.imageChoose, "src", R.drawable.icon_circle);
        }
        // The listener captures the bind-time position, so row 0 always clears whatever its bean
        // holds.
        rHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    cleanr();
                } else {
                    addOrRemoveChooseType(bean);
                }
            }
        });
    }

    /**
     * Returns the live list; caller edits change the choice without a redraw.
     */
    public List<String> getChoosePstId() {
        return choosePstId;
    }

    /**
     * Copies the given elements; an empty input becomes ["-1"] so the empty-choice marker is
     * always present.
     */
    public void setChoosePstId(List<String> choosePstId) {
        this.choosePstId.clear();
        this.choosePstId.addAll(choosePstId);
        if (this.choosePstId.size() == 0) {
            this.choosePstId.add("-1");
        }
        notifyDataSetChanged();
    }

    public List<String> getChoosePstName() {
        return choosePstName;
    }

    public void setChoosePstName(List<String> choosePstName) {
        this.choosePstName.clear();
        this.choosePstName.addAll(choosePstName);
    }

    /**
     * Takes effect only at the next bind, since no redraw is triggered here.
     */
    public void setInComeSize(int inComeSize) {
        this.inComeSize = inComeSize;
    }

    /**
     * 清空
     */
    public void cleanr() {
        // Same state as tapping row 0: ids ["-1"] and no names.
        choosePstId.clear();
        choosePstId.add("-1");
        choosePstName.clear();
        notifyDataSetChanged();
    }

    /**
     * Trace: ids ["-1"], tap 3 gives ["3"], tap 7 gives ["3","7"], tap 3 gives ["7"], and tap 7
     * empties the list, which then becomes ["-1"] again.
     */
    public void addOrRemoveChooseType(TypeBean type) {
        String id = String.valueOf(type.getType());
        String name = type.getName();
        if (choosePstId.contains(id)) {
            choosePstId.remove(id);
            if (choosePstId.size() == 0) {
                choosePstId.add("-1");
            }
        } else {
            choosePstId.remove("-1");
            choosePstId.add(type.getType() + "");
        }
        // Names are toggled by their text, apart from the ids, so two types sharing a name share a
        // single entry.
        if (choosePstName.contains(name)) {
            choosePstName.remove(name);
        } else {
            choosePstName.add(name);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llContent;
        public TextView txtName, txtType;
        public ImageView imageChoose;
        public View line;

        public ViewHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout) itemView.findViewById(R.id.llContent);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtType = (TextView) itemView.findViewById(R.id.txtType);
            imageChoose = (ImageView) itemView.findViewById(R.id.imageChoose);
            line = itemView.findViewById(R.id.line);
            itemView.setTag(this);
        }
    }

}
