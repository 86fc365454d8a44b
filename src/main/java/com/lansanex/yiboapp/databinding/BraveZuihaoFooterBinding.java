/*
 * Binds brave_zuihao_footer: a LinearLayout root with four TextViews, an XEditText, a Button and a
 * SkinLeftTextView. The inflate overloads create the tree and pass it to bind. bind checks seven
 * ids, from add through zuihao_check, in the order the constructor takes them, and throws a
 * NullPointerException naming the first that is absent. Each field is final and set once in the
 * private constructor.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simon.view.SkinLeftTextView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class BraveZuihaoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView jian;

  /**
   * Typed as this app's XEditText; bind accepts only a view of that class under qihao_input.
   */
  @NonNull
  public final XEditText qihaoInput;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalQishu;

  @NonNull
  public final Button touzhuBtn;

  /**
   * Typed as SkinLeftTextView from the com.simon.view package; a plain TextView under zuihao_check
   * would fail the assignment in bind.
   */
  @NonNull
  public final SkinLeftTextView zuihaoCheck;

  /**
   * Private, so all seven views are resolved and non-null before any field is assigned.
   */
  private BraveZuihaoFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView jian, @NonNull XEditText qihaoInput, @NonNull TextView totalMoney,
      @NonNull TextView totalQishu, @NonNull Button touzhuBtn,
      @NonNull SkinLeftTextView zuihaoCheck) {
    this.rootView = rootView;
    this.add = add;
    this.jian = jian;
    this.qihaoInput = qihaoInput;
    this.totalMoney = totalMoney;
    this.totalQishu = totalQishu;
    this.touzhuBtn = touzhuBtn;
    this.zuihaoCheck = zuihaoCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraveZuihaoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so no container layout params are derived, and the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BraveZuihaoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the inflater size the root for that parent. The
    // addView that follows runs only for attachToParent true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.brave_zuihao_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraveZuihaoFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add;
      // The search covers only views below the root, so an id placed on the LinearLayout root
      // itself is never found.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.qihao_input;
      // findChildViewById is generic, so a view under qihao_input of a class other than XEditText
      // passes the lookup and then throws ClassCastException at this assignment.
      XEditText qihaoInput = ViewBindings.findChildViewById(rootView, id);
      if (qihaoInput == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_qishu;
      TextView totalQishu = ViewBindings.findChildViewById(rootView, id);
      if (totalQishu == null) {
        break missingId;
      }

      id = R.id.touzhu_btn;
      // Typed as Button, which is narrower than the TextView fields above; the layout must declare
      // a Button or a subclass here.
      Button touzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (touzhuBtn == null) {
        break missingId;
      }

      id = R.id.zuihao_check;
      SkinLeftTextView zuihaoCheck = ViewBindings.findChildViewById(rootView, id);
      if (zuihaoCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after every
      // lookup has succeeded.
      return new BraveZuihaoFooterBinding((LinearLayout) rootView, add, jian, qihaoInput,
          totalMoney, totalQishu, touzhuBtn, zuihaoCheck);
    }
    // For example, if add, jian and qihao_input resolve but total_money does not, id holds
    // R.id.total_money and the remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
