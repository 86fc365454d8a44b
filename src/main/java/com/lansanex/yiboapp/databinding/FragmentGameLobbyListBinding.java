/*
 * Gives typed access to a layout whose root view is itself an ExtendRecyclerView. inflate builds
 * the view tree and passes its root to bind, which only casts that root and looks up no children.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.pullextend.ExtendRecyclerView;

public final class FragmentGameLobbyListBinding implements ViewBinding {
    @NonNull
    private final ExtendRecyclerView rootView;

    @NonNull
    public final ExtendRecyclerView gameLobbyListRecycleView;

    private FragmentGameLobbyListBinding(@NonNull ExtendRecyclerView rootView,
            @NonNull ExtendRecyclerView gameLobbyListRecycleView) {
        this.rootView = rootView;
        this.gameLobbyListRecycleView = gameLobbyListRecycleView;
    }

    @Override
    @NonNull
    public ExtendRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameLobbyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameLobbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent.
        // Attaching is then done by hand, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_game_lobby_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameLobbyListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the list itself. gameLobbyListRecycleView
        // and getRoot() therefore return the same object, and a root of any other class throws
        // ClassCastException here.
        ExtendRecyclerView gameLobbyListRecycleView = (ExtendRecyclerView) rootView;

        return new FragmentGameLobbyListBinding((ExtendRecyclerView) rootView, gameLobbyListRecycleView);
    }
}
