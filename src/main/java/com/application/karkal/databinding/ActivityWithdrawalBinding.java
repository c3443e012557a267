/*
 * Wraps the activity_withdrawal layout: the amount, id, notes and number inputs, the paymentid
 * text, the paymentscreen scroll container, a progress bar and the withdrwal button. inflate
 * builds the tree and calls bind. bind finds each of the eight children in turn and returns the
 * holder only when none is missing; otherwise it throws with the missing view's resource name.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds activity_withdrawal. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * Inside bind the name id is taken by the int resource id, which is why the EditText found for
   * this field is held in id_ there.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView paymentid;

  @NonNull
  public final ScrollView paymentscreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button withdrwal;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull EditText id, @NonNull EditText notes, @NonNull EditText number,
      @NonNull TextView paymentid, @NonNull ScrollView paymentscreen,
      @NonNull ProgressBar progressBar, @NonNull Button withdrwal) {
    this.rootView = rootView;
    this.amount = amount;
    this.id = id;
    this.notes = notes;
    this.number = number;
    this.paymentid = paymentid;
    this.paymentscreen = paymentscreen;
    this.progressBar = progressBar;
    this.withdrwal = withdrwal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params during inflation. The root joins parent
    // through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so when a break leaves the labeled block it
    // identifies exactly which required view was absent.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id is the int declared above. The constructor receives it in the slot
      // for the id field.
      EditText id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paymentid;
      TextView paymentid = ViewBindings.findChildViewById(rootView, id);
      if (paymentid == null) {
        break missingId;
      }

      id = R.id.paymentscreen;
      ScrollView paymentscreen = ViewBindings.findChildViewById(rootView, id);
      if (paymentscreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.withdrwal;
      Button withdrwal = ViewBindings.findChildViewById(rootView, id);
      if (withdrwal == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, amount, id_, notes, number,
          paymentid, paymentscreen, progressBar, withdrwal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
