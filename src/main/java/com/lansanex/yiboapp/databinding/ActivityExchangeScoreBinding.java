/*
 * Binds the score exchange screen, R.layout.activity_exchange_score, whose root is a ScrollView,
 * to nine typed children: text views, a button, an image, an XEditText input and a LinearLayout.
 * inflate creates the tree and hands it to bind. bind finds each child by id in field order and
 * exits at the first missing one with an exception naming it. Only a complete set of children
 * reaches the private constructor, which stores them in final fields.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class ActivityExchangeScoreBinding implements ViewBinding {
    /**
     * Cast to ScrollView in bind after all nine children are found. A different root type throws
     * ClassCastException there.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView chargeMethodTxt;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView exchangeSummary;

    @NonNull
    public final ImageView header;

    /**
     * Custom input field. The view under R.id.input_money must be an XEditText or a subclass, or
     * its lookup in bind throws ClassCastException.
     */
    @NonNull
    public final XEditText inputMoney;

    @NonNull
    public final TextView leftMoney;

    @NonNull
    public final LinearLayout moneyClean;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView scores;

    private ActivityExchangeScoreBinding(@NonNull ScrollView rootView,
            @NonNull TextView chargeMethodTxt, @NonNull Button confirm,
            @NonNull TextView exchangeSummary, @NonNull ImageView header,
            @NonNull XEditText inputMoney, @NonNull TextView leftMoney,
            @NonNull LinearLayout moneyClean, @NonNull TextView name, @NonNull TextView scores) {
        this.rootView = rootView;
        this.chargeMethodTxt = chargeMethodTxt;
        this.confirm = confirm;
        this.exchangeSummary = exchangeSummary;
        this.header = header;
        this.inputMoney = inputMoney;
        this.leftMoney = leftMoney;
        this.moneyClean = moneyClean;
        this.name = name;
        this.scores = scores;
    }

    /**
     * Returns the ScrollView itself, narrowing ViewBinding's View return type, so callers can call
     * scroll methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExchangeScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent drops the root's layout_ attributes until the caller adds
        // it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; parent only supplies layout params, and attaching is
        // done below. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_exchange_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeScoreBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id;
        // Each break leaves id on the lookup that failed. If charge_method_txt through header are
        // found and input_money is not, control exits with id set to R.id.input_money, and the
        // message names input_money.
        missingId: {
            id = R.id.charge_method_txt;
            TextView chargeMethodTxt = ViewBindings.findChildViewById(rootView, id);
            if (chargeMethodTxt == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.exchange_summary;
            TextView exchangeSummary = ViewBindings.findChildViewById(rootView, id);
            if (exchangeSummary == null) {
                break missingId;
            }

            id = R.id.header;
            ImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.input_money;
            // The type is inferred from this variable, so a view of another class under this id
            // fails with ClassCastException here, not with the missing-view error.
            XEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
            if (inputMoney == null) {
                break missingId;
            }

            id = R.id.left_money;
            TextView leftMoney = ViewBindings.findChildViewById(rootView, id);
            if (leftMoney == null) {
                break missingId;
            }

            id = R.id.money_clean;
            LinearLayout moneyClean = ViewBindings.findChildViewById(rootView, id);
            if (moneyClean == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.scores;
            TextView scores = ViewBindings.findChildViewById(rootView, id);
            if (scores == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The ScrollView cast is the last
            // check before the instance exists.
            return new ActivityExchangeScoreBinding((ScrollView) rootView, chargeMethodTxt, confirm,
                    exchangeSummary, header, inputMoney, leftMoney, moneyClean, name, scores);
        }
        // Converts the saved id to its package:type/name form so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
