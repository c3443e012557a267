/*
 * Wraps the fragment_email layout: the enterPassword and enterPhone inputs, the forgetPassword and
 * signupButton text views, loginButton, the loginScreen container and a progress bar, all as final
 * typed fields. The inflate overloads produce the tree and call bind. bind checks the seven
 * children in order and returns the binding only if all are found; otherwise it throws with the
 * first missing view's resource name.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds fragment_email. Hand-written stand-in for the class that viewBinding generates.
 */
public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot. Its public fields are descendants located
   * by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText enterPassword;

  @NonNull
  public final EditText enterPhone;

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

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText enterPassword,
      @NonNull EditText enterPhone, @NonNull TextView forgetPassword, @NonNull Button loginButton,
      @NonNull LinearLayout loginScreen, @NonNull ProgressBar progressBar,
      @NonNull TextView signupButton) {
    this.rootView = rootView;
    this.enterPassword = enterPassword;
    this.enterPhone = enterPhone;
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
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, leaving the root detached
    // and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root. Attaching happens only
    // through the addView below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, each setting id first. If enterPhone is missing, the block is
    // left right there: the message names enterPhone, and forgetPassword onward are never
    // searched.
    missingId: {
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

      // Reached only when all seven views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentEmailBinding((ConstraintLayout) rootView, enterPassword, enterPhone,
          forgetPassword, loginButton, loginScreen, progressBar, signupButton);
    }
    // The resource name replaces the bare int in the message, so the thrown NullPointerException
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
