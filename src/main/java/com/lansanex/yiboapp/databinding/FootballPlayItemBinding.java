/*
 * Maps the football_play_item layout, rooted at a LinearLayout, onto seven typed children: a
 * GridView, five TextViews and a SportTableContainer. inflate builds the view tree and hands it to
 * bind, which resolves the children one by one in declaration order. An instance exists only when
 * all seven were found; otherwise bind throws, naming the first one missing.
 */
package com.lansanex.yiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.SportTableContainer;

public final class FootballPlayItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GridView content;

  public final TextView currentTime;

  public final TextView guestName;

  public final TextView isGunqiu;

  public final TextView mainName;

  public final TextView scores;

  public final SportTableContainer tables;

  private FootballPlayItemBinding(LinearLayout rootView, GridView content, TextView currentTime,
      TextView guestName, TextView isGunqiu, TextView mainName, TextView scores,
      SportTableContainer tables) {
    this.rootView = rootView;
    this.content = content;
    this.currentTime = currentTime;
    this.guestName = guestName;
    this.isGunqiu = isGunqiu;
    this.mainName = mainName;
    this.scores = scores;
    this.tables = tables;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent and no LayoutParams
   * are built from its layout attributes.
   */
  public static FootballPlayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FootballPlayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root itself; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.football_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  public static FootballPlayItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      GridView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.is_gunqiu;
      TextView isGunqiu = ViewBindings.findChildViewById(rootView, id);
      if (isGunqiu == null) {
        break missingId;
      }

      id = R.id.main_name;
      TextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.scores;
      TextView scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.tables;
      SportTableContainer tables = ViewBindings.findChildViewById(rootView, id);
      if (tables == null) {
        break missingId;
      }

      return new FootballPlayItemBinding((LinearLayout) rootView, content, currentTime, guestName,
          isGunqiu, mainName, scores, tables);
    }
    // Reached only by a break. With id still set to R.id.scores, for example, the message names
    // the scores view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
