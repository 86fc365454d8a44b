/*
 * Binds the root LinearLayout of fragment_password_setting to two TextViews and three EditTexts
 * and exposes them as final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the five views in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class FragmentPasswordSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText edtNewPsw;

    @NonNull
    public final EditText edtNewPswAgain;

    @NonNull
    public final EditText edtOldPsw;

    @NonNull
    public final TextView txtHint;

    private FragmentPasswordSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull EditText edtNewPsw, @NonNull EditText edtNewPswAgain, @NonNull EditText edtOldPsw,
            @NonNull TextView txtHint) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtNewPsw = edtNewPsw;
        this.edtNewPswAgain = edtNewPswAgain;
        this.edtOldPsw = edtOldPsw;
        this.txtHint = txtHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the binding's root stays the inflated layout rather
        // than parent. When attaching is requested, addView does it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_password_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so breaking out of this block leaves id pointing at
        // the missing view. For example, if edtNewPswAgain is absent, btnConfirm and edtNewPsw
        // were already found and the message names R.id.edtNewPswAgain.
        missingId: {
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edtNewPsw;
            EditText edtNewPsw = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPsw == null) {
                break missingId;
            }

            id = R.id.edtNewPswAgain;
            EditText edtNewPswAgain = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPswAgain == null) {
                break missingId;
            }

            id = R.id.edtOldPsw;
            EditText edtOldPsw = ViewBindings.findChildViewById(rootView, id);
            if (edtOldPsw == null) {
                break missingId;
            }

            id = R.id.txtHint;
            TextView txtHint = ViewBindings.findChildViewById(rootView, id);
            if (txtHint == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root cast throws
            // ClassCastException, not the missing-view error, when the layout's top element is not
            // a LinearLayout.
            return new FragmentPasswordSettingBinding((LinearLayout) rootView, btnConfirm, edtNewPsw,
                    edtNewPswAgain, edtOldPsw, txtHint);
        }
        // getResourceName gives the readable name of the id left by the failed lookup, and that
        // name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
