/*
 * Gives typed access to the fragment_game_lobby_second_tab layout: its LinearLayout root, a
 * TabLayout and a ViewPager2. inflate builds the tree and hands the root to bind. bind looks up
 * each child by id in field order and either returns a binding holding all of them or throws,
 * naming the first one that is absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.R;

public final class FragmentGameLobbySecondTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout secondTab;

    @NonNull
    public final ViewPager2 secondTabPager;

    private FragmentGameLobbySecondTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout secondTab,
            @NonNull ViewPager2 secondTabPager) {
        this.rootView = rootView;
        this.secondTab = secondTab;
        this.secondTabPager = secondTabPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameLobbySecondTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameLobbySecondTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false, the inflater returns the layout's own root rather than parent. The root is
        // added by hand afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_game_lobby_second_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameLobbySecondTabBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found. For example, if second_tab exists but second_tab_pager does not, the exception
        // message ends with the full resource name of second_tab_pager.
        missingId: {
            id = R.id.second_tab;
            TabLayout secondTab = ViewBindings.findChildViewById(rootView, id);
            if (secondTab == null) {
                break missingId;
            }

            id = R.id.second_tab_pager;
            ViewPager2 secondTabPager = ViewBindings.findChildViewById(rootView, id);
            if (secondTabPager == null) {
                break missingId;
            }

            // Both children were found at this point. The root must still be a LinearLayout, or
            // this cast throws ClassCastException.
            return new FragmentGameLobbySecondTabBinding((LinearLayout) rootView, secondTab, secondTabPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
