/*
 * Gives typed access to the fragment_gold layout: a ConstraintLayout root holding a TextView, a
 * ProgressBar and a RecyclerView. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id and either returns a binding or throws, naming the first
 * id it could not find. Callers show getRoot and reach the children through the final fields.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds fragment_gold. Hand-written stand-in for the class that viewBinding generates.
 */
public final class FragmentGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Package;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView signalListRecyclerview;

  private FragmentGoldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Package,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView signalListRecyclerview) {
    this.rootView = rootView;
    this.Package = Package;
    this.progressBar = progressBar;
    this.signalListRecyclerview = signalListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, while false keeps the
    // new view detached. When attachToParent is true the parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // missing view. For example, a layout without progressBar ends in a NullPointerException whose
    // message ends with that id's resource name, :id/progressBar.
    missingId: {
      id = R.id.Package;
      TextView Package = ViewBindings.findChildViewById(rootView, id);
      if (Package == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signalListRecyclerview;
      RecyclerView signalListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (signalListRecyclerview == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentGoldBinding((ConstraintLayout) rootView, Package, progressBar,
          signalListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
