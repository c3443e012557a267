/*
 * Gives typed access to the fragment_number layout: under a ConstraintLayout root it binds a
 * country-code Spinner, a flag image, two EditText fields, a Button, two TextViews, a LinearLayout
 * container and a progress bar. Both inflate overloads pass the new tree to bind. bind checks the
 * nine children in field order and stops at the first missing one. The returned binding only holds
 * references and adds no listeners or state of its own.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds fragment_number. Hand-written stand-in for the class that viewBinding generates.
 */
public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id country_code. Like flagImage from flag_image, the field takes the camel-case
   * form of a snake-case id.
   */
  @NonNull
  public final Spinner countryCode;

  @NonNull
  public final EditText enterPassword;

  @NonNull
  public final EditText enterPhone;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signupButton;

  private FragmentNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner countryCode,
      @NonNull EditText enterPassword, @NonNull EditText enterPhone, @NonNull ImageView flagImage,
      @NonNull TextView forgetPassword, @NonNull Button loginButton,
      @NonNull LinearLayout loginScreen, @NonNull ProgressBar progressBar,
      @NonNull TextView signupButton) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.enterPassword = enterPassword;
    this.enterPhone = enterPhone;
    this.flagImage = flagImage;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
    this.loginScreen = loginScreen;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the missing view. If
    // enterPhone is absent, the lookups stop right after enterPassword succeeds and the exception
    // names enterPhone, even when later views are missing too.
    missingId: {
      id = R.id.country_code;
      Spinner countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.enterPassword;
      EditText enterPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterPassword == null) {
        break missingId;
      }

      id = R.id.enterPhone;
      EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterPhone == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginScreen;
      LinearLayout loginScreen = ViewBindings.findChildViewById(rootView, id);
      if (loginScreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signupButton;
      TextView signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view. The root cast throws ClassCastException
      // unless the layout's root is a ConstraintLayout.
      return new FragmentNumberBinding((ConstraintLayout) rootView, countryCode, enterPassword,
          enterPhone, flagImage, forgetPassword, loginButton, loginScreen, progressBar,
          signupButton);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // view, for example ending in :id/loginButton, instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
