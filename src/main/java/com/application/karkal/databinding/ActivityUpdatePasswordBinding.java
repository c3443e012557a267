/*
 * Binds the activity_update_password layout, whose root is a LinearLayout, to three typed fields:
 * two EditText views and a Button. inflate builds the tree and passes its root to bind, which
 * looks the three up by id in order and throws naming the first missing one.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Newpassword;

  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final Button signupButton;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText Newpassword, @NonNull EditText confirmpassword,
      @NonNull Button signupButton) {
    this.rootView = rootView;
    this.Newpassword = Newpassword;
    this.confirmpassword = confirmpassword;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent. addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Newpassword;
      EditText Newpassword = ViewBindings.findChildViewById(rootView, id);
      if (Newpassword == null) {
        break missingId;
      }

      id = R.id.confirmpassword;
      EditText confirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmpassword == null) {
        break missingId;
      }

      // The id is signupButton, the same id another layout uses. bind only searches inside this
      // root, so it cannot pick up a view from that other layout.
      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, Newpassword,
          confirmpassword, signupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
