/*
 * Wraps the xlistview_without_animation layout, whose root view is itself the XListView, so there
 * are no children to look up. bind casts that root once and stores the same object as both the
 * root and the xlistview field.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XListView;

public final class XlistviewWithoutAnimationBinding implements ViewBinding {
    @NonNull
    private final XListView rootView;

    @NonNull
    public final XListView xlistview;

    private XlistviewWithoutAnimationBinding(@NonNull XListView rootView,
            @NonNull XListView xlistview) {
        this.rootView = rootView;
        this.xlistview = xlistview;
    }

    @Override
    @NonNull
    public XListView getRoot() {
        return rootView;
    }

    @NonNull
    public static XlistviewWithoutAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlistviewWithoutAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xlistview_without_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlistviewWithoutAnimationBinding bind(@NonNull View rootView) {
        // Checked by hand because casting null gives null, and without this check the binding
        // would store a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated or given root is not an XListView.
        XListView xlistview = (XListView) rootView;

        return new XlistviewWithoutAnimationBinding((XListView) rootView, xlistview);
    }
}
