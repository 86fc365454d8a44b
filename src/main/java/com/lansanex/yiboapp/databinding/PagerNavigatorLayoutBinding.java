/*
 * Binds the pager_navigator_layout, whose root is a HorizontalScrollView containing an indicator
 * container and a title container. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up both containers by id and throws a NullPointerException naming the first
 * one absent.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only supplies layout parameters; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pager_navigator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // No id lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException before title_container is checked.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new PagerNavigatorLayoutBinding((HorizontalScrollView) rootView, indicatorContainer,
          scrollView, titleContainer);
    }
    // id still holds the last id tried, so if indicator_container is found but title_container is
    // not, the message names title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
