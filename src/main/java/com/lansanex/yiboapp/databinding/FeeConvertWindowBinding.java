/*
 * Backs the fee_convert_window layout, rooted at a LinearLayout, with fields for its cancel and
 * convert buttons, a path label, a clear icon, an XEditText for the amount and the layout around
 * it. Callers get an instance from inflate or bind. bind finds the six children in declaration
 * order, and any failed lookup makes it throw instead of returning a partial object.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class FeeConvertWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancel;

  public final Button convert;

  public final TextView convertPath;

  public final ImageView imageClean;

  public final XEditText inputMoney;

  public final LinearLayout moneyInputLayout;

  /**
   * bind, the only caller, has already checked every argument for null.
   */
  private FeeConvertWindowBinding(LinearLayout rootView, Button cancel, Button convert,
      TextView convertPath, ImageView imageClean, XEditText inputMoney,
      LinearLayout moneyInputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.convert = convert;
    this.convertPath = convertPath;
    this.imageClean = imageClean;
    this.inputMoney = inputMoney;
    this.moneyInputLayout = moneyInputLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeeConvertWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeeConvertWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind's input the layout root; passing
    // true here would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.fee_convert_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FeeConvertWindowBinding bind(View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break the message reports the first
    // missing child: if imageClean is absent, input_money and money_input_layout are never looked
    // up.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.convert;
      Button convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.convert_path;
      TextView convertPath = ViewBindings.findChildViewById(rootView, id);
      if (convertPath == null) {
        break missingId;
      }

      id = R.id.imageClean;
      ImageView imageClean = ViewBindings.findChildViewById(rootView, id);
      if (imageClean == null) {
        break missingId;
      }

      id = R.id.input_money;
      XEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.money_input_layout;
      LinearLayout moneyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyInputLayout == null) {
        break missingId;
      }

      return new FeeConvertWindowBinding((LinearLayout) rootView, cancel, convert, convertPath,
          imageClean, inputMoney, moneyInputLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
