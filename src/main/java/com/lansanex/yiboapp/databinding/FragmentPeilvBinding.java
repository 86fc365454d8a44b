/*
 * Binds the fragment_peilv layout: a root LinearLayout, its child views and two nested bindings
 * for included layouts, all exposed as final public fields. inflate inflates the layout and passes
 * the root to bind. bind walks the ids in a fixed order, stops at the first one it cannot find and
 * throws a NullPointerException naming it. For empty and simpleBottom, bind first finds the
 * included root as a plain View and then hands it to that layout's own bind. The layout field is
 * the root itself, not a looked-up child.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.RuleExpandFrameLayout;

/**
 * Built only by bind through the private constructor; every field is set once there and never
 * reassigned.
 */
public final class FragmentPeilvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomFunc;

    @NonNull
    public final LinearLayout btn1;

    @NonNull
    public final LinearLayout btn2;

    @NonNull
    public final CustomTouzhuSeekBar customSeekbar;

    /**
     * Typed as a plain View, so callers get only View methods, and bind does not check its class.
     */
    @NonNull
    public final View dividerCL;

    /**
     * A nested binding rather than a view: it wraps the included layout found under R.id.empty,
     * and the included root itself is reached through empty.getRoot().
     */
    @NonNull
    public final ListviewEmptyViewBinding empty;

    @NonNull
    public final RuleExpandFrameLayout flExpand;

    @NonNull
    public final LinearLayout historyRecord;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final TextView hxBz;

    @NonNull
    public final TextView hxZ;

    /**
     * Holds the same object as rootView and getRoot(), typed as LinearLayout; bind sets it by
     * casting the root instead of searching for an id.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Also a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearCLOptions;

    @NonNull
    public final TextView lotName;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final LimitEditText moneyInput;

    @NonNull
    public final LinearLayout moneyLayout;

    @NonNull
    public final ImageView pullImg;

    @NonNull
    public final LinearLayout recordBar;

    @NonNull
    public final RecycleEmptyView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewMenu;

    /**
     * Nested binding for the include found under R.id.simpleBottom; the include's own child views
     * are reached through this object, not through fields here.
     */
    @NonNull
    public final LayoutPeilvBetSimpleBottomBinding simpleBottom;

    @NonNull
    public final Spinner spinnerCL;

    @NonNull
    public final LinearLayout summaryBtns;

    @NonNull
    public final LinearLayout switchBar;

    @NonNull
    public final TextView txtFastAmount;

    @NonNull
    public final TextView txtLeft;

    @NonNull
    public final TextView txtRight;

    /**
     * Receives the nested bindings already built, so by the time it runs, both included layouts
     * have been bound.
     */
    private FragmentPeilvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomFunc,
            @NonNull LinearLayout btn1, @NonNull LinearLayout btn2,
            @NonNull CustomTouzhuSeekBar customSeekbar, @NonNull View dividerCL,
            @NonNull ListviewEmptyViewBinding empty, @NonNull RuleExpandFrameLayout flExpand,
            @NonNull LinearLayout historyRecord, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull TextView hxBz, @NonNull TextView hxZ, @NonNull LinearLayout layout,
            @NonNull View line, @NonNull LinearLayout linearCLOptions, @NonNull TextView lotName,
            @NonNull LinearLayout menuView, @NonNull LimitEditText moneyInput,
            @NonNull LinearLayout moneyLayout, @NonNull ImageView pullImg, @NonNull LinearLayout recordBar,
            @NonNull RecycleEmptyView recyclerView, @NonNull RecyclerView recyclerViewMenu,
            @NonNull LayoutPeilvBetSimpleBottomBinding simpleBottom, @NonNull Spinner spinnerCL,
            @NonNull LinearLayout summaryBtns, @NonNull LinearLayout switchBar,
            @NonNull TextView txtFastAmount, @NonNull TextView txtLeft, @NonNull TextView txtRight) {
        this.rootView = rootView;
        this.bottomFunc = bottomFunc;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.customSeekbar = customSeekbar;
        this.dividerCL = dividerCL;
        this.empty = empty;
        this.flExpand = flExpand;
        this.historyRecord = historyRecord;
        this.horizontalScrollView = horizontalScrollView;
        this.hxBz = hxBz;
        this.hxZ = hxZ;
        this.layout = layout;
        this.line = line;
        this.linearCLOptions = linearCLOptions;
        this.lotName = lotName;
        this.menuView = menuView;
        this.moneyInput = moneyInput;
        this.moneyLayout = moneyLayout;
        this.pullImg = pullImg;
        this.recordBar = recordBar;
        this.recyclerView = recyclerView;
        this.recyclerViewMenu = recyclerViewMenu;
        this.simpleBottom = simpleBottom;
        this.spinnerCL = spinnerCL;
        this.summaryBtns = summaryBtns;
        this.switchBar = switchBar;
        this.txtFastAmount = txtFastAmount;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
    }

    /**
     * Returns the same LinearLayout that the layout field holds.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root gets no parent-derived
     * layout params.
     */
    @NonNull
    public static FragmentPeilvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to compute the root's layout params. attachToRoot is always false, so
     * the binding root is the inflated layout. If attachToParent is true, the root is added by
     * addView, which needs a non-null parent, before bind checks any view.
     */
    @NonNull
    public static FragmentPeilvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_peilv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeilvBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id that failed.
        int id;
        // A break out of this labeled block skips construction and goes straight to the error path
        // after it.
        missingId: {
            // Lookups run in this order and stop at the first null, so only the earliest absent
            // view is ever reported.
            id = R.id.bottom_func;
            LinearLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
            if (bottomFunc == null) {
                break missingId;
            }

            id = R.id.btn1;
            LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.custom_seekbar;
            CustomTouzhuSeekBar customSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (customSeekbar == null) {
                break missingId;
            }

            id = R.id.dividerCL;
            View dividerCL = ViewBindings.findChildViewById(rootView, id);
            if (dividerCL == null) {
                break missingId;
            }

            id = R.id.empty;
            // Found as a plain View because it is the root of an included layout; its typed
            // children come from ListviewEmptyViewBinding.bind in the next step.
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates from here, before the remaining
            // ids in this method are checked.
            ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

            id = R.id.flExpand;
            RuleExpandFrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
            if (flExpand == null) {
                break missingId;
            }

            id = R.id.history_record;
            LinearLayout historyRecord = ViewBindings.findChildViewById(rootView, id);
            if (historyRecord == null) {
                break missingId;
            }

            id = R.id.horizontal_scroll_view;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.hx_bz;
            TextView hxBz = ViewBindings.findChildViewById(rootView, id);
            if (hxBz == null) {
                break missingId;
            }

            id = R.id.hx_z;
            TextView hxZ = ViewBindings.findChildViewById(rootView, id);
            if (hxZ == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, and id is not updated. A root that is not
            // a LinearLayout fails here with ClassCastException before any of the ids below are
            // checked.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearCLOptions;
            LinearLayout linearCLOptions = ViewBindings.findChildViewById(rootView, id);
            if (linearCLOptions == null) {
                break missingId;
            }

            id = R.id.lot_name;
            TextView lotName = ViewBindings.findChildViewById(rootView, id);
            if (lotName == null) {
                break missingId;
            }

            id = R.id.menuView;
            LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
            if (menuView == null) {
                break missingId;
            }

            id = R.id.money_input;
            LimitEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
            if (moneyInput == null) {
                break missingId;
            }

            id = R.id.money_layout;
            LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.pull_img;
            ImageView pullImg = ViewBindings.findChildViewById(rootView, id);
            if (pullImg == null) {
                break missingId;
            }

            id = R.id.record_bar;
            LinearLayout recordBar = ViewBindings.findChildViewById(rootView, id);
            if (recordBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecycleEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewMenu;
            RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMenu == null) {
                break missingId;
            }

            id = R.id.simpleBottom;
            // Like empty, the include's root is found as a plain View first and only then wrapped
            // by its own binding.
            View simpleBottom = ViewBindings.findChildViewById(rootView, id);
            if (simpleBottom == null) {
                break missingId;
            }
            // Runs before spinnerCL and the later ids, so an exception from this nested bind
            // surfaces first even if later views are also absent.
            LayoutPeilvBetSimpleBottomBinding binding_simpleBottom = LayoutPeilvBetSimpleBottomBinding.bind(simpleBottom);

            id = R.id.spinnerCL;
            Spinner spinnerCL = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCL == null) {
                break missingId;
            }

            id = R.id.summary_btns;
            LinearLayout summaryBtns = ViewBindings.findChildViewById(rootView, id);
            if (summaryBtns == null) {
                break missingId;
            }

            id = R.id.switch_bar;
            LinearLayout switchBar = ViewBindings.findChildViewById(rootView, id);
            if (switchBar == null) {
                break missingId;
            }

            id = R.id.txtFastAmount;
            TextView txtFastAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtFastAmount == null) {
                break missingId;
            }

            id = R.id.txtLeft;
            TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtLeft == null) {
                break missingId;
            }

            id = R.id.txtRight;
            TextView txtRight = ViewBindings.findChildViewById(rootView, id);
            if (txtRight == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded and both nested binds returned;
            // rootView and layout receive the same object.
            return new FragmentPeilvBinding((LinearLayout) rootView, bottomFunc, btn1, btn2,
                    customSeekbar, dividerCL, binding_empty, flExpand, historyRecord, horizontalScrollView,
                    hxBz, hxZ, layout, line, linearCLOptions, lotName, menuView, moneyInput, moneyLayout,
                    pullImg, recordBar, recyclerView, recyclerViewMenu, binding_simpleBottom, spinnerCL,
                    summaryBtns, switchBar, txtFastAmount, txtLeft, txtRight);
        }
        // Every break follows the assignment of the id just searched, so the name here is always
        // the view that was not found. For example, an absent pull_img leaves id equal to
        // R.id.pull_img, because all earlier ids were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
