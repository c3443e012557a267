/*
 * Binds the activity_viewed_history layout to four typed fields, including a RecyclerView, under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind fetches each
 * child by id in order and throws naming the first missing one, so a returned binding has all four
 * fields set.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class ActivityViewedHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ConstraintLayout headerCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView signalListRecyclerview;

  private ActivityViewedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBackBtn, @NonNull ConstraintLayout headerCard,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView signalListRecyclerview) {
    this.rootView = rootView;
    this.goBackBtn = goBackBtn;
    this.headerCard = headerCard;
    this.progressBar = progressBar;
    this.signalListRecyclerview = signalListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not the parent. addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_viewed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewedHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.headerCard;
      ConstraintLayout headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signalListRecyclerview;
      // A view under this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      RecyclerView signalListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (signalListRecyclerview == null) {
        break missingId;
      }

      return new ActivityViewedHistoryBinding((ConstraintLayout) rootView, goBackBtn, headerCard,
          progressBar, signalListRecyclerview);
    }
    // Example: if goBackBtn, headerCard and progressBar are found but the list is not, id holds
    // R.id.signalListRecyclerview. getResourceName turns it into a name of the form
    // package:id/signalListRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
