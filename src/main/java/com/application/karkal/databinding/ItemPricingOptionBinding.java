/*
 * Wraps the item_pricing_option layout, a LinearLayout root holding a TextView and a RadioButton,
 * and exposes those two children as final fields. An instance comes from inflate, which builds the
 * view tree and then calls bind, or from bind alone on a tree that already exists. bind looks each
 * child up once, so later code reads the fields instead of searching the tree again.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class ItemPricingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed as RadioButton, so it carries checked state as well as text.
   */
  @NonNull
  public final RadioButton tvDuration;

  private ItemPricingOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull RadioButton tvDuration) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemPricingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below only when asked, and asking requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pricing_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, so a break leaves it on the first missing view and the
    // message below names that view.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      RadioButton tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemPricingOptionBinding((LinearLayout) rootView, tvAmount, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
