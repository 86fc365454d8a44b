/*
 * Binds the peilv_gridview layout, a LinearLayout root with a nested include, two plain views, a
 * RecyclerView and a TextView. inflate passes the inflated root to bind, which checks each id in
 * order and throws a NullPointerException naming the first one it cannot find. The include is
 * exposed as its own binding, built by IncludeLayoutZodiacBinding.bind, so its inner views are
 * reached through includeZodiac.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PeilvGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLayoutZodiacBinding includeZodiac;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tag;

  private PeilvGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLayoutZodiacBinding includeZodiac, @NonNull View lineB, @NonNull View lineTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.includeZodiac = includeZodiac;
    this.lineB = lineB;
    this.lineTop = lineTop;
    this.recyclerView = recyclerView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeilvGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeilvGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.peilv_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeilvGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_zodiac;
      View includeZodiac = ViewBindings.findChildViewById(rootView, id);
      if (includeZodiac == null) {
        break missingId;
      }
      // The included view is found first as a plain View and then bound by its own binding class,
      // so anything that bind throws propagates out of this method before lineB, lineTop,
      // recyclerView or tag are checked.
      IncludeLayoutZodiacBinding binding_includeZodiac = IncludeLayoutZodiacBinding.bind(includeZodiac);

      id = R.id.lineB;
      // lineB and lineTop are typed as plain View, so any kind of view with these ids satisfies
      // the lookup.
      View lineB = ViewBindings.findChildViewById(rootView, id);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new PeilvGridviewBinding((LinearLayout) rootView, binding_includeZodiac, lineB,
          lineTop, recyclerView, tag);
    }
    // Example: if include_zodiac, lineB and lineTop are found but recyclerView is not, id still
    // equals R.id.recyclerView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
