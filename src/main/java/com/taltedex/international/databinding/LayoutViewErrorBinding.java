package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

/** A ViewBinding implementation for {@link LinearLayoutCompat} resources. */
public final class LayoutViewErrorBinding implements ViewBinding {
  /**
   * Same instance as layoutError.
   */
  @NonNull private final LinearLayoutCompat rootView;

  /** The root LinearLayoutCompat. */
  @NonNull public final LinearLayoutCompat layoutError;
  @NonNull public final AppCompatImageView imageIcon;

  /**
   * Parameter order is root, image, layoutError. bind passes the root twice, so swapping arguments
   * would still compile but misassign fields.
   */
  private LayoutViewErrorBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayoutCompat layoutError) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code LayoutViewErrorBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code LayoutViewErrorBinding}.
   */
  @NonNull
  public static LayoutViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code LayoutViewErrorBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code LayoutViewErrorBinding}.
   */
  @NonNull
  public static LayoutViewErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root. false keeps the root as the returned view
    // handed to bind.
    View root = inflater.inflate(R.layout.layout_view_error, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code LayoutViewErrorBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code LayoutViewErrorBinding} for the given {@code
   *     rootView}.
   */
  @NonNull
  public static LayoutViewErrorBinding bind(@NonNull View rootView) {
    int id = R.id.image_icon;

    // Searched only among descendants of rootView. If it is absent, the message names the ID
    // before the root cast runs.
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    LinearLayoutCompat errorView = (LinearLayoutCompat) rootView;

    return new LayoutViewErrorBinding(errorView, image, errorView);
  }
}
