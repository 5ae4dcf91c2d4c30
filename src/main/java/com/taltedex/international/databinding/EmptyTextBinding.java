/*
 * Binds the empty_text layout, where the root view is an AppCompatTextView and is also the only
 * exposed view. bind casts the input once and passes it as both rootView and emptyText, so a
 * change made through one field shows through the other.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltedex.international.R;

public final class EmptyTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as getRoot().
   */
  @NonNull
  public final AppCompatTextView emptyText;

  private EmptyTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params; attaching to a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, since the root is the view itself. A root that is not an
    // AppCompatTextView throws ClassCastException.
    AppCompatTextView emptyText = (AppCompatTextView) rootView;

    return new EmptyTextBinding((AppCompatTextView) rootView, emptyText);
  }
}
