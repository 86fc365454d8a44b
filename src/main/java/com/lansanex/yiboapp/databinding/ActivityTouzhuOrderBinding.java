/*
 * Gives typed references to the views of the activity_touzhu_order layout under a LinearLayout
 * root. Two of them, empty and title, are kept as nested bindings (ListviewEmptyViewBinding and
 * TopTitleBinding) rather than as views. The rest are kept directly: three TextViews, two Buttons,
 * a LinearLayout and a LimitEditText. Inflating routes the new root into bind, which finds every
 * view by id in a fixed order, builds the two nested bindings as it goes, and throws at the first
 * absent view.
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

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.LimitEditText;

public final class ActivityTouzhuOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againTouzhu;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ListviewEmptyViewBinding empty;

  @NonNull
  public final LinearLayout func;

  @NonNull
  public final LimitEditText inputMoney;

  @NonNull
  public final TextView randomTouzhu;

  @NonNull
  public final TopTitleBinding title;

  @NonNull
  public final TextView zhushuMoneyTxt;

  @NonNull
  public final Button zuihaoBtn;

  private ActivityTouzhuOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againTouzhu, @NonNull Button confirm,
      @NonNull ListviewEmptyViewBinding empty, @NonNull LinearLayout func,
      @NonNull LimitEditText inputMoney, @NonNull TextView randomTouzhu,
      @NonNull TopTitleBinding title, @NonNull TextView zhushuMoneyTxt,
      @NonNull Button zuihaoBtn) {
    this.rootView = rootView;
    this.againTouzhu = againTouzhu;
    this.confirm = confirm;
    this.empty = empty;
    this.func = func;
    this.inputMoney = inputMoney;
    this.randomTouzhu = randomTouzhu;
    this.title = title;
    this.zhushuMoneyTxt = zhushuMoneyTxt;
    this.zuihaoBtn = zuihaoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouzhuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouzhuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the root itself comes back for bind, with any parent only
    // lending layout params. When attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_touzhu_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouzhuOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if input_money is absent, the binding already built for empty is dropped and id
    // holds R.id.input_money. Resource ids here use underscores, so the message names the entry
    // input_money.
    missingId: {
      id = R.id.again_touzhu;
      TextView againTouzhu = ViewBindings.findChildViewById(rootView, id);
      if (againTouzhu == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty;
      // Looked up as a plain View because only its id is required here.
      // ListviewEmptyViewBinding.bind wraps it next, before the remaining lookups run.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      ListviewEmptyViewBinding binding_empty = ListviewEmptyViewBinding.bind(empty);

      id = R.id.func;
      LinearLayout func = ViewBindings.findChildViewById(rootView, id);
      if (func == null) {
        break missingId;
      }

      id = R.id.input_money;
      LimitEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.random_touzhu;
      TextView randomTouzhu = ViewBindings.findChildViewById(rootView, id);
      if (randomTouzhu == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TopTitleBinding binding_title = TopTitleBinding.bind(title);

      id = R.id.zhushu_money_txt;
      TextView zhushuMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (zhushuMoneyTxt == null) {
        break missingId;
      }

      id = R.id.zuihao_btn;
      Button zuihaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zuihaoBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every lookup and both nested binds have succeeded.
      return new ActivityTouzhuOrderBinding((LinearLayout) rootView, againTouzhu, confirm,
          binding_empty, func, inputMoney, randomTouzhu, binding_title, zhushuMoneyTxt, zuihaoBtn);
    }
    // Reached only through a break. getResourceName supplies the package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
