/*
 * Binds the fragment_lottery_result layout: a LinearLayout root holding two FrameLayouts, a plain
 * View and a TextView. bind resolves fameContent, frameLayout, line and txtLotteryName in that
 * order. It stops at the first missing view with a NullPointerException that names it; otherwise
 * it returns a binding holding all four. inflate is the usual entry point and calls bind on the
 * freshly built tree.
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

import com.lansanex.yiboapp.R;

public final class FragmentLotteryResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * fameContent and frameLayout are separate views under separate ids, and each must exist for
     * bind to succeed.
     */
    @NonNull
    public final FrameLayout fameContent;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed only as View, so a view of any class under the line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView txtLotteryName;

    private FragmentLotteryResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fameContent,
            @NonNull FrameLayout frameLayout, @NonNull View line, @NonNull TextView txtLotteryName) {
        this.rootView = rootView;
        this.fameContent = fameContent;
        this.frameLayout = frameLayout;
        this.line = line;
        this.txtLotteryName = txtLotteryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the layout's own root rather than parent. When attachToParent is true,
        // parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_lottery_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLotteryResultBinding bind(@NonNull View rootView) {
        int id;
        // For example, if the line view is absent, id is left at line when the break happens, the
        // message names line, and txtLotteryName is never looked up.
        missingId: {
            id = R.id.fameContent;
            FrameLayout fameContent = ViewBindings.findChildViewById(rootView, id);
            if (fameContent == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.txtLotteryName;
            TextView txtLotteryName = ViewBindings.findChildViewById(rootView, id);
            if (txtLotteryName == null) {
                break missingId;
            }

            // All four children were found at this point. The root itself must be a LinearLayout,
            // or this cast throws ClassCastException.
            return new FragmentLotteryResultBinding((LinearLayout) rootView, fameContent, frameLayout, line,
                    txtLotteryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
