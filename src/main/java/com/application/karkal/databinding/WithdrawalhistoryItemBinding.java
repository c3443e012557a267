/*
 * Binds withdrawalhistory_item, a LinearLayout row with four TextViews: tvName, tvamount, tvdate
 * and tvstatus. It shares the first three ids with WallethistoryItemBinding and adds tvstatus.
 * bind checks the ids in that order and throws naming the first absent one. inflate builds the row
 * from its own layout and then calls bind.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class WithdrawalhistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvdate;

  /**
   * Checked last, so a layout that lacks it still passes the three earlier lookups before bind
   * throws.
   */
  @NonNull
  public final TextView tvstatus;

  private WithdrawalhistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvamount, @NonNull TextView tvdate, @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvamount = tvamount;
    this.tvdate = tvdate;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. The root is then added only if attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.withdrawalhistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalhistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the four failed lookups jump straight to the shared error path
    // below, skipping construction.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvamount;
      TextView tvamount = ViewBindings.findChildViewById(rootView, id);
      if (tvamount == null) {
        break missingId;
      }

      id = R.id.tvdate;
      TextView tvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvdate == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvstatus == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root cast assumes a LinearLayout.
      return new WithdrawalhistoryItemBinding((LinearLayout) rootView, tvName, tvamount, tvdate,
          tvstatus);
    }
    // Resolves the int id kept from the failed lookup into its resource name, so a row missing
    // only tvstatus reports tvstatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
