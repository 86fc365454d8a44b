/*
 * Gives typed, non-null access to the twenty-five id-tagged views of the activity_bet_simple
 * layout, whose root is a FrameLayout. Callers either call inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a root they already have. bind looks each view
 * up by id in a fixed order. It either builds the binding through the private constructor or
 * throws at the first id it cannot find, so a returned binding never holds a null field. The only
 * state is the final view references, each set once at construction.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LotteryMenuView;
import com.lansanex.yiboapp.view.TopTitleView;

/**
 * Only bind creates instances, since the constructor is private. An instance holds references and
 * does no work itself, so it keeps those views reachable for as long as it is held.
 */
public final class ActivityBetSimpleBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object bind received.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoordinatorLayout betSimpleFloatRoot;

    @NonNull
    public final TextView emptyOpenNumer;

    @NonNull
    public final FrameLayout flChatRoom;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final TextView hourDecade;

    @NonNull
    public final TextView hourUnit;

    @NonNull
    public final DrawerLayout layoutDrawer;

    @NonNull
    public final LinearLayout llChooseLottery;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llJumpToOpenResult;

    @NonNull
    public final LinearLayout llOrdinarySimple;

    @NonNull
    public final LinearLayout llShowHideOpenResult;

    @NonNull
    public final LinearLayout llXiazhuqu;

    @NonNull
    public final TextView minuteDecade;

    @NonNull
    public final TextView minuteUnit;

    @NonNull
    public final GridView numbers;

    @NonNull
    public final RecyclerView openResultList;

    @NonNull
    public final TextView qihao;

    @NonNull
    public final TextView qihaoFeng;

    @NonNull
    public final TextView secondDecade;

    @NonNull
    public final TextView secondUnit;

    @NonNull
    public final TopTitleView topView;

    @NonNull
    public final TextView txtChooseLottery;

    @NonNull
    public final TextView txtStopBet;

    @NonNull
    public final LotteryMenuView viewNav;

    /**
     * Stores references only. The argument order must match the call at the end of bind, and
     * eleven parameters are TextViews, so a swapped pair would still compile and wire the wrong
     * views.
     */
    private ActivityBetSimpleBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout betSimpleFloatRoot, @NonNull TextView emptyOpenNumer,
            @NonNull FrameLayout flChatRoom, @NonNull FrameLayout fragment,
            @NonNull TextView hourDecade, @NonNull TextView hourUnit,
            @NonNull DrawerLayout layoutDrawer, @NonNull LinearLayout llChooseLottery,
            @NonNull LinearLayout llCountDown, @NonNull LinearLayout llJumpToOpenResult,
            @NonNull LinearLayout llOrdinarySimple, @NonNull LinearLayout llShowHideOpenResult,
            @NonNull LinearLayout llXiazhuqu, @NonNull TextView minuteDecade,
            @NonNull TextView minuteUnit, @NonNull GridView numbers,
            @NonNull RecyclerView openResultList, @NonNull TextView qihao,
            @NonNull TextView qihaoFeng, @NonNull TextView secondDecade,
            @NonNull TextView secondUnit, @NonNull TopTitleView topView,
            @NonNull TextView txtChooseLottery, @NonNull TextView txtStopBet,
            @NonNull LotteryMenuView viewNav) {
        this.rootView = rootView;
        this.betSimpleFloatRoot = betSimpleFloatRoot;
        this.emptyOpenNumer = emptyOpenNumer;
        this.flChatRoom = flChatRoom;
        this.fragment = fragment;
        this.hourDecade = hourDecade;
        this.hourUnit = hourUnit;
        this.layoutDrawer = layoutDrawer;
        this.llChooseLottery = llChooseLottery;
        this.llCountDown = llCountDown;
        this.llJumpToOpenResult = llJumpToOpenResult;
        this.llOrdinarySimple = llOrdinarySimple;
        this.llShowHideOpenResult = llShowHideOpenResult;
        this.llXiazhuqu = llXiazhuqu;
        this.minuteDecade = minuteDecade;
        this.minuteUnit = minuteUnit;
        this.numbers = numbers;
        this.openResultList = openResultList;
        this.qihao = qihao;
        this.qihaoFeng = qihaoFeng;
        this.secondDecade = secondDecade;
        this.secondUnit = secondUnit;
        this.topView = topView;
        this.txtChooseLottery = txtChooseLottery;
        this.txtStopBet = txtStopBet;
        this.viewNav = viewNav;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityBetSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied. Use the three-argument form when the parent is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBetSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params. That
        // way root is always the layout's own root rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_bet_simple, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBetSimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor with id still
        // holding the id that failed. A run with no break returns from inside, so the code after
        // the block is reached only on failure.
        missingId: {
            id = R.id.bet_simple_float_root;
            // findChildViewById searches the views below rootView, not rootView itself. A null
            // result stops every later lookup.
            CoordinatorLayout betSimpleFloatRoot = ViewBindings.findChildViewById(rootView, id);
            if (betSimpleFloatRoot == null) {
                break missingId;
            }

            id = R.id.empty_open_numer;
            TextView emptyOpenNumer = ViewBindings.findChildViewById(rootView, id);
            if (emptyOpenNumer == null) {
                break missingId;
            }

            id = R.id.fl_chat_room;
            FrameLayout flChatRoom = ViewBindings.findChildViewById(rootView, id);
            if (flChatRoom == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.hourDecade;
            TextView hourDecade = ViewBindings.findChildViewById(rootView, id);
            if (hourDecade == null) {
                break missingId;
            }

            id = R.id.hourUnit;
            TextView hourUnit = ViewBindings.findChildViewById(rootView, id);
            if (hourUnit == null) {
                break missingId;
            }

            id = R.id.layout_drawer;
            DrawerLayout layoutDrawer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrawer == null) {
                break missingId;
            }

            id = R.id.llChooseLottery;
            LinearLayout llChooseLottery = ViewBindings.findChildViewById(rootView, id);
            if (llChooseLottery == null) {
                break missingId;
            }

            id = R.id.llCountDown;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.ll_jump_to_open_result;
            LinearLayout llJumpToOpenResult = ViewBindings.findChildViewById(rootView, id);
            if (llJumpToOpenResult == null) {
                break missingId;
            }

            id = R.id.ll_ordinary_simple;
            LinearLayout llOrdinarySimple = ViewBindings.findChildViewById(rootView, id);
            if (llOrdinarySimple == null) {
                break missingId;
            }

            id = R.id.ll_show_hide_open_result;
            LinearLayout llShowHideOpenResult = ViewBindings.findChildViewById(rootView, id);
            if (llShowHideOpenResult == null) {
                break missingId;
            }

            id = R.id.ll_xiazhuqu;
            LinearLayout llXiazhuqu = ViewBindings.findChildViewById(rootView, id);
            if (llXiazhuqu == null) {
                break missingId;
            }

            id = R.id.minuteDecade;
            TextView minuteDecade = ViewBindings.findChildViewById(rootView, id);
            if (minuteDecade == null) {
                break missingId;
            }

            id = R.id.minuteUnit;
            TextView minuteUnit = ViewBindings.findChildViewById(rootView, id);
            if (minuteUnit == null) {
                break missingId;
            }

            id = R.id.numbers;
            GridView numbers = ViewBindings.findChildViewById(rootView, id);
            if (numbers == null) {
                break missingId;
            }

            id = R.id.open_result_list;
            RecyclerView openResultList = ViewBindings.findChildViewById(rootView, id);
            if (openResultList == null) {
                break missingId;
            }

            id = R.id.qihao;
            TextView qihao = ViewBindings.findChildViewById(rootView, id);
            if (qihao == null) {
                break missingId;
            }

            id = R.id.qihaoFeng;
            TextView qihaoFeng = ViewBindings.findChildViewById(rootView, id);
            if (qihaoFeng == null) {
                break missingId;
            }

            id = R.id.secondDecade;
            TextView secondDecade = ViewBindings.findChildViewById(rootView, id);
            if (secondDecade == null) {
                break missingId;
            }

            id = R.id.secondUnit;
            TextView secondUnit = ViewBindings.findChildViewById(rootView, id);
            if (secondUnit == null) {
                break missingId;
            }

            id = R.id.topView;
            TopTitleView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txtChooseLottery;
            TextView txtChooseLottery = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseLottery == null) {
                break missingId;
            }

            id = R.id.txtStopBet;
            TextView txtStopBet = ViewBindings.findChildViewById(rootView, id);
            if (txtStopBet == null) {
                break missingId;
            }

            id = R.id.view_nav;
            LotteryMenuView viewNav = ViewBindings.findChildViewById(rootView, id);
            // This is the last lookup: only when all twenty-five views are found does control
            // reach the constructor.
            if (viewNav == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout. A root of another type throws
            // ClassCastException here rather than a missing-view error.
            return new ActivityBetSimpleBinding((FrameLayout) rootView, betSimpleFloatRoot,
                    emptyOpenNumer, flChatRoom, fragment, hourDecade, hourUnit, layoutDrawer,
                    llChooseLottery, llCountDown, llJumpToOpenResult, llOrdinarySimple,
                    llShowHideOpenResult, llXiazhuqu, minuteDecade, minuteUnit, numbers,
                    openResultList, qihao, qihaoFeng, secondDecade, secondUnit, topView,
                    txtChooseLottery, txtStopBet, viewNav);
        }
        // Example: if txtStopBet is missing, id is R.id.txtStopBet when the break happens. The 23
        // views found before it are dropped, viewNav is never looked up, and the name comes back
        // in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so the message names the
        // id, not the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
