/*
 * Binds layout_turntable_record_filter: a ConstraintLayout root holding two Buttons, three
 * TextViews, an EditText and two LinearLayout rows. inflate produces the tree and calls bind. bind
 * looks up eight children, takes layoutFilter directly from the root, and constructs the binding
 * only when all are found. The first absent ID stops it with a NullPointerException, so a returned
 * binding always holds every view.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class LayoutTurntableRecordFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final EditText etWinName;

  /**
   * Same object as rootView; this field and getRoot() return the same root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView txtName;

  /**
   * rootView and layoutFilter receive the same object from bind.
   */
  private LayoutTurntableRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView dateEnd,
      @NonNull TextView dateStart, @NonNull EditText etWinName,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.etWinName = etWinName;
    this.layoutFilter = layoutFilter;
    this.llDate = llDate;
    this.llName = llName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurntableRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTurntableRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_turntable_record_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurntableRecordFilterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name whichever lookup failed.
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

      id = R.id.dateEnd;
      TextView dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.dateStart;
      TextView dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      // The resource ID is et_win_name while the field is etWinName, so a missing view is reported
      // under the underscore name.
      id = R.id.et_win_name;
      EditText etWinName = ViewBindings.findChildViewById(rootView, id);
      if (etWinName == null) {
        break missingId;
      }

      // layoutFilter is the root itself, and findChildViewById searches only descendants, so the
      // root is cast instead. No id assignment precedes this because a cast cannot produce null.
      ConstraintLayout layoutFilter = (ConstraintLayout) rootView;

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts require it to be a
      // ConstraintLayout.
      return new LayoutTurntableRecordFilterBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, dateEnd, dateStart, etWinName, layoutFilter, llDate, llName, txtName);
    }
    // Example: if dateEnd is missing, id is R.id.dateEnd, so the message names dateEnd; dateStart,
    // et_win_name, llDate, llName and txtName were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
