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
public final class LayoutViewEmptyBinding implements ViewBinding {
  /**
   * Same instance as layoutEmpty.
   */
  @NonNull private final LinearLayoutCompat rootView;

  /** The root LinearLayoutCompat. */
  @NonNull public final LinearLayoutCompat layoutEmpty;

  @NonNull public final AppCompatImageView imageIcon;

  /**
   * Parameters are ordered root, image, layoutEmpty, unlike the fields. bind passes the root for
   * both LinearLayoutCompat arguments.
   */
  private LayoutViewEmptyBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageIcon,
      @NonNull LinearLayoutCompat layoutEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code LayoutViewEmptyBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code LayoutViewEmptyBinding}.
   */
  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code LayoutViewEmptyBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code LayoutViewEmptyBinding}.
   */
  @NonNull
  public static LayoutViewEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params. false makes inflate return the root
    // itself for bind.
    View root = inflater.inflate(R.layout.layout_view_empty, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code LayoutViewEmptyBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code LayoutViewEmptyBinding} for the given {@code
   *     rootView}.
   */
  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.image_icon;

    // A missing image_icon throws NullPointerException naming that ID before the root's type is
    // checked.
    AppCompatImageView empty = ViewBindings.findChildViewById(rootView, id);
    if (empty == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    LinearLayoutCompat llEmptyView = (LinearLayoutCompat) rootView;

    return new LayoutViewEmptyBinding(llEmptyView, empty, llEmptyView);
  }
}
