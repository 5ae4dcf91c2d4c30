/*
 * Binds the fragment_home layout: a LinearLayoutCompat root holding an image button, an image
 * view, two LinearLayouts, a RelativeLayout, a text view and three recycler views. inflate creates
 * the tree and bind resolves the nine children by id in a fixed order, building the binding only
 * when all of them exist. A missing child ends the sequence, and the thrown NullPointerException
 * carries that child's full resource name, so the message points to the absent layout element. The
 * binding stores references only and does not configure the recycler views.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type rather than a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnRightBase;

  /**
   * One of three RecyclerView fields. Each is found by its own id, and none gets an adapter or
   * layout manager here.
   */
  @NonNull
  public final RecyclerView fragmentHomeRecyclerView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBackBase;

  @NonNull
  public final LinearLayout llRightBase;

  @NonNull
  public final RelativeLayout rlTitleBase;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvTopII;

  @NonNull
  public final TextView tvTabTitle;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnRightBase, @NonNull RecyclerView fragmentHomeRecyclerView,
      @NonNull ImageView ivBanner, @NonNull LinearLayout llBackBase,
      @NonNull LinearLayout llRightBase, @NonNull RelativeLayout rlTitleBase,
      @NonNull RecyclerView rvTop, @NonNull RecyclerView rvTopII, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.btnRightBase = btnRightBase;
    this.fragmentHomeRecyclerView = fragmentHomeRecyclerView;
    this.ivBanner = ivBanner;
    this.llBackBase = llBackBase;
    this.llRightBase = llRightBase;
    this.rlTitleBase = rlTitleBase;
    this.rvTop = rvTop;
    this.rvTopII = rvTopII;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens next and only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed check breaks out to the code after this block, and only reaching the return
    // skips the throw.
    missingId: {
      id = R.id.btn_right_base;
      // Checked first, so a layout missing several views reports btn_right_base whenever it is
      // among them.
      ImageButton btnRightBase = ViewBindings.findChildViewById(rootView, id);
      if (btnRightBase == null) {
        break missingId;
      }

      id = R.id.fragment_home_recyclerView;
      RecyclerView fragmentHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_back_base;
      LinearLayout llBackBase = ViewBindings.findChildViewById(rootView, id);
      if (llBackBase == null) {
        break missingId;
      }

      id = R.id.ll_right_base;
      LinearLayout llRightBase = ViewBindings.findChildViewById(rootView, id);
      if (llRightBase == null) {
        break missingId;
      }

      id = R.id.rl_title_base;
      RelativeLayout rlTitleBase = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBase == null) {
        break missingId;
      }

      // rvTop and rvTopII are separate ids, so dropping rvTopII from the layout stops the chain at
      // that step even though rvTop was found.
      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rvTopII;
      RecyclerView rvTopII = ViewBindings.findChildViewById(rootView, id);
      if (rvTopII == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // every child is found.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, btnRightBase,
          fragmentHomeRecyclerView, ivBanner, llBackBase, llRightBase, rlTitleBase, rvTop, rvTopII,
          tvTabTitle);
    }
    // Gives e.g. "com.taltedex.international:id/rvTopII" when rvTopII is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
