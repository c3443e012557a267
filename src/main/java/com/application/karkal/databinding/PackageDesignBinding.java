/*
 * Gives typed access to the package_design layout: a LinearLayout root holding TextViews, a Button
 * named buyButton and a RecyclerView named rv_pricing_options. inflate builds the tree, and bind
 * walks eight ids in declaration order, keeping each found view in a local. The holder is
 * constructed only after every lookup succeeds. The binding itself sets no text, listener or
 * adapter; callers fill the views through the fields.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class PackageDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView categoryId;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final TextView packagePrice;

  @NonNull
  public final TextView packageTitle;

  /**
   * Only the view is held here. Any adapter or layout manager the list needs is not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPricingOptions;

  @NonNull
  public final TextView selectprice;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument.
   */
  private PackageDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull Button buyButton, @NonNull TextView categoryId,
      @NonNull TextView packageDescription, @NonNull TextView packagePrice,
      @NonNull TextView packageTitle, @NonNull RecyclerView rvPricingOptions,
      @NonNull TextView selectprice) {
    this.rootView = rootView;
    this.amount = amount;
    this.buyButton = buyButton;
    this.categoryId = categoryId;
    this.packageDescription = packageDescription;
    this.packagePrice = packagePrice;
    this.packageTitle = packageTitle;
    this.rvPricingOptions = rvPricingOptions;
    this.selectprice = selectprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups. The first null breaks out with id still set to that view's id. For example,
    // with packageTitle absent, the five earlier lookups succeed and the error names packageTitle,
    // never rv_pricing_options or selectprice.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.categoryId;
      TextView categoryId = ViewBindings.findChildViewById(rootView, id);
      if (categoryId == null) {
        break missingId;
      }

      id = R.id.packageDescription;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.packagePrice;
      TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.rv_pricing_options;
      // findChildViewById is generic, so the RecyclerView type comes from this declaration. A view
      // with this id but of another type fails with ClassCastException on assignment rather than
      // producing null.
      RecyclerView rvPricingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPricingOptions == null) {
        break missingId;
      }

      id = R.id.selectprice;
      TextView selectprice = ViewBindings.findChildViewById(rootView, id);
      if (selectprice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout variant with a different root type would throw
      // ClassCastException here, after all eight lookups have passed.
      return new PackageDesignBinding((LinearLayout) rootView, amount, buyButton, categoryId,
          packageDescription, packagePrice, packageTitle, rvPricingOptions, selectprice);
    }
    // The lookup of the name happens only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
