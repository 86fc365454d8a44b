/*
 * Binds the fragment_member_center layout: a CoordinatorLayout root, a header included from
 * another layout and wrapped in LayoutMemberCenterHeaderBinding, and a RecyclerView. bind finds
 * and binds the header first, then looks up the list. A missing id throws a NullPointerException
 * naming it, so a returned binding always holds both parts.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FragmentMemberCenterBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding, so views inside the header are reached through its fields rather than
     * through this class.
     */
    @NonNull
    public final LayoutMemberCenterHeaderBinding headerLayout;

    @NonNull
    public final RecyclerView memberCenterRecycle;

    private FragmentMemberCenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutMemberCenterHeaderBinding headerLayout, @NonNull RecyclerView memberCenterRecycle) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.memberCenterRecycle = memberCenterRecycle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the return value. The manual attach below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header is bound before member_center_recycle is looked up. Any exception from
            // this nested bind therefore comes ahead of a missing-list error.
            LayoutMemberCenterHeaderBinding binding_headerLayout = LayoutMemberCenterHeaderBinding.bind(headerLayout);

            id = R.id.member_center_recycle;
            RecyclerView memberCenterRecycle = ViewBindings.findChildViewById(rootView, id);
            if (memberCenterRecycle == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException even
            // though both children were found.
            return new FragmentMemberCenterBinding((CoordinatorLayout) rootView, binding_headerLayout,
                    memberCenterRecycle);
        }
        // id holds the first id not found. For example, if the header exists but the list does
        // not, the message names member_center_recycle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
