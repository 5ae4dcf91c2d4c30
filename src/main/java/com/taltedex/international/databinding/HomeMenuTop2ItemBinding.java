/*
 * Binds the home_menu_top2_item layout, a LinearLayout root with an icon, two TextViews and two
 * plain View children. bind looks the children up in order and throws at the first missing id. It
 * uses the root itself as llBg, so getRoot and llBg are the same object. Instances come only from
 * bind and are not changed afterward.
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

public final class HomeMenuTop2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so a view of any class with the lineView id satisfies the lookup, and no
   * cast can fail for it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Like lineView, this accepts any view class that carries this id.
   */
  @NonNull
  public final View rowHeightView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private HomeMenuTop2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View lineView, @NonNull LinearLayout llBg, @NonNull View rowHeightView,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.llBg = llBg;
    this.rowHeightView = rowHeightView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuTop2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and attachToParent triggers a manual addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static HomeMenuTop2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_top2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuTop2ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after iv_icon and lineView were found, and before rowHeightView is
      // checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rowHeightView;
      View rowHeightView = ViewBindings.findChildViewById(rootView, id);
      if (rowHeightView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeMenuTop2ItemBinding((LinearLayout) rootView, ivIcon, lineView, llBg,
          rowHeightView, tvCount, tvTitle);
    }
    // id names the first failing lookup. For example, it holds tv_count when both tv_count and
    // tv_title are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
