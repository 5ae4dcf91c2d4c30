/*
 * Binds the home_menu_top_item layout, a ConstraintLayout root with an icon and two TextViews.
 * bind finds the three children in order, throws at the first missing id, and reuses the root as
 * llBg, so getRoot and llBg return the same view. A binding is created only by bind and is
 * immutable.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

public final class HomeMenuTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as the root, not a separate child. It is typed ConstraintLayout to match the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  private HomeMenuTopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llBg, @NonNull TextView tvRed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. When attachToParent is true, the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static HomeMenuTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Runs after the iv_icon lookup, so a missing iv_icon is reported before a wrong root type
      // would throw ClassCastException here.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeMenuTopItemBinding((ConstraintLayout) rootView, ivIcon, llBg, tvRed, tvTitle);
    }
    // Resolves the failed id to its resource name for the message, so a missing tv_red gives a
    // message ending in ":id/tv_red".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
