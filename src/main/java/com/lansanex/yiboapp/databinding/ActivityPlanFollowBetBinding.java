/*
 * Binds the activity_plan_follow_bet layout, a LinearLayout root, to its child views, two of which
 * are wrapped in nested ListviewEmptyViewBinding objects. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id in a fixed order; for the
 * follow_empty and plan_empty ids it also builds the nested binding from the found view before
 * moving on. The binding is constructed only when every lookup succeeds; otherwise the first
 * missing id is reported in a NullPointerException.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.TopTitleView;

/**
 * Public fields are final and non-null after construction; followEmpty and planEmpty hold bindings
 * rather than views, so their children are reached through those objects.
 */
public final class ActivityPlanFollowBetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view found under follow_empty, not the view itself; getRoot
     * on it gives that view.
     */
    @NonNull
    public final ListviewEmptyViewBinding followEmpty;

    @NonNull
    public final LinearLayout llJihua;

    @NonNull
    public final LinearLayout llWanfa;

    @NonNull
    public final LinearLayout llWanfaJihua;

    /**
     * Built the same way as followEmpty, from the view found under plan_empty, so the two share
     * one binding class but refer to separate view trees.
     */
    @NonNull
    public final ListviewEmptyViewBinding planEmpty;

    @NonNull
    public final TextView planLeft;

    @NonNull
    public final TextView planRight;

    /**
     * RecycleEmptyView is used for both lists here rather than RecyclerView, so callers get that
     * class's members directly.
     */
    @NonNull
    public final RecycleEmptyView rcyFollowList;

    @NonNull
    public final RecycleEmptyView rcyPlanFollow;

    /**
     * The androidx SwipeRefreshLayout, unlike the extended class used in other bindings.
     */
    @NonNull
    public final SwipeRefreshLayout swfPlanList;

    @NonNull
    public final TopTitleView topView;

    @NonNull
    public final TextView txtFengpan;

    @NonNull
    public final TextView txtJihua;

    @NonNull
    public final TextView txtKaipan;

    @NonNull
    public final TextView txtLunshu;

    @NonNull
    public final TextView txtQihao;

    @NonNull
    public final TextView txtWanfa;

    /**
     * Private; its only caller is bind, which passes the two nested bindings rather than the raw
     * views they wrap.
     */
    private ActivityPlanFollowBetBinding(@NonNull LinearLayout rootView,
            @NonNull ListviewEmptyViewBinding followEmpty, @NonNull LinearLayout llJihua, @NonNull LinearLayout llWanfa,
            @NonNull LinearLayout llWanfaJihua, @NonNull ListviewEmptyViewBinding planEmpty,
            @NonNull TextView planLeft, @NonNull TextView planRight, @NonNull RecycleEmptyView rcyFollowList,
            @NonNull RecycleEmptyView rcyPlanFollow, @NonNull SwipeRefreshLayout swfPlanList,
            @NonNull TopTitleView topView, @NonNull TextView txtFengpan, @NonNull TextView txtJihua,
            @NonNull TextView txtKaipan, @NonNull TextView txtLunshu, @NonNull TextView txtQihao,
            @NonNull TextView txtWanfa) {
        this.rootView = rootView;
        this.followEmpty = followEmpty;
        this.llJihua = llJihua;
        this.llWanfa = llWanfa;
        this.llWanfaJihua = llWanfaJihua;
        this.planEmpty = planEmpty;
        this.planLeft = planLeft;
        this.planRight = planRight;
        this.rcyFollowList = rcyFollowList;
        this.rcyPlanFollow = rcyPlanFollow;
        this.swfPlanList = swfPlanList;
        this.topView = topView;
        this.txtFengpan = txtFengpan;
        this.txtJihua = txtJihua;
        this.txtKaipan = txtKaipan;
        this.txtLunshu = txtLunshu;
        this.txtQihao = txtQihao;
        this.txtWanfa = txtWanfa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
     * applied at this point.
     */
    @NonNull
    public static ActivityPlanFollowBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanFollowBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout's root instead of
        // parent; parent, if given, still supplies layout parameters, and it must be non-null
        // whenever attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.activity_plan_follow_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order from follow_empty to txt_wanfa; the first null ends the block,
     * so when several are missing only the earliest in that order is named.
     */
    @NonNull
    public static ActivityPlanFollowBetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error thrown below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        missingId: {
            id = R.id.follow_empty;
            // Looked up as a plain View because it is handed to ListviewEmptyViewBinding.bind next
            // rather than stored directly.
            View followEmpty = ViewBindings.findChildViewById(rootView, id);
            if (followEmpty == null) {
                break missingId;
            }
            // The nested binding is created as soon as its view is found, before any later id is
            // checked, so an exception from ListviewEmptyViewBinding.bind propagates straight out
            // of this method without reaching the missingId handling.
            ListviewEmptyViewBinding binding_followEmpty = ListviewEmptyViewBinding.bind(followEmpty);

            id = R.id.ll_jihua;
            LinearLayout llJihua = ViewBindings.findChildViewById(rootView, id);
            if (llJihua == null) {
                break missingId;
            }

            id = R.id.ll_wanfa;
            LinearLayout llWanfa = ViewBindings.findChildViewById(rootView, id);
            if (llWanfa == null) {
                break missingId;
            }

            id = R.id.ll_wanfa_jihua;
            LinearLayout llWanfaJihua = ViewBindings.findChildViewById(rootView, id);
            if (llWanfaJihua == null) {
                break missingId;
            }

            id = R.id.plan_empty;
            View planEmpty = ViewBindings.findChildViewById(rootView, id);
            if (planEmpty == null) {
                break missingId;
            }
            // Same pattern as follow_empty: the view found under plan_empty becomes its own
            // ListviewEmptyViewBinding before the lookups continue.
            ListviewEmptyViewBinding binding_planEmpty = ListviewEmptyViewBinding.bind(planEmpty);

            id = R.id.plan_left;
            TextView planLeft = ViewBindings.findChildViewById(rootView, id);
            if (planLeft == null) {
                break missingId;
            }

            id = R.id.plan_right;
            TextView planRight = ViewBindings.findChildViewById(rootView, id);
            if (planRight == null) {
                break missingId;
            }

            id = R.id.rcy_follow_list;
            RecycleEmptyView rcyFollowList = ViewBindings.findChildViewById(rootView, id);
            if (rcyFollowList == null) {
                break missingId;
            }

            id = R.id.rcy_plan_follow;
            RecycleEmptyView rcyPlanFollow = ViewBindings.findChildViewById(rootView, id);
            if (rcyPlanFollow == null) {
                break missingId;
            }

            id = R.id.swf_plan_list;
            // The generic lookup returns the type the variable declares; if the view under
            // swf_plan_list is not a SwipeRefreshLayout, a ClassCastException arises here rather
            // than a missing-id error.
            SwipeRefreshLayout swfPlanList = ViewBindings.findChildViewById(rootView, id);
            if (swfPlanList == null) {
                break missingId;
            }

            id = R.id.topView;
            TopTitleView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txt_fengpan;
            TextView txtFengpan = ViewBindings.findChildViewById(rootView, id);
            if (txtFengpan == null) {
                break missingId;
            }

            id = R.id.txt_jihua;
            TextView txtJihua = ViewBindings.findChildViewById(rootView, id);
            if (txtJihua == null) {
                break missingId;
            }

            id = R.id.txt_kaipan;
            TextView txtKaipan = ViewBindings.findChildViewById(rootView, id);
            if (txtKaipan == null) {
                break missingId;
            }

            id = R.id.txt_lunshu;
            TextView txtLunshu = ViewBindings.findChildViewById(rootView, id);
            if (txtLunshu == null) {
                break missingId;
            }

            id = R.id.txt_qihao;
            TextView txtQihao = ViewBindings.findChildViewById(rootView, id);
            if (txtQihao == null) {
                break missingId;
            }

            id = R.id.txt_wanfa;
            TextView txtWanfa = ViewBindings.findChildViewById(rootView, id);
            if (txtWanfa == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout uses another
            // root type, even after every lookup has passed.
            return new ActivityPlanFollowBetBinding((LinearLayout) rootView, binding_followEmpty, llJihua, llWanfa,
                    llWanfaJihua, binding_planEmpty, planLeft, planRight, rcyFollowList, rcyPlanFollow, swfPlanList,
                    topView, txtFengpan, txtJihua, txtKaipan, txtLunshu, txtQihao, txtWanfa);
        }
        // Reached only through a break; getResourceName converts the failed id into a
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
