/*
 * Binds the home_menu_header layout, a LinearLayout root with a required ImageView and a title
 * TextView. Inflation hands the tree to bind. bind looks up iv_home_header, then
 * tv_home_header_title, and throws at the first one missing. Otherwise it builds an immutable
 * binding whose getRoot returns the bound root.
 */
package com.taltedex.international.databinding;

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

import com.taltedex.international.R;

public final class HomeMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeHeader;

  @NonNull
  public final TextView tvHomeHeaderTitle;

  private HomeMenuHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeHeader,
      @NonNull TextView tvHomeHeaderTitle) {
    this.rootView = rootView;
    this.ivHomeHeader = ivHomeHeader;
    this.tvHomeHeaderTitle = tvHomeHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation the parent only supplies layout params. Attaching is a separate addView call,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HomeMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, only iv_home_header is reported, because its lookup runs first
    // and breaks out.
    missingId: {
      id = R.id.iv_home_header;
      ImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_home_header_title;
      TextView tvHomeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeaderTitle == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once both children were found.
      return new HomeMenuHeaderBinding((LinearLayout) rootView, ivHomeHeader, tvHomeHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
