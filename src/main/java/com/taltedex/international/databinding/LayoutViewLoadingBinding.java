package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

/** A ViewBinding implementation for {@link FrameLayout} resources. */
public final class LayoutViewLoadingBinding implements ViewBinding {
  /**
   * Same instance as layoutLoading.
   */
  @NonNull private final FrameLayout rootView;

  /** The root FrameLayout. */
  @NonNull public final FrameLayout layoutLoading;

  @NonNull public final ProgressBar progressBarLoading;

  /**
   * Ordered root, layout, bar. progressBar is stored as progressBarLoading.
   */
  private LayoutViewLoadingBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutLoading,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.progressBarLoading = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code LayoutViewLoadingBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code LayoutViewLoadingBinding}.
   */
  @NonNull
  public static LayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code LayoutViewLoadingBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code LayoutViewLoadingBinding}.
   */
  @NonNull
  public static LayoutViewLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params. false keeps the root as the returned view
    // for bind.
    View root = inflater.inflate(R.layout.layout_view_loading, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code LayoutViewLoadingBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code LayoutViewLoadingBinding} for the given {@code
   *     rootView}.
   */
  @NonNull
  public static LayoutViewLoadingBinding bind(@NonNull View rootView) {
    // The cast runs first in this class. A root that is not a FrameLayout throws
    // ClassCastException even when progress_bar_loading is also missing.
    FrameLayout flLoading = (FrameLayout) rootView;

    int id = R.id.progress_bar_loading;

    // Only descendants are searched. If none matches, NullPointerException names
    // progress_bar_loading.
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutViewLoadingBinding(flLoading, flLoading, progress);
  }
}
