/*
 * Wraps the fragment_btcusd layout as three typed final fields: the Package text, a progress bar
 * and the signalListRecyclerview list. Both inflate overloads produce the tree and pass it to
 * bind. bind finds each child in a fixed order and constructs the binding only if none is missing;
 * otherwise it throws with the missing view's resource name.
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
 * Binds fragment_btcusd. Hand-written stand-in for the class that viewBinding generates.
 */
public final class FragmentBtcusdBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. The public fields are children of this root
   * found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Package;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView signalListRecyclerview;

  private FragmentBtcusdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Package,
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
  public static FragmentBtcusdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root's XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtcusdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. attachToParent set to
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_btcusd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtcusdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findChildViewById, so breaking out leaves id naming the
    // view that failed. With progressBar missing, the message carries the progressBar resource
    // name, and signalListRecyclerview is never looked up.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentBtcusdBinding((ConstraintLayout) rootView, Package, progressBar,
          signalListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
