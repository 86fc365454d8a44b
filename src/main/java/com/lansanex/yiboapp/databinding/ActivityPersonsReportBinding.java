/*
 * Binds the activity_persons_report layout, whose root is a FrameLayout, to eleven typed child
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child by id and constructs the binding only when all are present; otherwise it throws
 * and names the missing id. The references are final and tied to the one view tree passed to bind.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.lansanex.yiboapp.R;

/**
 * Each public field is non-null after construction, since the only path to the constructor runs
 * through the null checks in bind.
 */
public final class ActivityPersonsReportBinding implements ViewBinding {
    /**
     * Returned by getRoot; the FrameLayout type matches the cast applied in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final LinearLayout llTopContent;

    @NonNull
    public final LinearLayout llTotal;

    /**
     * Typed as RecycleEmptyView rather than RecyclerView, so callers get that class's members
     * directly; the generic lookup in bind casts to this type without any runtime check of its
     * own.
     */
    @NonNull
    public final RecycleEmptyView recyclerView;

    /**
     * Typed as SwipeRefreshLayoutExtend; the layout must declare this exact class or a subclass
     * under the swipeRefreshLayout id.
     */
    @NonNull
    public final SwipeRefreshLayoutExtend swipeRefreshLayout;

    @NonNull
    public final TextView txtAllBetting;

    @NonNull
    public final TextView txtAllProfitLoss;

    @NonNull
    public final TextView txtBetting;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtProfitLoss;

    @NonNull
    public final TextView txtUsername;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private ActivityPersonsReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageMore,
            @NonNull LinearLayout llTopContent, @NonNull LinearLayout llTotal, @NonNull RecycleEmptyView recyclerView,
            @NonNull SwipeRefreshLayoutExtend swipeRefreshLayout, @NonNull TextView txtAllBetting,
            @NonNull TextView txtAllProfitLoss, @NonNull TextView txtBetting, @NonNull TextView txtDate,
            @NonNull TextView txtProfitLoss, @NonNull TextView txtUsername) {
        this.rootView = rootView;
        this.imageMore = imageMore;
        this.llTopContent = llTopContent;
        this.llTotal = llTotal;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAllBetting = txtAllBetting;
        this.txtAllProfitLoss = txtAllProfitLoss;
        this.txtBetting = txtBetting;
        this.txtDate = txtDate;
        this.txtProfitLoss = txtProfitLoss;
        this.txtUsername = txtUsername;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityPersonsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's root rather than parent, while
        // still letting parent supply layout parameters; addView below then attaches it only on
        // request, and a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_persons_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from imageMore to txtUsername, and the first one that returns null ends the
     * block, so at most one missing id is ever reported.
     */
    @NonNull
    public static ActivityPersonsReportBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.imageMore;
            ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
            if (imageMore == null) {
                break missingId;
            }

            id = R.id.llTopContent;
            LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
            if (llTopContent == null) {
                break missingId;
            }

            id = R.id.llTotal;
            LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayoutExtend swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.txtAllBetting;
            TextView txtAllBetting = ViewBindings.findChildViewById(rootView, id);
            if (txtAllBetting == null) {
                break missingId;
            }

            id = R.id.txtAllProfitLoss;
            TextView txtAllProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (txtAllProfitLoss == null) {
                break missingId;
            }

            id = R.id.txtBetting;
            TextView txtBetting = ViewBindings.findChildViewById(rootView, id);
            if (txtBetting == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtProfitLoss;
            TextView txtProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitLoss == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            // Casting to FrameLayout fails with ClassCastException if the layout's root is some
            // other type, even when every child was found.
            return new ActivityPersonsReportBinding((FrameLayout) rootView, imageMore, llTopContent, llTotal,
                    recyclerView, swipeRefreshLayout, txtAllBetting, txtAllProfitLoss, txtBetting, txtDate,
                    txtProfitLoss, txtUsername);
        }
        // id still holds the value set just before the failed lookup; getResourceName converts it
        // into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
