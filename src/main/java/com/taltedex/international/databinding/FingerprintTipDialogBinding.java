/*
 * Binds the fingerprint_tip_dialog layout, a LinearLayout containing a button and an image view.
 * inflate produces the view tree and bind looks up both children. bind returns a binding that
 * holds fixed references, or throws an exception naming the first missing id. The binding keeps no
 * state beyond these references.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

public final class FingerprintTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivFingerVerStatus;

  private FingerprintTipDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivFingerVerStatus) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivFingerVerStatus = ivFingerVerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by hand below when asked for, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fingerprint_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintTipDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      // Checked before the image, so if both are missing the message names bt_cancel.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.iv_finger_verStatus;
      ImageView ivFingerVerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerVerStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a different root type raises ClassCastException.
      return new FingerprintTipDialogBinding((LinearLayout) rootView, btCancel, ivFingerVerStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
