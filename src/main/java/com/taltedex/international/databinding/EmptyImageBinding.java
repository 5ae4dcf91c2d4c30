/*
 * Binds the empty_image layout, whose root is itself the only view: an AppCompatImageView. bind
 * casts the given view once and stores it in both rootView and emptyImage, so the two fields
 * always refer to the same object.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltedex.international.R;

public final class EmptyImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same instance as getRoot(), so changing this view changes the root.
   */
  @NonNull
  public final AppCompatImageView emptyImage;

  private EmptyImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView emptyImage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyImageBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that would otherwise report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not an AppCompatImageView.
    AppCompatImageView emptyImage = (AppCompatImageView) rootView;

    return new EmptyImageBinding((AppCompatImageView) rootView, emptyImage);
  }
}
