package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltedex.international.R;

/** A ViewBinding implementation for {@link AppCompatImageView} resources. */
public final class NoConnectionBinding implements ViewBinding {
  /**
   * The whole layout is one image view, so rootView and noConnection are the same object.
   */
  @NonNull private final AppCompatImageView rootView;

  @NonNull public final AppCompatImageView noConnection;

  private NoConnectionBinding(
      @NonNull AppCompatImageView rootView, @NonNull AppCompatImageView noConnection) {
    this.rootView = rootView;
    this.noConnection = noConnection;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code NoConnectionBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code NoConnectionBinding}.
   */
  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code NoConnectionBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code NoConnectionBinding}.
   */
  @NonNull
  public static NoConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the image layout params. false keeps it as the returned view.
    View root = inflater.inflate(R.layout.no_connection, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code NoConnectionBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code NoConnectionBinding} for the given {@code rootView}.
   */
  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and store null in both fields. This check makes a null rootView
    // fail here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. Throws ClassCastException if the root is not an
    // AppCompatImageView.
    AppCompatImageView noConnection = (AppCompatImageView) rootView;

    return new NoConnectionBinding(noConnection, noConnection);
  }
}
