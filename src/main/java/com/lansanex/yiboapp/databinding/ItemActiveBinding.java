/*
 * Gives typed access to the views of the item_active layout: title, content and time TextViews and
 * a picture ImageView under a LinearLayout root. inflate builds the layout and passes it to bind.
 * bind resolves each view by id, throwing NullPointerException with the id's name if one is
 * missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final TextView content;

  /**
   * The only ImageView in the binding; a different view class with this id would fail the typed
   * lookup.
   */
  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView time;

  private ItemActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView activeTitle,
      @NonNull TextView content, @NonNull ImageView picture, @NonNull TextView time) {
    this.rootView = rootView;
    this.activeTitle = activeTitle;
    this.content = content;
    this.picture = picture;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; if attachToParent is true the view is added to parent right after,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // Checks active_title, content, picture and time in that order; the first missing one stops
    // the search and sets id for the message.
    missingId: {
      id = R.id.active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Succeeds only when all four views were found and the root is a LinearLayout.
      return new ItemActiveBinding((LinearLayout) rootView, activeTitle, content, picture, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
