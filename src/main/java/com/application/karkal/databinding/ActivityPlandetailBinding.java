/*
 * Binds the plan-detail layout's Recyclerview, goBackBtn, progressBar and showerror to final
 * fields. inflate builds the tree detached, adds the root to the parent only when attachToParent
 * is set, then calls bind. bind looks up the four children under the root and throws
 * NullPointerException naming the first one that is absent.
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
 * Binds activity_plandetail. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityPlandetailBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView Recyclerview;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView showerror;

  private ActivityPlandetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView Recyclerview, @NonNull ImageView goBackBtn,
      @NonNull ProgressBar progressBar, @NonNull TextView showerror) {
    this.rootView = rootView;
    this.Recyclerview = Recyclerview;
    this.goBackBtn = goBackBtn;
    this.progressBar = progressBar;
    this.showerror = showerror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlandetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlandetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView runs on it unchecked. The
    // single-argument overload passes null and false, so it never reaches addView.
    View root = inflater.inflate(R.layout.activity_plandetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlandetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the missing view. With
    // Recyclerview and goBackBtn found but progressBar absent, the message names progressBar and
    // showerror is never looked up.
    missingId: {
      id = R.id.Recyclerview;
      RecyclerView Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (Recyclerview == null) {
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

      id = R.id.showerror;
      TextView showerror = ViewBindings.findChildViewById(rootView, id);
      if (showerror == null) {
        break missingId;
      }

      return new ActivityPlandetailBinding((ConstraintLayout) rootView, Recyclerview, goBackBtn,
          progressBar, showerror);
    }
    // getResourceName gives the ID's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
