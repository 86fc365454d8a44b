/*
 * Binds layout_dialog_chase_num_query. inflate loads the layout, and bind resolves eighteen child
 * views by id under a LinearLayout root: fourteen TextViews, two LinearLayouts and two views typed
 * only as View. bind checks them one at a time in the order the fields are declared and builds the
 * holder only after all eighteen are found. A caller that gets a binding back can therefore use
 * every field without null checks.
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

public final class LayoutDialogChaseNumQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although its name begins with btn, so click listeners are attached to a
   * TextView. The layout must give this id a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCheDan;

  /**
   * Typed only as View, so any widget type under this id passes bind; only null is rejected.
   */
  @NonNull
  public final View lineModle;

  @NonNull
  public final View lineMultiple;

  @NonNull
  public final LinearLayout llModle;

  @NonNull
  public final LinearLayout llMultiple;

  @NonNull
  public final TextView txtBuyMoney;

  @NonNull
  public final TextView txtByChaseNumContent;

  @NonNull
  public final TextView txtChooseType;

  @NonNull
  public final TextView txtGames;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtLotteryType;

  @NonNull
  public final TextView txtModle;

  @NonNull
  public final TextView txtMultiple;

  @NonNull
  public final TextView txtResultNum;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtZhuihao;

  /**
   * The parameters follow the same order as the lookups in bind and the arguments in its return
   * statement. Reordering one without the others would hand two views of the same type to the
   * wrong fields with no compile error.
   */
  private LayoutDialogChaseNumQueryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheDan, @NonNull View lineModle, @NonNull View lineMultiple,
      @NonNull LinearLayout llModle, @NonNull LinearLayout llMultiple,
      @NonNull TextView txtBuyMoney, @NonNull TextView txtByChaseNumContent,
      @NonNull TextView txtChooseType, @NonNull TextView txtGames, @NonNull TextView txtId,
      @NonNull TextView txtLotteryType, @NonNull TextView txtModle, @NonNull TextView txtMultiple,
      @NonNull TextView txtResultNum, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull TextView txtUser, @NonNull TextView txtZhuihao) {
    this.rootView = rootView;
    this.btnCheDan = btnCheDan;
    this.lineModle = lineModle;
    this.lineMultiple = lineMultiple;
    this.llModle = llModle;
    this.llMultiple = llMultiple;
    this.txtBuyMoney = txtBuyMoney;
    this.txtByChaseNumContent = txtByChaseNumContent;
    this.txtChooseType = txtChooseType;
    this.txtGames = txtGames;
    this.txtId = txtId;
    this.txtLotteryType = txtLotteryType;
    this.txtModle = txtModle;
    this.txtMultiple = txtMultiple;
    this.txtResultNum = txtResultNum;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtUser = txtUser;
    this.txtZhuihao = txtZhuihao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChaseNumQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned root is the new LinearLayout, not parent; bind
    // relies on that when it casts it.
    View root = inflater.inflate(R.layout.layout_dialog_chase_num_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChaseNumQueryBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // The label missingId and the String missingId declared after the block share a name without
    // conflict, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btnCheDan;
      TextView btnCheDan = ViewBindings.findChildViewById(rootView, id);
      if (btnCheDan == null) {
        break missingId;
      }

      id = R.id.lineModle;
      // This lookup is typed as View, so no cast can fail here; the null check is the only test
      // this view must pass.
      View lineModle = ViewBindings.findChildViewById(rootView, id);
      if (lineModle == null) {
        break missingId;
      }

      id = R.id.lineMultiple;
      View lineMultiple = ViewBindings.findChildViewById(rootView, id);
      if (lineMultiple == null) {
        break missingId;
      }

      id = R.id.llModle;
      LinearLayout llModle = ViewBindings.findChildViewById(rootView, id);
      if (llModle == null) {
        break missingId;
      }

      id = R.id.llMultiple;
      LinearLayout llMultiple = ViewBindings.findChildViewById(rootView, id);
      if (llMultiple == null) {
        break missingId;
      }

      id = R.id.txtBuyMoney;
      TextView txtBuyMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyMoney == null) {
        break missingId;
      }

      id = R.id.txtByChaseNumContent;
      TextView txtByChaseNumContent = ViewBindings.findChildViewById(rootView, id);
      if (txtByChaseNumContent == null) {
        break missingId;
      }

      id = R.id.txtChooseType;
      TextView txtChooseType = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseType == null) {
        break missingId;
      }

      id = R.id.txtGames;
      TextView txtGames = ViewBindings.findChildViewById(rootView, id);
      if (txtGames == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtLotteryType;
      TextView txtLotteryType = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryType == null) {
        break missingId;
      }

      id = R.id.txtModle;
      TextView txtModle = ViewBindings.findChildViewById(rootView, id);
      if (txtModle == null) {
        break missingId;
      }

      id = R.id.txtMultiple;
      TextView txtMultiple = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiple == null) {
        break missingId;
      }

      id = R.id.txtResultNum;
      TextView txtResultNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResultNum == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txtZhuihao;
      TextView txtZhuihao = ViewBindings.findChildViewById(rootView, id);
      if (txtZhuihao == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The only failure left is the
      // LinearLayout cast, which throws ClassCastException for any other root type.
      return new LayoutDialogChaseNumQueryBinding((LinearLayout) rootView, btnCheDan, lineModle,
          lineMultiple, llModle, llMultiple, txtBuyMoney, txtByChaseNumContent, txtChooseType,
          txtGames, txtId, txtLotteryType, txtModle, txtMultiple, txtResultNum, txtStatus, txtTime,
          txtUser, txtZhuihao);
    }
    // Worked case: with txtGames absent, the lookups for btnCheDan through txtChooseType succeed,
    // then id is set to R.id.txtGames, the break fires and the exception names txtGames. Lookups
    // after it, such as txtZhuihao, are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
