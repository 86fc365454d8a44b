/*
 * Binds the zuihao_listitem layout, a LinearLayout row with six TextViews and one XEditText, to
 * typed fields. Both inflate overloads end in bind. bind finds all seven children by id in a fixed
 * order, then either builds the binding or throws an exception naming the first id it could not
 * find. The fields are final, so once built a binding always points at the views of the one row it
 * was made from.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class ZuihaoListitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView add;

    /**
     * Typed as XEditText; if the view under beishu_input is of another class, the lookup's
     * implicit cast makes bind throw ClassCastException.
     */
    @NonNull
    public final XEditText beishuInput;

    @NonNull
    public final TextView jian;

    @NonNull
    public final TextView lilv;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView qihao;

    @NonNull
    public final TextView totalTouzhuMoney;

    /**
     * Private, and reached only from bind after all seven views were found.
     */
    private ZuihaoListitemBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
            @NonNull XEditText beishuInput, @NonNull TextView jian, @NonNull TextView lilv,
            @NonNull TextView money, @NonNull TextView qihao,
            @NonNull TextView totalTouzhuMoney) {
        this.rootView = rootView;
        this.add = add;
        this.beishuInput = beishuInput;
        this.jian = jian;
        this.lilv = lilv;
        this.money = money;
        this.qihao = qihao;
        this.totalTouzhuMoney = totalTouzhuMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZuihaoListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZuihaoListitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.zuihao_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZuihaoListitemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Lookups run in declaration order and the first null ends the block, so if jian and money
        // are both missing, the exception names jian only.
        missingId: {
            id = R.id.add;
            TextView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.beishu_input;
            XEditText beishuInput = ViewBindings.findChildViewById(rootView, id);
            if (beishuInput == null) {
                break missingId;
            }

            id = R.id.jian;
            TextView jian = ViewBindings.findChildViewById(rootView, id);
            if (jian == null) {
                break missingId;
            }

            id = R.id.lilv;
            TextView lilv = ViewBindings.findChildViewById(rootView, id);
            if (lilv == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.qihao;
            TextView qihao = ViewBindings.findChildViewById(rootView, id);
            if (qihao == null) {
                break missingId;
            }

            id = R.id.total_touzhu_money;
            TextView totalTouzhuMoney = ViewBindings.findChildViewById(rootView, id);
            if (totalTouzhuMoney == null) {
                break missingId;
            }

            // Cast without a check, so bind throws ClassCastException for a root that is not a
            // LinearLayout.
            return new ZuihaoListitemBinding((LinearLayout) rootView, add, beishuInput, jian, lilv,
                    money, qihao, totalTouzhuMoney);
        }
        // Resolves id to its resource name for the message; id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
