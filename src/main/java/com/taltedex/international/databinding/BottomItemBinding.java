/*
 * Binds the bottom_item layout, an image button and a text view under a LinearLayout root. inflate
 * creates the view tree and passes it to bind. bind checks for both children and either returns
 * the binding or throws, naming the missing id.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

public final class BottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton idTabImg;

  @NonNull
  public final TextView tvTabTitle;

  private BottomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton idTabImg,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.idTabImg = idTabImg;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens in the next step,
    // and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_tab_img;
      // Checked first, so if both children are missing the message names id_tab_img.
      ImageButton idTabImg = ViewBindings.findChildViewById(rootView, id);
      if (idTabImg == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomItemBinding((LinearLayout) rootView, idTabImg, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
