/*
 * Binds the forget-password layout's Emailid and signupButton to typed final fields. inflate
 * creates the layout without attaching it, adds it to the parent only on request, then hands it to
 * bind. bind looks up each required child by ID and throws at once if one is missing. Callers keep
 * the binding and reach views through its fields and getRoot.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds activity_forget_password. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to ConstraintLayout, so a different top-level
   * type in the layout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText Emailid;

  @NonNull
  public final Button signupButton;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText Emailid, @NonNull Button signupButton) {
    this.rootView = rootView;
    this.Emailid = Emailid;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument inflate always passes null and false.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets each failed lookup break out with id still holding the missing
    // view's ID, so a single throw site reports whichever view was missing first.
    // findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.Emailid;
      EditText Emailid = ViewBindings.findChildViewById(rootView, id);
      if (Emailid == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, Emailid, signupButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
