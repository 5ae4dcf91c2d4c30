/*
 * Gives typed access to the bottom layout: a LinearLayout root holding two more LinearLayouts, two
 * image buttons and two text views. inflate inflates the layout and hands it to bind. bind looks
 * up every child by id in a fixed order and either builds the binding or throws, naming the first
 * view that is absent. An instance holds only the references and does no further work.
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

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idTab1;

  @NonNull
  public final LinearLayout idTab2;

  @NonNull
  public final ImageButton idTabImg1;

  @NonNull
  public final ImageButton idTabImg2;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView tvTabTitle2;

  private BottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idTab1,
      @NonNull LinearLayout idTab2, @NonNull ImageButton idTabImg1,
      @NonNull ImageButton idTabImg2, @NonNull LinearLayout llBottom,
      @NonNull TextView tvTabTitle1, @NonNull TextView tvTabTitle2) {
    this.rootView = rootView;
    this.idTab1 = idTab1;
    this.idTab2 = idTab2;
    this.idTabImg1 = idTabImg1;
    this.idTabImg2 = idTabImg2;
    this.llBottom = llBottom;
    this.tvTabTitle1 = tvTabTitle1;
    this.tvTabTitle2 = tvTabTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // A missing view stops the checks at once, so with idTab1 and tvTabTitle2 both absent only
      // idTab1 is reported.
      id = R.id.id_tab1;
      LinearLayout idTab1 = ViewBindings.findChildViewById(rootView, id);
      if (idTab1 == null) {
        break missingId;
      }

      id = R.id.id_tab2;
      LinearLayout idTab2 = ViewBindings.findChildViewById(rootView, id);
      if (idTab2 == null) {
        break missingId;
      }

      id = R.id.id_tab_img1;
      ImageButton idTabImg1 = ViewBindings.findChildViewById(rootView, id);
      if (idTabImg1 == null) {
        break missingId;
      }

      id = R.id.id_tab_img2;
      ImageButton idTabImg2 = ViewBindings.findChildViewById(rootView, id);
      if (idTabImg2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches the root's
      // children and never matches the root itself. No null check is needed, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_tab_title1;
      TextView tvTabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_title2;
      TextView tvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle2 == null) {
        break missingId;
      }

      // The root is cast again here, the same cast as for llBottom, so rootView and llBottom refer
      // to one view.
      return new BottomBinding((LinearLayout) rootView, idTab1, idTab2, idTabImg1, idTabImg2,
          llBottom, tvTabTitle1, tvTabTitle2);
    }
    // getResourceName gives the full name, e.g. "com.taltedex.international:id/tv_tab_title1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
