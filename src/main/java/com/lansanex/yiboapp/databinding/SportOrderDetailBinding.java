/*
 * Binds the sport_order_detail layout, a LinearLayout root holding eleven views: two CheckBoxes,
 * the cancel and ok Buttons, the imageRefresh ImageView, the inputMoney XEditText, a ProgressBar,
 * three TextViews and a SwipeMenuListView. inflate builds the layout and passes its root to bind,
 * which looks each child up by id in a fixed order. The binding is only constructed after all
 * eleven are found, so every public field is non-null for any instance that exists.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.XEditText;

public final class SportOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptGoodPeilv;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final XEditText inputMoney;

  @NonNull
  public final TextView minMoney;

  @NonNull
  public final Button ok;

  @NonNull
  public final CheckBox popEverytime;

  @NonNull
  public final ProgressBar progressBalance;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView winMoney;

  @NonNull
  public final SwipeMenuListView xlistview;

  /**
   * The constructor takes the views in the same order bind looks them up. It does no checks and
   * relies on bind to supply only non-null references.
   */
  private SportOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptGoodPeilv, @NonNull Button cancel, @NonNull ImageView imageRefresh,
      @NonNull XEditText inputMoney, @NonNull TextView minMoney, @NonNull Button ok,
      @NonNull CheckBox popEverytime, @NonNull ProgressBar progressBalance,
      @NonNull TextView textBalance, @NonNull TextView winMoney,
      @NonNull SwipeMenuListView xlistview) {
    this.rootView = rootView;
    this.acceptGoodPeilv = acceptGoodPeilv;
    this.cancel = cancel;
    this.imageRefresh = imageRefresh;
    this.inputMoney = inputMoney;
    this.minMoney = minMoney;
    this.ok = ok;
    this.popEverytime = popEverytime;
    this.progressBalance = progressBalance;
    this.textBalance = textBalance;
    this.winMoney = winMoney;
    this.xlistview = xlistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters during inflation. The root is attached
    // below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sport_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first absent view. For
    // example, if min_money is missing, the first four lookups succeed, id holds R.id.min_money,
    // the remaining six lookups are skipped and the exception names min_money.
    missingId: {
      id = R.id.accept_good_peilv;
      CheckBox acceptGoodPeilv = ViewBindings.findChildViewById(rootView, id);
      if (acceptGoodPeilv == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageRefresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.input_money;
      XEditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.min_money;
      TextView minMoney = ViewBindings.findChildViewById(rootView, id);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pop_everytime;
      CheckBox popEverytime = ViewBindings.findChildViewById(rootView, id);
      if (popEverytime == null) {
        break missingId;
      }

      id = R.id.progressBalance;
      ProgressBar progressBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBalance == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.win_money;
      TextView winMoney = ViewBindings.findChildViewById(rootView, id);
      if (winMoney == null) {
        break missingId;
      }

      id = R.id.xlistview;
      SwipeMenuListView xlistview = ViewBindings.findChildViewById(rootView, id);
      if (xlistview == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new SportOrderDetailBinding((LinearLayout) rootView, acceptGoodPeilv, cancel,
          imageRefresh, inputMoney, minMoney, ok, popEverytime, progressBalance, textBalance,
          winMoney, xlistview);
    }
    // getResourceName turns the stored integer id into its full resource name, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
