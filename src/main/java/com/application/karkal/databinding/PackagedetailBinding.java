/*
 * Collects the five TextViews of the packagedetail layout, under a ConstraintLayout root, into one
 * holder. Every path to an instance goes through bind. bind checks the ids Amount, Currentcount,
 * Totalcount, expirydate and packagename in that order, and either returns a complete holder or
 * throws naming the first id not found. Fields are final and set once in the private constructor,
 * so a holder refers to the same views for its whole life.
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

public final class PackagedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout ids case for case, as R.id.Amount in bind shows.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Currentcount;

  @NonNull
  public final TextView Totalcount;

  @NonNull
  public final TextView expirydate;

  @NonNull
  public final TextView packagename;

  private PackagedetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Amount,
      @NonNull TextView Currentcount, @NonNull TextView Totalcount, @NonNull TextView expirydate,
      @NonNull TextView packagename) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Currentcount = Currentcount;
    this.Totalcount = Totalcount;
    this.expirydate = expirydate;
    this.packagename = packagename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent, while leaving attachment to the optional addView step.
    View root = inflater.inflate(R.layout.packagedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagedetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Amount;
      // Searched for under the root and never matched against the root view itself. A null means
      // the id is absent from this tree, not that the view is hidden.
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Currentcount;
      TextView Currentcount = ViewBindings.findChildViewById(rootView, id);
      if (Currentcount == null) {
        break missingId;
      }

      id = R.id.Totalcount;
      TextView Totalcount = ViewBindings.findChildViewById(rootView, id);
      if (Totalcount == null) {
        break missingId;
      }

      id = R.id.expirydate;
      TextView expirydate = ViewBindings.findChildViewById(rootView, id);
      if (expirydate == null) {
        break missingId;
      }

      id = R.id.packagename;
      TextView packagename = ViewBindings.findChildViewById(rootView, id);
      if (packagename == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PackagedetailBinding((ConstraintLayout) rootView, Amount, Currentcount, Totalcount,
          expirydate, packagename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved resource name, so a layout that drops any of the five ids fails at
    // bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
