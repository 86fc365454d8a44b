/*
 * A dropdown whose rows are plain strings built once in the constructor. The position of the
 * tapped row is what callers act on, so the row order is the contract. The adapter makes one
 * TextView per row. Each tap closes the popup and then reports the row's position. cpTypeCode and
 * cpVersion decide which rows exist, and they are read only at construction.
 */
package com.lansanex.yiboapp.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.databinding.LayoutBetMoreMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注页右上角“更多”菜单。序号固定：0 我的注单，1 玩法说明，2 开奖结果，3 设置，
 * 4 界面主题切换，5 音效，6 走势图(cpTypeCode 为 "7" 时是长龙)，7 长龙(信用玩法才有)
 */
public class PopupBetMoreMenu extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<String> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PopupBetMoreMenu(Context context, String cpTypeCode, int cpVersion) {
        super(context);
        // Only the exact string "7" counts, and a null code is simply false.
        boolean isChanglongType = "7".equals(cpTypeCode);
        items.add("我的注单");
        items.add("玩法说明");
        items.add("开奖结果");
        items.add("设置");
        items.add("界面主题切换");
        items.add("音效");
        // Row 6 changes its label with the type. Callers must use the same cpTypeCode check to
        // know what position 6 means.
        items.add(isChanglongType ? "长龙" : "走势图");
        // cpVersion 2 with any code other than "7" gives 8 rows, with 长龙 at 7. Code "7" always
        // gives 7 rows.
        if (cpVersion == 2 && !isChanglongType) {
            items.add("长龙");
        }
        // Inflated without a parent, so the popup size comes from the WRAP_CONTENT values set
        // below.
        LayoutBetMoreMenuBinding binding = LayoutBetMoreMenuBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new MenuAdapter());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 在 anchor 下方弹出
     */
    public void show(View anchor, int xoff, int yoff) {
        // The offsets are relative to the anchor's bottom-left corner, as in showAsDropDown.
        showAsDropDown(anchor, xoff, yoff);
    }

    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView textView = new TextView(context);
            // The padding is 12dp top and bottom and 24dp at the sides. At density 3 that is 36 px
            // and 72 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_txt_normal));
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
            // The listener is set again on every bind because rows are recycled between positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onItemClickListener != null) {
                        // The position is read when the tap happens, not captured at bind time, so
                        // it reflects the row's current place in the adapter.
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
