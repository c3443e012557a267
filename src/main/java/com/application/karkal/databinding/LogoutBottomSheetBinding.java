/*
 * Holds the views of the logout_bottom_sheet layout: a ConstraintLayout root containing a
 * LinearLayout named buttons and the TextViews logoutText, noButton and yesButton. bind resolves
 * all four children in that order and fails fast on the first that is absent. Both inflate
 * overloads end in bind, so every instance has every field set.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class LogoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  private LogoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull TextView logoutText, @NonNull TextView noButton,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.logoutText = logoutText;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. attachToParent only decides whether parent.addView
    // runs afterwards, so with attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.logout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttons;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // descendant carries the id.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets the constructor's
      // parameters stay @NonNull.
      return new LogoutBottomSheetBinding((ConstraintLayout) rootView, buttons, logoutText,
          noButton, yesButton);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message. For example, a tree lacking noButton gets past buttons and logoutText and
    // then reports the noButton id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
