/*
 * Binds the home_menu_group_item layout: a LinearLayout root holding a RecyclerView and a title
 * TextView. bind looks both children up by id and throws at the first one missing. The root is
 * exposed twice, through getRoot and through llBg, and both refer to the same object.
 */
package com.taltedex.international.databinding;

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

import com.taltedex.international.R;

public final class HomeMenuGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so changing llBg's background or
   * padding changes the root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  private HomeMenuGroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvGroup, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvGroup = rvGroup;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches the view here. attachToParent true adds the root with addView
   * and so needs a non-null parent.
   */
  @NonNull
  public static HomeMenuGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than the missing-view error. No lookup is involved, so
      // there is nothing to null-check.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new HomeMenuGroupItemBinding((LinearLayout) rootView, llBg, rvGroup, tvGroupTitle);
    }
    // id holds R.id.rvGroup or R.id.tvGroupTitle, whichever lookup failed first; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
