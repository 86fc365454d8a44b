/*
 * Holds typed references to the views of the fragment_order_comfirm layout, so callers do not have
 * to look views up by id. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child id in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the lookups and is reported by name in a NullPointerException.
 * All fields are final and set once, so one binding describes exactly one inflated view tree.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBarForChat;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.XEditText;
import com.lansanex.yiboapp.view.XListView;

/**
 * Instances come only from bind, because the constructor is private; once construction succeeds,
 * every public field is non-null.
 */
public final class FragmentOrderComfirmBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final XEditText beishuInput;

    @NonNull
    public final LinearLayout bottomFunc;

    @NonNull
    public final CustomTouzhuSeekBarForChat customSeekbarGf;

    @NonNull
    public final CustomTouzhuSeekBarForChat customSeekbarXy;

    @NonNull
    public final LinearLayout historyRecord;

    @NonNull
    public final TextView jia;

    @NonNull
    public final TextView jian;

    @NonNull
    public final LinearLayout llMode;

    /**
     * Bound to R.id.llMode, not to R.id.ll_mode, which backs llMode; the two ids are distinct, so
     * these fields hold different views.
     */
    @NonNull
    public final LinearLayout llMode1;

    @NonNull
    public final LinearLayout llModeAndMultiple;

    @NonNull
    public final LinearLayout llMultiple;

    @NonNull
    public final LinearLayout llXyBottom;

    @NonNull
    public final TextView modeBtn;

    @NonNull
    public final TextView modle;

    @NonNull
    public final LimitEditText moneyInput;

    @NonNull
    public final LinearLayout moneyLayout;

    @NonNull
    public final TextView multiple;

    @NonNull
    public final XListView rcyBetList;

    @NonNull
    public final LinearLayout recordBar;

    @NonNull
    public final TextView txtFastAmount;

    /**
     * Only stores views that bind has already found and null-checked; it does no lookups or checks
     * of its own.
     */
    private FragmentOrderComfirmBinding(@NonNull ConstraintLayout rootView, @NonNull XEditText beishuInput,
            @NonNull LinearLayout bottomFunc, @NonNull CustomTouzhuSeekBarForChat customSeekbarGf,
            @NonNull CustomTouzhuSeekBarForChat customSeekbarXy, @NonNull LinearLayout historyRecord,
            @NonNull TextView jia, @NonNull TextView jian, @NonNull LinearLayout llMode,
            @NonNull LinearLayout llMode1, @NonNull LinearLayout llModeAndMultiple,
            @NonNull LinearLayout llMultiple, @NonNull LinearLayout llXyBottom, @NonNull TextView modeBtn,
            @NonNull TextView modle, @NonNull LimitEditText moneyInput, @NonNull LinearLayout moneyLayout,
            @NonNull TextView multiple, @NonNull XListView rcyBetList, @NonNull LinearLayout recordBar,
            @NonNull TextView txtFastAmount) {
        this.rootView = rootView;
        this.beishuInput = beishuInput;
        this.bottomFunc = bottomFunc;
        this.customSeekbarGf = customSeekbarGf;
        this.customSeekbarXy = customSeekbarXy;
        this.historyRecord = historyRecord;
        this.jia = jia;
        this.jian = jian;
        this.llMode = llMode;
        this.llMode1 = llMode1;
        this.llModeAndMultiple = llModeAndMultiple;
        this.llMultiple = llMultiple;
        this.llXyBottom = llXyBottom;
        this.modeBtn = modeBtn;
        this.modle = modle;
        this.moneyInput = moneyInput;
        this.moneyLayout = moneyLayout;
        this.multiple = multiple;
        this.rcyBetList = rcyBetList;
        this.recordBar = recordBar;
        this.txtFastAmount = txtFastAmount;
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout so callers can use it without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static FragmentOrderComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to LayoutInflater only so the root's layout params are computed against it.
     * attachToRoot is always false there, so the returned view is the inflated layout and not the
     * parent. The view is then added by hand when attachToParent is true, which requires a
     * non-null parent; with a null parent, addView fails.
     */
    @NonNull
    public static FragmentOrderComfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_comfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderComfirmBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is assigned before each lookup, so after a break it
        // names the view that was not found.
        int id;
        // Labeled block that is the single exit for every missing view: a break skips the
        // constructor call and falls through to the error path below.
        missingId: {
            id = R.id.beishu_input;
            // Lookups run in this order and stop at the first null, so when several views are
            // absent only the earliest one in this sequence is reported.
            XEditText beishuInput = ViewBindings.findChildViewById(rootView, id);
            if (beishuInput == null) {
                break missingId;
            }

            id = R.id.bottom_func;
            LinearLayout bottomFunc = ViewBindings.findChildViewById(rootView, id);
            if (bottomFunc == null) {
                break missingId;
            }

            id = R.id.custom_seekbar_gf;
            CustomTouzhuSeekBarForChat customSeekbarGf = ViewBindings.findChildViewById(rootView, id);
            if (customSeekbarGf == null) {
                break missingId;
            }

            id = R.id.custom_seekbar_xy;
            CustomTouzhuSeekBarForChat customSeekbarXy = ViewBindings.findChildViewById(rootView, id);
            if (customSeekbarXy == null) {
                break missingId;
            }

            id = R.id.history_record;
            LinearLayout historyRecord = ViewBindings.findChildViewById(rootView, id);
            if (historyRecord == null) {
                break missingId;
            }

            id = R.id.jia;
            TextView jia = ViewBindings.findChildViewById(rootView, id);
            if (jia == null) {
                break missingId;
            }

            id = R.id.jian;
            TextView jian = ViewBindings.findChildViewById(rootView, id);
            if (jian == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            id = R.id.llMode;
            LinearLayout llMode1 = ViewBindings.findChildViewById(rootView, id);
            if (llMode1 == null) {
                break missingId;
            }

            id = R.id.ll_mode_and_multiple;
            LinearLayout llModeAndMultiple = ViewBindings.findChildViewById(rootView, id);
            if (llModeAndMultiple == null) {
                break missingId;
            }

            id = R.id.ll_multiple;
            LinearLayout llMultiple = ViewBindings.findChildViewById(rootView, id);
            if (llMultiple == null) {
                break missingId;
            }

            id = R.id.ll_xy_bottom;
            LinearLayout llXyBottom = ViewBindings.findChildViewById(rootView, id);
            if (llXyBottom == null) {
                break missingId;
            }

            id = R.id.mode_btn;
            TextView modeBtn = ViewBindings.findChildViewById(rootView, id);
            if (modeBtn == null) {
                break missingId;
            }

            id = R.id.modle;
            TextView modle = ViewBindings.findChildViewById(rootView, id);
            if (modle == null) {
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

            id = R.id.multiple;
            TextView multiple = ViewBindings.findChildViewById(rootView, id);
            if (multiple == null) {
                break missingId;
            }

            id = R.id.rcy_bet_list;
            XListView rcyBetList = ViewBindings.findChildViewById(rootView, id);
            if (rcyBetList == null) {
                break missingId;
            }

            id = R.id.record_bar;
            LinearLayout recordBar = ViewBindings.findChildViewById(rootView, id);
            if (recordBar == null) {
                break missingId;
            }

            id = R.id.txtFastAmount;
            TextView txtFastAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtFastAmount == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException rather than the missing-view
            // error.
            return new FragmentOrderComfirmBinding((ConstraintLayout) rootView, beishuInput, bottomFunc,
                    customSeekbarGf, customSeekbarXy, historyRecord, jia, jian, llMode, llMode1,
                    llModeAndMultiple, llMultiple, llXyBottom, modeBtn, modle, moneyInput, moneyLayout,
                    multiple, rcyBetList, recordBar, txtFastAmount);
        }
        // Turns the numeric id into its resource name for the message. For example, if jia is
        // absent, id still equals R.id.jia, and the exception text ends with that id's name rather
        // than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
