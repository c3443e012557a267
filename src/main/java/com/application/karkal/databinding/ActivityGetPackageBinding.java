/*
 * Binds the package screen layout's packageRecyclerview, paymentscreen and progressBar to final
 * fields. inflate creates the view tree detached, attaches it to the parent only on request, and
 * delegates to bind. bind resolves the three children in order and throws NullPointerException
 * naming the first one absent.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds activity_get_package. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityGetPackageBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind's cast requires the layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView packageRecyclerview;

  @NonNull
  public final LinearLayout paymentscreen;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityGetPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView packageRecyclerview, @NonNull LinearLayout paymentscreen,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.packageRecyclerview = packageRecyclerview;
    this.paymentscreen = paymentscreen;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it even when not attached; addView
    // then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_get_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so breaking out leaves id on the missing view. If
    // packageRecyclerview is found but paymentscreen is not, the exception names paymentscreen and
    // progressBar is never searched.
    missingId: {
      id = R.id.packageRecyclerview;
      RecyclerView packageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerview == null) {
        break missingId;
      }

      id = R.id.paymentscreen;
      LinearLayout paymentscreen = ViewBindings.findChildViewById(rootView, id);
      if (paymentscreen == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityGetPackageBinding((ConstraintLayout) rootView, packageRecyclerview,
          paymentscreen, progressBar);
    }
    // This line is reached only when a lookup has broken out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
