/*
 * Gives typed access to the views of the fragment_my layout, so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each of the twenty-three required children by id and calls the private constructor only
 * when every lookup succeeds. Callers that already have an inflated tree can call bind directly.
 * The binding is immutable once built, and getRoot returns the same top view it was bound from.
 */
package com.taltedex.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltedex.international.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the incoming view to LinearLayoutCompat,
   * so a layout whose top element is another type fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and is filled only from a successful lookup in bind, so it is
   * non-null for the life of the binding and points into the tree held by rootView.
   */
  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final TextView languageTv;

  /**
   * The LinearLayout fields are all found by id like the rest; none of them is the root itself.
   */
  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView touchIdTv;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSwitchAccounts;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance can only come from bind, which has already found every argument. The
   * parameter order matches both the lookup order in bind and the assignments below.
   */
  private FragmentMyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView helpTv,
      @NonNull ImageView ivFinger, @NonNull ImageView ivHelp, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivReport, @NonNull ImageView ivUserHeader, @NonNull TextView languageTv,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llFinger,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llUserAgreement,
      @NonNull TextView logoutTv, @NonNull TextView reportTv, @NonNull TextView touchIdTv,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSwitchAccounts,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.helpTv = helpTv;
    this.ivFinger = ivFinger;
    this.ivHelp = ivHelp;
    this.ivLanguage = ivLanguage;
    this.ivReport = ivReport;
    this.ivUserHeader = ivUserHeader;
    this.languageTv = languageTv;
    this.llAccount = llAccount;
    this.llFinger = llFinger;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llLogout = llLogout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llReport = llReport;
    this.llUserAgreement = llUserAgreement;
    this.logoutTv = logoutTv;
    this.reportTv = reportTv;
    this.touchIdTv = touchIdTv;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSwitchAccounts = tvSwitchAccounts;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  /**
   * Typed as LinearLayoutCompat rather than View, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false: the root gets no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
   * rather than the parent. A given parent is still used to build the root's layout params.
   * Attaching is done by hand with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the root
      // is already in the parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that has the expected ids and types, not only one built by inflate. Lookups
   * run in a fixed order and the first miss ends the search. If both ivHelp and ll_logout are
   * absent, the error names ivHelp.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step stores the id it is about to look up before the lookup. After a break, id
    // therefore holds exactly the id that failed, and Java's definite-assignment rule is met on
    // every break path.
    missingId: {
      id = R.id.helpTv;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // with this id but another class raises ClassCastException here, not the missing-view error.
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.ivFinger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      // The id constant must equal the android:id in fragment_my exactly; any mismatch makes this
      // lookup return null and ends bind at this point.
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.touchIdTv;
      TextView touchIdTv = ViewBindings.findChildViewById(rootView, id);
      if (touchIdTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSwitchAccounts;
      TextView tvSwitchAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccounts == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root cast comes last, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentMyBinding((LinearLayoutCompat) rootView, helpTv, ivFinger, ivHelp,
          ivLanguage, ivReport, ivUserHeader, languageTv, llAccount, llFinger, llHelp, llLanguage,
          llLogout, llPrivacyPolicy, llReport, llUserAgreement, logoutTv, reportTv, touchIdTv,
          tvPrivacyPolicy, tvSwitchAccounts, tvUserAgreement, tvUserEmail, tvUserName);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:type/entry form,
    // so a missing tvUserName gives a message ending in ":id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. Code
    // that tolerates a failed bind must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
