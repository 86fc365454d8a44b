/*
 * Binds the xlistview_header layout to typed fields, so callers reach its five child views without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each child by id and stops at the first one that is missing; otherwise it passes all of
 * them, with the root, to the private constructor. Every field is final and assigned once there,
 * so a returned binding never holds a null view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class XlistviewHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout xlistviewHeaderContent;

    @NonNull
    public final TextView xlistviewHeaderHintTextview;

    @NonNull
    public final ImageView xlistviewHeaderProgressbar;

    @NonNull
    public final LinearLayout xlistviewHeaderText;

    @NonNull
    public final TextView xlistviewHeaderTime;

    /**
     * Private, so bind is the only way to get an instance, and bind has already null-checked every
     * argument.
     */
    private XlistviewHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout xlistviewHeaderContent,
            @NonNull TextView xlistviewHeaderHintTextview,
            @NonNull ImageView xlistviewHeaderProgressbar,
            @NonNull LinearLayout xlistviewHeaderText, @NonNull TextView xlistviewHeaderTime) {
        this.rootView = rootView;
        this.xlistviewHeaderContent = xlistviewHeaderContent;
        this.xlistviewHeaderHintTextview = xlistviewHeaderHintTextview;
        this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
        this.xlistviewHeaderText = xlistviewHeaderText;
        this.xlistviewHeaderTime = xlistviewHeaderTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, so they
        // are left unset until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlistviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so parent only supplies layout
        // params; the view is then added by hand, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.xlistview_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlistviewHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each break leaves this block with id still holding the lookup that failed, and the code
        // after the block turns that id into the error message.
        missingId: {
            id = R.id.xlistview_header_content;
            RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderContent == null) {
                break missingId;
            }

            id = R.id.xlistview_header_hint_textview;
            TextView xlistviewHeaderHintTextview = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderHintTextview == null) {
                break missingId;
            }

            id = R.id.xlistview_header_progressbar;
            ImageView xlistviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderProgressbar == null) {
                break missingId;
            }

            id = R.id.xlistview_header_text;
            LinearLayout xlistviewHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderText == null) {
                break missingId;
            }

            id = R.id.xlistview_header_time;
            TextView xlistviewHeaderTime = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewHeaderTime == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout makes bind
            // throw ClassCastException.
            return new XlistviewHeaderBinding((LinearLayout) rootView, xlistviewHeaderContent,
                    xlistviewHeaderHintTextview, xlistviewHeaderProgressbar, xlistviewHeaderText,
                    xlistviewHeaderTime);
        }
        // getResourceName gives the full resource name, so the message names the view rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
