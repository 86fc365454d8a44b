/*
 * Binds the edittext_register layout, whose root must be a RegFieldView, to four typed child
 * fields: two TextViews, an EditText and an ImageView. bind looks them up in a fixed order and
 * stops at the first one absent. The inflate overloads only inflate and delegate to bind, so every
 * instance holds all four views non-null.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.RegFieldView;

public final class EdittextRegisterBinding implements ViewBinding {
  private final RegFieldView rootView;

  public final TextView tvGetVerifyCode;

  public final TextView txtSymbol;

  public final EditText value;

  public final ImageView vertifyCodeImg;

  private EdittextRegisterBinding(RegFieldView rootView, TextView tvGetVerifyCode,
      TextView txtSymbol, EditText value, ImageView vertifyCodeImg) {
    this.rootView = rootView;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.txtSymbol = txtSymbol;
    this.value = value;
    this.vertifyCodeImg = vertifyCodeImg;
  }

  @Override
  public RegFieldView getRoot() {
    return rootView;
  }

  public static EdittextRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView runs on it;
   * the one-argument overload avoids this by passing null and false.
   */
  public static EdittextRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static EdittextRegisterBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the identifier that was not found.
    missingId: {
      id = R.id.tv_get_verifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vertify_code_img;
      ImageView vertifyCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (vertifyCodeImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // RegFieldView.
      return new EdittextRegisterBinding((RegFieldView) rootView, tvGetVerifyCode, txtSymbol, value,
          vertifyCodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
