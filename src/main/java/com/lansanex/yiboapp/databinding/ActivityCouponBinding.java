/*
 * Turns the coupon screen's layout into an object with one typed field per child view. inflate
 * builds the view tree from R.layout.activity_coupon and passes its root to bind. bind looks up
 * six children by id, then hands them and the root to the private constructor. bind can also be
 * called directly on a tree that is already inflated. An instance is created only after every
 * lookup succeeds, so callers never receive a partly filled binding.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ActivityCouponBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root view to LinearLayout, so a
     * layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlreadyUse;

    @NonNull
    public final Button btnNoUse;

    @NonNull
    public final Button btnOutOfDate;

    @NonNull
    public final LinearLayout llContentCoupon;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rcv;

    private ActivityCouponBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAlreadyUse, @NonNull Button btnNoUse, @NonNull Button btnOutOfDate,
            @NonNull LinearLayout llContentCoupon, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rcv) {
        this.rootView = rootView;
        this.btnAlreadyUse = btnAlreadyUse;
        this.btnNoUse = btnNoUse;
        this.btnOutOfDate = btnOutOfDate;
        this.llContentCoupon = llContentCoupon;
        this.llTitle = llTitle;
        this.rcv = rcv;
    }

    /**
     * Narrows ViewBinding's View-typed getRoot to LinearLayout, so callers can use layout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent, LayoutInflater does not turn the
        // root's layout_ attributes into layout params, so whoever adds the root to a container
        // supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which uses parent only to build layout
        // params; attaching is done just below. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // break missingId leaves the block for the error path with id still holding the failed
        // lookup. Lookups run in field order, so if btn_already_use is found and btn_no_use is
        // not, the message names btn_no_use.
        missingId: {
            id = R.id.btn_already_use;
            // findChildViewById is generic and takes its type from this variable. If the view with
            // this id is not a Button, the implicit cast throws ClassCastException here instead of
            // yielding null.
            Button btnAlreadyUse = ViewBindings.findChildViewById(rootView, id);
            if (btnAlreadyUse == null) {
                break missingId;
            }

            id = R.id.btn_no_use;
            Button btnNoUse = ViewBindings.findChildViewById(rootView, id);
            if (btnNoUse == null) {
                break missingId;
            }

            id = R.id.btn_out_of_date;
            Button btnOutOfDate = ViewBindings.findChildViewById(rootView, id);
            if (btnOutOfDate == null) {
                break missingId;
            }

            id = R.id.ll_content_coupon;
            LinearLayout llContentCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llContentCoupon == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            return new ActivityCouponBinding((LinearLayout) rootView, btnAlreadyUse, btnNoUse,
                    btnOutOfDate, llContentCoupon, llTitle, rcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
