/*
 * Gives typed access to the fragment_profile layout: under a ConstraintLayout root it binds a
 * ScrollView, a progress bar, two Buttons and ten TextViews. The inflate overloads build the tree
 * and delegate to bind. bind requires all fourteen children and fails on the first absent one,
 * naming it. The binding holds the views only and sets no listeners or text itself.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds fragment_profile. Hand-written stand-in for the class that viewBinding generates.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountdelete;

  @NonNull
  public final Button buyPlanButton;

  /**
   * form and forms are different ids bound to different TextViews. Swapping them still compiles
   * but wires up the other view.
   */
  @NonNull
  public final TextView form;

  @NonNull
  public final TextView forms;

  @NonNull
  public final TextView historyBtn;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView myrefer;

  @NonNull
  public final TextView plandetails;

  /**
   * profileScreen is a ScrollView found beneath the root, not the root itself; getRoot returns the
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView profileScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refer;

  @NonNull
  public final TextView termscondition;

  @NonNull
  public final TextView wallet;

  @NonNull
  public final TextView withdrwalhistory;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountdelete, @NonNull Button buyPlanButton, @NonNull TextView form,
      @NonNull TextView forms, @NonNull TextView historyBtn, @NonNull Button logoutButton,
      @NonNull TextView myrefer, @NonNull TextView plandetails, @NonNull ScrollView profileScreen,
      @NonNull ProgressBar progressBar, @NonNull TextView refer, @NonNull TextView termscondition,
      @NonNull TextView wallet, @NonNull TextView withdrwalhistory) {
    this.rootView = rootView;
    this.accountdelete = accountdelete;
    this.buyPlanButton = buyPlanButton;
    this.form = form;
    this.forms = forms;
    this.historyBtn = historyBtn;
    this.logoutButton = logoutButton;
    this.myrefer = myrefer;
    this.plandetails = plandetails;
    this.profileScreen = profileScreen;
    this.progressBar = progressBar;
    this.refer = refer;
    this.termscondition = termscondition;
    this.wallet = wallet;
    this.withdrwalhistory = withdrwalhistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view stays detached at first and is added with addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. The first null lookup breaks out with id
    // still naming that view. So a layout missing both wallet and refer reports refer, the earlier
    // of the two.
    missingId: {
      id = R.id.accountdelete;
      TextView accountdelete = ViewBindings.findChildViewById(rootView, id);
      if (accountdelete == null) {
        break missingId;
      }

      id = R.id.buyPlanButton;
      Button buyPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPlanButton == null) {
        break missingId;
      }

      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.forms;
      TextView forms = ViewBindings.findChildViewById(rootView, id);
      if (forms == null) {
        break missingId;
      }

      id = R.id.historyBtn;
      TextView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.myrefer;
      TextView myrefer = ViewBindings.findChildViewById(rootView, id);
      if (myrefer == null) {
        break missingId;
      }

      id = R.id.plandetails;
      TextView plandetails = ViewBindings.findChildViewById(rootView, id);
      if (plandetails == null) {
        break missingId;
      }

      id = R.id.profileScreen;
      ScrollView profileScreen = ViewBindings.findChildViewById(rootView, id);
      if (profileScreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refer;
      TextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.termscondition;
      TextView termscondition = ViewBindings.findChildViewById(rootView, id);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.withdrwalhistory;
      TextView withdrwalhistory = ViewBindings.findChildViewById(rootView, id);
      if (withdrwalhistory == null) {
        break missingId;
      }

      // All fourteen views were found by this point. The cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accountdelete, buyPlanButton,
          form, forms, historyBtn, logoutButton, myrefer, plandetails, profileScreen, progressBar,
          refer, termscondition, wallet, withdrwalhistory);
    }
    // The resource name, in package:type/entry form, lets the exception's message name the missing
    // view rather than an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
