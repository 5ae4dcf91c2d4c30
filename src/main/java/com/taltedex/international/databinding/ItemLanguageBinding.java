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

/** A ViewBinding implementation for {@link LinearLayout} resources. */
public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Same object as llLanguageItemBg, because bind passes the root view for both.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivLanguageItemSelected;

  /** The root LinearLayout. */
  @NonNull public final LinearLayout llLanguageItemBg;

  @NonNull public final TextView tvLanguageItemTitle;

  private ItemLanguageBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguageItemSelected,
      @NonNull LinearLayout llLanguageItemBg,
      @NonNull TextView tvLanguageItemTitle) {
    this.rootView = rootView;
    this.ivLanguageItemSelected = ivLanguageItemSelected;
    this.llLanguageItemBg = llLanguageItemBg;
    this.tvLanguageItemTitle = tvLanguageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code ItemLanguageBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code ItemLanguageBinding}.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ItemLanguageBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code ItemLanguageBinding}.
   */
  @NonNull
  public static ItemLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the layout root instead of the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code ItemLanguageBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code ItemLanguageBinding} for the given {@code rootView}.
   */
  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so the exception below names the first missing view.
    missingId: {
      id = R.id.iv_language_item_selected;

      // Only descendants of rootView are searched, never rootView itself.
      ImageView ivLanguageItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageItemSelected == null) {
        break missingId;
      }

      // The cast runs after the image lookup. A missing image is therefore reported before a root
      // of the wrong type throws ClassCastException.
      LinearLayout llLanguageItemBg = (LinearLayout) rootView;

      id = R.id.tv_language_item_title;

      TextView tvLanguageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageItemTitle == null) {
        break missingId;
      }

      return new ItemLanguageBinding(
          llLanguageItemBg, ivLanguageItemSelected, llLanguageItemBg, tvLanguageItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
