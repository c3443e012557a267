/*
 * Wraps the activity_refer layout so callers reach its error text, back button, progress bar and
 * list through final typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind can also take a tree inflated elsewhere. It resolves the four required children in a fixed
 * order and either builds the holder or throws, naming the first view that is missing.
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
 * Binds activity_refer. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView referRecyclerView;

  private ActivityReferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView error,
      @NonNull ImageView goBackBtn, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView referRecyclerView) {
    this.rootView = rootView;
    this.error = error;
    this.goBackBtn = goBackBtn;
    this.progressBar = progressBar;
    this.referRecyclerView = referRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done by
    // hand below, which means attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found. If both goBackBtn and progressBar are absent, only goBackBtn is reported, because the
    // checks stop at the first null.
    missingId: {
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

      id = R.id.referRecyclerView;
      RecyclerView referRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityReferBinding((ConstraintLayout) rootView, error, goBackBtn, progressBar,
          referRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
