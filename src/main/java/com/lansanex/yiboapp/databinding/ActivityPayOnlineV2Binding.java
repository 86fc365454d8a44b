/*
 * Binds the activity_pay_online_v2 layout to seventeen typed view references so callers can reach
 * its children without repeated lookups. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind looks up every required child by id and only then calls the private
 * constructor. The fields are set once there and never change, so a binding is fixed to the single
 * view tree it was built from.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

/**
 * Holds one public final reference per required view; each one is non-null because bind refuses to
 * construct the object when any lookup fails.
 */
public final class ActivityPayOnlineV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
     * typed as LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final RecyclerView channels;

    @NonNull
    public final EditText edtTransferAmount;

    @NonNull
    public final ImageView imageArrow1;

    @NonNull
    public final ImageView imageArrow2;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final View lineArrow1;

    @NonNull
    public final View lineArrow2;

    @NonNull
    public final LinearLayout llPayWay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewFixed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarmPromptMoney;

    @NonNull
    public final TextView txtTips;

    @NonNull
    public final View view;

    /**
     * Refers to the ViewStub object itself; once the stub is inflated it removes itself from the
     * hierarchy, so the inflated content has to be taken from the View that ViewStub.inflate
     * returns, not from this field.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPayOnlineV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull RecyclerView channels, @NonNull EditText edtTransferAmount, @NonNull ImageView imageArrow1,
            @NonNull ImageView imageArrow2, @NonNull View line0, @NonNull View line1, @NonNull View lineArrow1,
            @NonNull View lineArrow2, @NonNull LinearLayout llPayWay, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewFixed, @NonNull TextView tvTitle, @NonNull TextView tvWarmPromptMoney,
            @NonNull TextView txtTips, @NonNull View view, @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.channels = channels;
        this.edtTransferAmount = edtTransferAmount;
        this.imageArrow1 = imageArrow1;
        this.imageArrow2 = imageArrow2;
        this.line0 = line0;
        this.line1 = line1;
        this.lineArrow1 = lineArrow1;
        this.lineArrow2 = lineArrow2;
        this.llPayWay = llPayWay;
        this.recyclerView = recyclerView;
        this.recyclerViewFixed = recyclerViewFixed;
        this.tvTitle = tvTitle;
        this.tvWarmPromptMoney = tvWarmPromptMoney;
        this.txtTips = txtTips;
        this.view = view;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no container to generate layout parameters from, so
     * the root's layout_ attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static ActivityPayOnlineV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPayOnlineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false so that inflate returns the layout's own root instead
        // of parent; parent is still passed so that layout parameters are generated for that root,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_pay_online_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required ids one at a time in a fixed order and builds the binding only when all
     * of them are found; if both btnConfirm and channels were absent, the error would name
     * btnConfirm because it is checked first.
     */
    @NonNull
    public static ActivityPayOnlineV2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error thrown below.
        int id;
        // id is assigned before each lookup so that after a break it still holds the id that
        // failed.
        missingId: {
            id = R.id.btnConfirm;
            // The lookup searches the children of rootView and their descendants, not rootView
            // itself.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.channels;
            RecyclerView channels = ViewBindings.findChildViewById(rootView, id);
            if (channels == null) {
                break missingId;
            }

            id = R.id.edtTransferAmount;
            EditText edtTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtTransferAmount == null) {
                break missingId;
            }

            id = R.id.imageArrow1;
            ImageView imageArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow1 == null) {
                break missingId;
            }

            id = R.id.imageArrow2;
            ImageView imageArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow2 == null) {
                break missingId;
            }

            id = R.id.line0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.lineArrow1;
            View lineArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (lineArrow1 == null) {
                break missingId;
            }

            id = R.id.lineArrow2;
            View lineArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (lineArrow2 == null) {
                break missingId;
            }

            id = R.id.ll_pay_way;
            LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
            if (llPayWay == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewFixed;
            RecyclerView recyclerViewFixed = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFixed == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_warm_prompt_money;
            TextView tvWarmPromptMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmPromptMoney == null) {
                break missingId;
            }

            id = R.id.txtTips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every lookup has already succeeded.
            return new ActivityPayOnlineV2Binding((LinearLayout) rootView, btnConfirm, channels, edtTransferAmount,
                    imageArrow1, imageArrow2, line0, line1, lineArrow1, lineArrow2, llPayWay, recyclerView,
                    recyclerViewFixed, tvTitle, tvWarmPromptMoney, txtTips, view, viewStub);
        }
        // Reached only through a break; getResourceName turns the numeric id into a
        // package:type/name string so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
