package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

/** A ViewBinding implementation for {@link LinearLayout} resources. */
public final class ProtocolDialogBinding implements ViewBinding {
  /**
   * Same instance as llProtocol.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button btnAgree;

  @NonNull public final Button btnDisagree;

  /** The root LinearLayout. */
  @NonNull public final LinearLayout llProtocol;

  /** The android.webkit.WebView. */
  @NonNull public final WebView wb;

  private ProtocolDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button btnAgree,
      @NonNull Button btnDisagree,
      @NonNull LinearLayout llProtocol,
      @NonNull WebView wb) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.llProtocol = llProtocol;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code ProtocolDialogBinding}.
   *
   * @param inflater The inflater.
   * @return A newly created instance of {@code ProtocolDialogBinding}.
   */
  @NonNull
  public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ProtocolDialogBinding}.
   *
   * @param inflater The inflater.
   * @param parent On which parent to inflate, can be {@code null}.
   * @param attachToParent If {@code true}, attach the new root to the {@code parent}.
   * @return A newly created instance of {@code ProtocolDialogBinding}.
   */
  @NonNull
  public static ProtocolDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params. Passing false keeps the root as the
    // returned view that bind expects.
    View root = inflater.inflate(R.layout.protocol_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@code ProtocolDialogBinding}.
   *
   * @param rootView The view you want to bind.
   * @return A newly created instance of {@code ProtocolDialogBinding} for the given {@code
   *     rootView}.
   */
  @NonNull
  public static ProtocolDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAgree, btnDisagree, wb. id keeps the one that failed, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.btnAgree;

      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;

      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The cast sits between lookups. Missing buttons are reported before a wrong root type, and
      // a missing wb after it.
      LinearLayout llProtocol = (LinearLayout) rootView;

      id = R.id.wb;

      // The WebView is found only among descendants of rootView, never as the root itself.
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llProtocol.
      return new ProtocolDialogBinding(
          llProtocol, btnAgree, btnDisagree, llProtocol, wb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
