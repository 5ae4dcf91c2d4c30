package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

/** A ViewBinding implementation for {@link LinearLayout} resources. */
public final class LayoutProgressBinding implements ViewBinding {
  /**
   * Root of layout_progress. Throws ClassCastException in bind if the view passed in is not a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /** The ProgressBar. */
  @NonNull public final ProgressBar progress;

  /** The LinearLayout. */
  @NonNull public final LinearLayout progressView;

  @NonNull public final TextView text;

  private LayoutProgressBinding(
      @NonNull LinearLayout rootView,
      @NonNull ProgressBar progress,
      @NonNull LinearLayout progressView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressView = progressView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code LayoutProgressBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code LayoutProgressBinding}.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code LayoutProgressBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code LayoutProgressBinding}.
   */
  @NonNull
  public static LayoutProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root. Passing false keeps the returned view
    // as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code LayoutProgressBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code LayoutProgressBinding} for the given {@code
   *     rootView}.
   */
  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress, progressView, text. id keeps the one that failed, so the
    // exception names the first missing view.
    missingId: {
      id = R.id.progress;

      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressView;

      // progressView is a descendant found by ID, not the root, so it is a separate object from
      // rootView.
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text;

      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so missing children are reported
      // before a wrong root type.
      return new LayoutProgressBinding((LinearLayout) rootView, progress, progressView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
