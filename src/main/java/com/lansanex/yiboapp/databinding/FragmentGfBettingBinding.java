/*
 * Binds the fragment_gf_betting layout: a ConstraintLayout root, an included empty-state layout
 * wrapped in its own ListviewEmptyViewBinding, and a RecycleEmptyView. bind looks the views up in
 * field order and stops at the first absent one with a NullPointerException naming its id. inflate
 * is the usual entry point and feeds bind a freshly built tree.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;

public final class FragmentGfBettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a View, so the included views are reached through that
     * binding's fields.
     */
    @NonNull
    public final ListviewEmptyViewBinding empty;

    @NonNull
    public final RecycleEmptyView recyclerView;

    private FragmentGfBettingBinding(@NonNull ConstraintLayout rootView, @NonNull ListviewEmptyViewBinding empty,
            @NonNull RecycleEmptyView recyclerView) {
        this.rootView = rootView;
        this.empty = empty;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGfBettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGfBettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gf_betting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGfBettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root is found, before recyclerView is
            // looked up. Any exception from that nested bind is therefore raised before
            // recyclerView is checked.
            ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

            id = R.id.recyclerView;
            RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentGfBettingBinding((ConstraintLayout) rootView, binding_empty, recyclerView);
        }
        // Reached only through a break, with id holding the last id tried. For example, when the
        // empty view is found but the list is not, id is recyclerView, and getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
