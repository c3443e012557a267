/*
 * Wraps the activity_withdrawalhistory layout with typed final references to its list, error text,
 * back button and progress bar. The inflate overloads create the tree and hand it to bind, which
 * also works on an existing tree. bind resolves the four children in order and either constructs
 * the binding or throws, naming the first missing one.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binds activity_withdrawalhistory. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityWithdrawalhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityWithdrawalhistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull TextView error, @NonNull ImageView goBackBtn,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.error = error;
    this.goBackBtn = goBackBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, yielding a root that belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root rather than parent.
    // Attaching, if asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_withdrawalhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalhistoryBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any null lookup breaks out to the throw below with id left at that
    // lookup's value. Only the path where every lookup succeeds ends in the return.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityWithdrawalhistoryBinding((ConstraintLayout) rootView, RecyclerView, error,
          goBackBtn, progressBar);
    }
    // Only reached through a break, so id is always the resource id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
