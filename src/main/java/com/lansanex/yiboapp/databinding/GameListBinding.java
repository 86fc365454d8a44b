/*
 * Wraps the game_list layout, whose root is a RelativeLayout. It exposes two buttons, a text
 * field, a grid, a filter layout and a DragView from the app's own view package. inflate turns the
 * layout into a view tree and passes it to bind. bind resolves six child IDs in a fixed order and
 * builds the binding only when all six are present; otherwise it throws naming the first one not
 * found. Callers read the public final fields directly, and none of them change after
 * construction.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.DragView;

public final class GameListBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtUserName;

  /**
   * The field name differs from its layout ID, layout_nb_red_packect, as bind shows. Search for
   * that ID when tracing this view in the layout.
   */
  @NonNull
  public final DragView layoutNbRedPackect;

  /**
   * This is declared as a GridView even though it is named listview.
   */
  @NonNull
  public final GridView listview;

  @NonNull
  public final LinearLayout llFilterLayout;

  private GameListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText edtUserName,
      @NonNull DragView layoutNbRedPackect, @NonNull GridView listview,
      @NonNull LinearLayout llFilterLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtUserName = edtUserName;
    this.layoutNbRedPackect = layoutNbRedPackect;
    this.listview = listview;
    this.llFilterLayout = llFilterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching happens afterwards through
   * addView, so a null parent with attachToParent true cannot be attached.
   */
  @NonNull
  public static GameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // The lookup's generic result is cast to DragView on assignment. A view with this ID but of
      // another type throws ClassCastException rather than reaching the missing-ID error.
      id = R.id.layout_nb_red_packect;
      DragView layoutNbRedPackect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNbRedPackect == null) {
        break missingId;
      }

      id = R.id.listview;
      GridView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_filter_layout;
      LinearLayout llFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayout == null) {
        break missingId;
      }

      return new GameListBinding((RelativeLayout) rootView, btnCancel, btnConfirm, edtUserName,
          layoutNbRedPackect, listview, llFilterLayout);
    }
    // For example, if btnCancel through edtUserName are found but layout_nb_red_packect is not, id
    // holds that ID and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
