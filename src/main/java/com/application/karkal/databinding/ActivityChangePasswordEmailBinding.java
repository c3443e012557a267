/*
 * Typed holder for the views of the activity_change_password_email layout, including six numbered
 * otpNumber EditText fields. The inflate methods create the tree from the layout and pass it to
 * bind. bind looks up thirteen child views by id in order and throws a NullPointerException naming
 * the first missing one. A binding object exists only when all of them are found.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Every field is final and filled once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityChangePasswordEmailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the cast to ConstraintLayout happens in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Submitotp;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView newsLetterIcon;

  /**
   * otpNumber1 through otpNumber6 are separate fields, not an array, so code reading them must
   * name each one.
   */
  @NonNull
  public final EditText otpNumber1;

  @NonNull
  public final EditText otpNumber2;

  @NonNull
  public final EditText otpNumber3;

  @NonNull
  public final EditText otpNumber4;

  @NonNull
  public final EditText otpNumber5;

  @NonNull
  public final EditText otpNumber6;

  @NonNull
  public final LinearLayout otptext;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView resendCountDown;

  @NonNull
  public final ImageView tradixImage;

  /**
   * Reached only from bind after all thirteen lookups succeed, so every argument is non-null.
   */
  private ActivityChangePasswordEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Submitotp, @NonNull TextView emailText, @NonNull ImageView newsLetterIcon,
      @NonNull EditText otpNumber1, @NonNull EditText otpNumber2, @NonNull EditText otpNumber3,
      @NonNull EditText otpNumber4, @NonNull EditText otpNumber5, @NonNull EditText otpNumber6,
      @NonNull LinearLayout otptext, @NonNull Button resendButton, @NonNull TextView resendCountDown,
      @NonNull ImageView tradixImage) {
    this.rootView = rootView;
    this.Submitotp = Submitotp;
    this.emailText = emailText;
    this.newsLetterIcon = newsLetterIcon;
    this.otpNumber1 = otpNumber1;
    this.otpNumber2 = otpNumber2;
    this.otpNumber3 = otpNumber3;
    this.otpNumber4 = otpNumber4;
    this.otpNumber5 = otpNumber5;
    this.otpNumber6 = otpNumber6;
    this.otptext = otptext;
    this.resendButton = resendButton;
    this.resendCountDown = resendCountDown;
    this.tradixImage = tradixImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
   * applied against a container.
   */
  @NonNull
  public static ActivityChangePasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityChangePasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_change_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first miss. A root that is not a
   * ConstraintLayout would fail the cast with ClassCastException.
   */
  @NonNull
  public static ActivityChangePasswordEmailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks to the error path, and success leaves only through
    // the return inside.
    missingId: {
      id = R.id.Submitotp;
      Button Submitotp = ViewBindings.findChildViewById(rootView, id);
      if (Submitotp == null) {
        break missingId;
      }

      // The id email_text becomes the field emailText, because view binding turns underscored ids
      // into camel-case names; searching by id needs the underscore form.
      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.newsLetterIcon;
      ImageView newsLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsLetterIcon == null) {
        break missingId;
      }

      // The six code fields are looked up one after another; if, say, otpNumber4 is absent, id
      // stays at R.id.otpNumber4 and the later fields are never checked.
      id = R.id.otpNumber1;
      EditText otpNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber1 == null) {
        break missingId;
      }

      id = R.id.otpNumber2;
      EditText otpNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber2 == null) {
        break missingId;
      }

      id = R.id.otpNumber3;
      EditText otpNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber3 == null) {
        break missingId;
      }

      id = R.id.otpNumber4;
      EditText otpNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber4 == null) {
        break missingId;
      }

      id = R.id.otpNumber5;
      EditText otpNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber5 == null) {
        break missingId;
      }

      id = R.id.otpNumber6;
      EditText otpNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (otpNumber6 == null) {
        break missingId;
      }

      id = R.id.otptext;
      LinearLayout otptext = ViewBindings.findChildViewById(rootView, id);
      if (otptext == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resendCountDown;
      TextView resendCountDown = ViewBindings.findChildViewById(rootView, id);
      if (resendCountDown == null) {
        break missingId;
      }

      // tradix_image maps to the field tradixImage by the same camel-case rule; this is the final
      // lookup before construction.
      id = R.id.tradix_image;
      ImageView tradixImage = ViewBindings.findChildViewById(rootView, id);
      if (tradixImage == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before any wrong
      // root type.
      return new ActivityChangePasswordEmailBinding((ConstraintLayout) rootView, Submitotp,
          emailText, newsLetterIcon, otpNumber1, otpNumber2, otpNumber3, otpNumber4, otpNumber5,
          otpNumber6, otptext, resendButton, resendCountDown, tradixImage);
    }
    // id holds the failed lookup's id, which getResourceName expands to a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that handles a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
