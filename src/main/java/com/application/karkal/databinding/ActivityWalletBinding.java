/*
 * Wraps the activity_wallet layout as typed final references: the BTC, USD and upi text, the list,
 * the error text, the back button, the main container, the progress bar and the withdrwal button.
 * The inflate overloads create the tree and delegate to bind. bind checks nine children one after
 * another and constructs the binding only once all are present; otherwise it throws with the
 * resource name of the first one missing.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds activity_wallet. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, unlike the child views, which are public final
   * fields set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BTC;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final TextView USD;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView upi;

  @NonNull
  public final Button withdrwal;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView BTC,
      @NonNull RecyclerView RecyclerView, @NonNull TextView USD, @NonNull TextView error,
      @NonNull ImageView goBackBtn, @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView upi, @NonNull Button withdrwal) {
    this.rootView = rootView;
    this.BTC = BTC;
    this.RecyclerView = RecyclerView;
    this.USD = USD;
    this.error = error;
    this.goBackBtn = goBackBtn;
    this.main = main;
    this.progressBar = progressBar;
    this.upi = upi;
    this.withdrwal = withdrwal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's XML layout
    // params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView below does. bind then runs on the same
    // root, so the returned binding covers a tree that may already sit inside parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each reassigns id first. A break jumps past
    // the return with id naming the failed lookup. For example, with BTC present but the list
    // missing, the message carries the RecyclerView id.
    missingId: {
      id = R.id.BTC;
      TextView BTC = ViewBindings.findChildViewById(rootView, id);
      if (BTC == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.USD;
      TextView USD = ViewBindings.findChildViewById(rootView, id);
      if (USD == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upi;
      TextView upi = ViewBindings.findChildViewById(rootView, id);
      if (upi == null) {
        break missingId;
      }

      id = R.id.withdrwal;
      Button withdrwal = ViewBindings.findChildViewById(rootView, id);
      if (withdrwal == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, BTC, RecyclerView, USD, error,
          goBackBtn, main, progressBar, upi, withdrwal);
    }
    // getResourceName turns the int id into its package:type/entry name, so the thrown
    // NullPointerException says which view was absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
