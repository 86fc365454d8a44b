/*
 * Shows a title and a vertical RecyclerView of strings in a dialog four-fifths of the screen wide.
 * The list is fixed at construction, with null treated as empty. The adapter reads the list and
 * the callback field at click time, so setCallback takes effect for later clicks. An item click
 * does not dismiss the dialog; a tap outside cancels it.
 */
package com.lansanex.yiboapp.view.dialog.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.databinding.DialogSimpleListBinding;
import com.lansanex.yiboapp.databinding.ItemSimpleListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题加一列文字选项的对话框，点选项时回调序号和文字（是否关闭由调用方决定）
 */
public class SimpleListDialog extends Dialog {

    public interface SimpleItemClickListener {
        void onItemClick(int position, String item);
    }

    private final String title;
    private final List<String> items;
    private SimpleItemClickListener callback;

    public SimpleListDialog(Context context, String title, List<String> items, SimpleItemClickListener callback) {
        super(context, R.style.DialogTheme);
        this.title = title;
        // Null becomes an empty list, so getItemCount returns 0 instead of failing.
        this.items = items != null ? items : new ArrayList<String>();
        this.callback = callback;
    }

    public void setCallback(SimpleItemClickListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSimpleListBinding binding = DialogSimpleListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.txtChooseType.setText(title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ItemAdapter());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // E.g. a 1080 px wide screen gives an 864 px wide dialog.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ItemSimpleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
            holder.binding.textView.setText(items.get(position));
            // A new listener is set on each bind and replaces the old one on a recycled holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items shift; NO_POSITION means the holder no longer maps to an
                    // item, and the click is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && callback != null) {
                        callback.onItemClick(pos, items.get(pos));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reaches the item's text view without a lookup.
         */
        final ItemSimpleListBinding binding;

        ItemHolder(ItemSimpleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
