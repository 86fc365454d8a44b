/*
 * Binds the activity_persons_synopsis layout, a FrameLayout root, to three child views: a
 * LinearLayout, a ScrollView and a TextView. inflate produces the root and hands it to bind, which
 * checks each id and constructs the binding only when all three are found, otherwise throwing with
 * the missing id's name.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * All three public fields are non-null once built, because the constructor is reachable only after
 * bind's checks pass.
 */
public final class ActivityPersonsSynopsisBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tipsSynopsis;

    private ActivityPersonsSynopsisBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
            @NonNull ScrollView scrollView, @NonNull TextView tipsSynopsis) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.tipsSynopsis = tipsSynopsis;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonsSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonsSynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_persons_synopsis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks llContent, then scrollView, then tipsSynopsis; the first null ends the block, so only
     * that one id appears in the error.
     */
    @NonNull
    public static ActivityPersonsSynopsisBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error thrown below.
        int id;
        missingId: {
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tipsSynopsis;
            TextView tipsSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (tipsSynopsis == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the layout's root has a different
            // type.
            return new ActivityPersonsSynopsisBinding((FrameLayout) rootView, llContent, scrollView, tipsSynopsis);
        }
        // id holds the value of the failed lookup; getResourceName makes it readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
