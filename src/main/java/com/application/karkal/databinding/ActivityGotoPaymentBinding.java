/*
 * Binds the payment layout's five TextViews, cntDownTimer, packageDescription, packageId,
 * packagePrice and packageTitle, to final fields. inflate builds the layout detached, optionally
 * adds the root to the parent, and calls bind. bind finds each TextView under the root and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds activity_goto_payment. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityGotoPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast means the layout's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cntDownTimer;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final TextView packageId;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageTitle;

  private ActivityGotoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cntDownTimer, @NonNull TextView packageDescription,
      @NonNull TextView packageId, @NonNull TextView packagePrice, @NonNull TextView packageTitle) {
    this.rootView = rootView;
    this.cntDownTimer = cntDownTimer;
    this.packageDescription = packageDescription;
    this.packageId = packageId;
    this.packagePrice = packagePrice;
    this.packageTitle = packageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent so the root gets layout params from it, but attach is false, so
    // the returned view is the layout root itself. attachToParent true then adds the view by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // ID. A view whose layout type is not a TextView fails instead with ClassCastException at the
    // assignment, not through this block.
    missingId: {
      id = R.id.cntDownTimer;
      TextView cntDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (cntDownTimer == null) {
        break missingId;
      }

      id = R.id.packageDescription;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.packageId;
      TextView packageId = ViewBindings.findChildViewById(rootView, id);
      if (packageId == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      return new ActivityGotoPaymentBinding((ConstraintLayout) rootView, cntDownTimer,
          packageDescription, packageId, packagePrice, packageTitle);
    }
    // This line is reached only after a break; the message carries the resource name of the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
