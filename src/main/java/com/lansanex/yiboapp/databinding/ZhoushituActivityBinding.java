/*
 * Binds the zhoushitu_activity layout: a LinearLayout root holding a MagicIndicator, a title view
 * and a ViewPager. inflate builds the tree and passes it to bind. bind checks the three ids in
 * order and throws an exception naming the first one it cannot find. The title child is wrapped in
 * its own TopTitleBinding rather than kept as a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.example.anuo.immodule.view.magicindicator.MagicIndicator;
import com.lansanex.yiboapp.R;

public final class ZhoushituActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Nested binding for the title view, built by TopTitleBinding.bind, so the title's child views
     * are reached through this field.
     */
    @NonNull
    public final TopTitleBinding title;

    @NonNull
    public final ViewPager viewPager;

    private ZhoushituActivityBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull TopTitleBinding title,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZhoushituActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZhoushituActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zhoushitu_activity, parent, false);
        // attachToParent true requires a non-null parent, because the view is added by hand here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZhoushituActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Runs before the viewPager lookup, so if TopTitleBinding.bind throws, the ViewPager
            // is never checked.
            TopTitleBinding binding_title = TopTitleBinding.bind(title);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout causes
            // ClassCastException.
            return new ZhoushituActivityBinding((LinearLayout) rootView, magicIndicator,
                    binding_title, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
