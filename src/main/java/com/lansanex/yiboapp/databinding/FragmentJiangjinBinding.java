/*
 * Binds the fragment_jiangjin layout into typed references: a LinearLayout root, eighteen child
 * views and three included layouts, each wrapped in its own binding. inflate builds the tree and
 * passes the root to bind. bind resolves every id in a fixed order and treats each one as
 * required, so the first one missing aborts with a NullPointerException and no partly filled
 * binding is returned. Callers read the public final fields, which never change after
 * construction.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.RuleExpandFrameLayout;
import com.lansanex.yiboapp.view.XEditText;

public final class FragmentJiangjinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XEditText beishuInput;

    @NonNull
    public final CustomTouzhuSeekBar customSeekbar;

    /**
     * Nested binding for the included layout found under the empty id. Its inner views are reached
     * through this object, not through this class.
     */
    @NonNull
    public final ListviewEmptyViewBinding empty;

    @NonNull
    public final RuleExpandFrameLayout flExpand;

    /**
     * Nested LayoutBetBottomBinding, built from the view with the include_layout_bet_bottom id.
     */
    @NonNull
    public final LayoutBetBottomBinding includeLayoutBetBottom;

    @NonNull
    public final TextView jia;

    @NonNull
    public final TextView jian;

    @NonNull
    public final LinearLayout llBottomBet;

    /**
     * Bound from the ll_mode id. This is a different view from llMode1 even though the names look
     * alike.
     */
    @NonNull
    public final LinearLayout llMode;

    /**
     * Bound from the llMode id, not ll_mode. Field names and ids are crossed here, so match on the
     * id when changing either view in the layout.
     */
    @NonNull
    public final LinearLayout llMode1;

    @NonNull
    public final LinearLayout llModeAndMultiple;

    @NonNull
    public final LinearLayout llMultiple;

    @NonNull
    public final TextView lotName;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final TextView modeBtn;

    @NonNull
    public final TextView modle;

    @NonNull
    public final TextView multiple;

    @NonNull
    public final ImageView pullImg;

    @NonNull
    public final RecycleEmptyView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewMenu;

    /**
     * Nested LayoutJiangjinBetSimpleBottomBinding, built from the view with the simpleBottom id.
     */
    @NonNull
    public final LayoutJiangjinBetSimpleBottomBinding simpleBottom;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned non-null.
     */
    private FragmentJiangjinBinding(@NonNull LinearLayout rootView, @NonNull XEditText beishuInput,
            @NonNull CustomTouzhuSeekBar customSeekbar, @NonNull ListviewEmptyViewBinding empty,
            @NonNull RuleExpandFrameLayout flExpand, @NonNull LayoutBetBottomBinding includeLayoutBetBottom,
            @NonNull TextView jia, @NonNull TextView jian, @NonNull LinearLayout llBottomBet,
            @NonNull LinearLayout llMode, @NonNull LinearLayout llMode1, @NonNull LinearLayout llModeAndMultiple,
            @NonNull LinearLayout llMultiple, @NonNull TextView lotName, @NonNull LinearLayout menuView,
            @NonNull TextView modeBtn, @NonNull TextView modle, @NonNull TextView multiple, @NonNull ImageView pullImg,
            @NonNull RecycleEmptyView recyclerView, @NonNull RecyclerView recyclerViewMenu,
            @NonNull LayoutJiangjinBetSimpleBottomBinding simpleBottom) {
        this.rootView = rootView;
        this.beishuInput = beishuInput;
        this.customSeekbar = customSeekbar;
        this.empty = empty;
        this.flExpand = flExpand;
        this.includeLayoutBetBottom = includeLayoutBetBottom;
        this.jia = jia;
        this.jian = jian;
        this.llBottomBet = llBottomBet;
        this.llMode = llMode;
        this.llMode1 = llMode1;
        this.llModeAndMultiple = llModeAndMultiple;
        this.llMultiple = llMultiple;
        this.lotName = lotName;
        this.menuView = menuView;
        this.modeBtn = modeBtn;
        this.modle = modle;
        this.multiple = multiple;
        this.pullImg = pullImg;
        this.recyclerView = recyclerView;
        this.recyclerViewMenu = recyclerViewMenu;
        this.simpleBottom = simpleBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJiangjinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJiangjinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout's own root as the return value. The manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_jiangjin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJiangjinBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup so that, after any break, it names the failing view
        // for the message at the end.
        missingId: {
            id = R.id.beishu_input;
            XEditText beishuInput = ViewBindings.findChildViewById(rootView, id);
            if (beishuInput == null) {
                break missingId;
            }

            id = R.id.custom_seekbar;
            CustomTouzhuSeekBar customSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (customSeekbar == null) {
                break missingId;
            }

            id = R.id.empty;
            // Looked up as a plain View because it is the root of an included layout; it is
            // wrapped in its typed binding on the next step.
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The nested bind runs right away, before flExpand and every later id are checked. Any
            // exception it raises therefore comes ahead of a missing-id error for a later view.
            ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

            id = R.id.flExpand;
            RuleExpandFrameLayout flExpand = ViewBindings.findChildViewById(rootView, id);
            if (flExpand == null) {
                break missingId;
            }

            id = R.id.include_layout_bet_bottom;
            // Same pattern as empty: find the include's root as a View, then wrap it in
            // LayoutBetBottomBinding before moving on.
            View includeLayoutBetBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutBetBottom == null) {
                break missingId;
            }
            LayoutBetBottomBinding binding_include_layout_bet_bottom = LayoutBetBottomBinding.bind(
                    includeLayoutBetBottom);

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

            id = R.id.llBottomBet;
            LinearLayout llBottomBet = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBet == null) {
                break missingId;
            }

            id = R.id.ll_mode;
            LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
            if (llMode == null) {
                break missingId;
            }

            // R.id.llMode and R.id.ll_mode are two separate ids, and both must be present. If only
            // this one is absent, the message names llMode even though the field being filled is
            // llMode1.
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

            id = R.id.multiple;
            TextView multiple = ViewBindings.findChildViewById(rootView, id);
            if (multiple == null) {
                break missingId;
            }

            id = R.id.pull_img;
            ImageView pullImg = ViewBindings.findChildViewById(rootView, id);
            if (pullImg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // findChildViewById returns whatever type the variable declares, so a view of another
            // class under this id throws ClassCastException on assignment. That applies here to
            // RecycleEmptyView and on the next lookup to a plain RecyclerView.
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
            View simpleBottom = ViewBindings.findChildViewById(rootView, id);
            if (simpleBottom == null) {
                break missingId;
            }
            // The last lookup. Once this nested bind returns, all twenty-one references are
            // available for the constructor.
            LayoutJiangjinBetSimpleBottomBinding binding_simpleBottom = LayoutJiangjinBetSimpleBottomBinding.bind(
                    simpleBottom);

            // Arguments follow the constructor's parameter order exactly; swapping two views of
            // the same type, such as the LinearLayouts, would still compile.
            return new FragmentJiangjinBinding((LinearLayout) rootView, beishuInput, customSeekbar,
                    binding_empty, flExpand, binding_include_layout_bet_bottom, jia, jian, llBottomBet,
                    llMode, llMode1, llModeAndMultiple, llMultiple, lotName, menuView, modeBtn, modle,
                    multiple, pullImg, recyclerView, recyclerViewMenu, binding_simpleBottom);
        }
        // For example, if every view down to lot_name exists but menuView does not, id is menuView
        // and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
