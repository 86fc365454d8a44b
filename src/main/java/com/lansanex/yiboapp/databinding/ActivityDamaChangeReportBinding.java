/*
 * Binds R.layout.activity_dama_change_report, whose root is a FrameLayout, to four typed child
 * views: a content LinearLayout, a RecycleEmptyView, a SwipeRefreshLayoutExtend and a TextView.
 * inflate creates the tree and delegates to bind. bind finds each child by id, stops at the first
 * one missing, and only then builds the instance through the private constructor.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

public final class ActivityDamaChangeReportBinding implements ViewBinding {
    /**
     * Root of the tree, cast to FrameLayout in bind once all four children are found. A different
     * root type throws ClassCastException at that point.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RecycleEmptyView recyclerView;

    @NonNull
    public final SwipeRefreshLayoutExtend swipeRefreshLayout;

    @NonNull
    public final TextView txtAllDamaChange;

    private ActivityDamaChangeReportBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutContent, @NonNull RecycleEmptyView recyclerView,
            @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout,
            @NonNull TextView txtAllDamaChange) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAllDamaChange = txtAllDamaChange;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDamaChangeReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
        // against until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDamaChangeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; adding the view is done by hand below. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_dama_change_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDamaChangeReportBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Every failed check jumps past the return with id naming the missing view, so only the
        // first missing child is reported. Example: if layoutContent and recyclerView are found
        // but swipeRefreshLayout is not, the error names swipeRefreshLayout.
        missingId: {
            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The target type comes from this variable. A view under R.id.recyclerView that is not
            // a RecycleEmptyView throws ClassCastException here rather than breaking out.
            RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtAllDamaChange;
            TextView txtAllDamaChange = ViewBindings.findChildViewById(rootView, id);
            if (txtAllDamaChange == null) {
                break missingId;
            }

            return new ActivityDamaChangeReportBinding((FrameLayout) rootView, layoutContent,
                    recyclerView, swipeRefreshLayout, txtAllDamaChange);
        }
        // getResourceName turns the saved numeric id into a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
