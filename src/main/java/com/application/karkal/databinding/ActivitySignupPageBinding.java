/*
 * Binds the views of the activity_signup_page layout, with EditText, Spinner, TextView, ImageView,
 * ProgressBar, Button and LinearLayout children under a ConstraintLayout root, to typed public
 * fields. inflate builds the tree from that layout and passes its root to bind. bind fetches
 * nineteen children by id in a fixed order and hands them to the private constructor. The first id
 * that cannot be found stops bind with a NullPointerException naming that id, so no binding exists
 * with a missing field. getRoot returns the root the fields were found under.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class ActivitySignupPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the layout id country_code; the field name is that id in camel case, as flagImage is
   * for flag_image.
   */
  @NonNull
  public final Spinner countryCode;

  @NonNull
  public final Spinner enterCity;

  @NonNull
  public final EditText enterConfirmPassword;

  @NonNull
  public final Spinner enterCountry;

  @NonNull
  public final EditText enterEmail;

  @NonNull
  public final EditText enterExperience;

  /**
   * A Spinner under its own id, separate from the EditText enterExperience; bind requires both to
   * be present.
   */
  @NonNull
  public final Spinner enterExperiencespinner;

  @NonNull
  public final EditText enterFirstName;

  @NonNull
  public final EditText enterLastName;

  @NonNull
  public final EditText enterPassord;

  @NonNull
  public final EditText enterPhone;

  @NonNull
  public final Spinner enterState;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText refrence;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final LinearLayout signupScreen;

  /**
   * Only bind calls this, and only after all nineteen lookups succeed, so every argument is
   * non-null. The parameter order must match the argument order in bind.
   */
  private ActivitySignupPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner countryCode, @NonNull Spinner enterCity,
      @NonNull EditText enterConfirmPassword, @NonNull Spinner enterCountry,
      @NonNull EditText enterEmail, @NonNull EditText enterExperience,
      @NonNull Spinner enterExperiencespinner, @NonNull EditText enterFirstName,
      @NonNull EditText enterLastName, @NonNull EditText enterPassord, @NonNull EditText enterPhone,
      @NonNull Spinner enterState, @NonNull ImageView flagImage, @NonNull TextView forgetPassword,
      @NonNull TextView loginButton, @NonNull ProgressBar progressBar, @NonNull EditText refrence,
      @NonNull Button signupButton, @NonNull LinearLayout signupScreen) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.enterCity = enterCity;
    this.enterConfirmPassword = enterConfirmPassword;
    this.enterCountry = enterCountry;
    this.enterEmail = enterEmail;
    this.enterExperience = enterExperience;
    this.enterExperiencespinner = enterExperiencespinner;
    this.enterFirstName = enterFirstName;
    this.enterLastName = enterLastName;
    this.enterPassord = enterPassord;
    this.enterPhone = enterPhone;
    this.enterState = enterState;
    this.flagImage = flagImage;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.refrence = refrence;
    this.signupButton = signupButton;
    this.signupScreen = signupScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout parameters set on the layout's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the inflater would otherwise return the parent, not the
    // layout root. Attaching by hand below keeps bind working on the layout root, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_signup_page, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence wins.
      id = R.id.country_code;
      // The view type comes from the variable. A view under this id that is not a Spinner fails
      // with ClassCastException here instead of the missing-view error.
      Spinner countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.enterCity;
      Spinner enterCity = ViewBindings.findChildViewById(rootView, id);
      if (enterCity == null) {
        break missingId;
      }

      id = R.id.enterConfirmPassword;
      EditText enterConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.enterCountry;
      Spinner enterCountry = ViewBindings.findChildViewById(rootView, id);
      if (enterCountry == null) {
        break missingId;
      }

      id = R.id.enterEmail;
      EditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      id = R.id.enterExperience;
      EditText enterExperience = ViewBindings.findChildViewById(rootView, id);
      if (enterExperience == null) {
        break missingId;
      }

      id = R.id.enterExperiencespinner;
      Spinner enterExperiencespinner = ViewBindings.findChildViewById(rootView, id);
      if (enterExperiencespinner == null) {
        break missingId;
      }

      id = R.id.enterFirstName;
      EditText enterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (enterFirstName == null) {
        break missingId;
      }

      id = R.id.enterLastName;
      EditText enterLastName = ViewBindings.findChildViewById(rootView, id);
      if (enterLastName == null) {
        break missingId;
      }

      id = R.id.enterPassord;
      EditText enterPassord = ViewBindings.findChildViewById(rootView, id);
      if (enterPassord == null) {
        break missingId;
      }

      id = R.id.enterPhone;
      EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterPhone == null) {
        break missingId;
      }

      id = R.id.enterState;
      Spinner enterState = ViewBindings.findChildViewById(rootView, id);
      if (enterState == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refrence;
      EditText refrence = ViewBindings.findChildViewById(rootView, id);
      if (refrence == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signupScreen;
      LinearLayout signupScreen = ViewBindings.findChildViewById(rootView, id);
      if (signupScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even if every child was found.
      return new ActivitySignupPageBinding((ConstraintLayout) rootView, countryCode, enterCity,
          enterConfirmPassword, enterCountry, enterEmail, enterExperience, enterExperiencespinner,
          enterFirstName, enterLastName, enterPassord, enterPhone, enterState, flagImage,
          forgetPassword, loginButton, progressBar, refrence, signupButton, signupScreen);
    }
    // Example: if the first seventeen lookups succeed and signupButton is absent, id holds
    // R.id.signupButton. getResourceName gives a name of the form package:id/signupButton, which
    // the message appends after its fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
