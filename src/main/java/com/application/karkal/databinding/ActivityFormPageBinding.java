/*
 * Exposes the form page's seven child views as typed final fields. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up Email, Phone, Submit, description, formpage, name and progressBar in that order. It returns a
 * binding only when all seven are found; otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Binds activity_form_page. Hand-written stand-in for the class that viewBinding generates.
 */
public final class ActivityFormPageBinding implements ViewBinding {
  /**
   * This is the same view bind receives, cast to ConstraintLayout; a different root type in the
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText Email;

  @NonNull
  public final EditText Phone;

  @NonNull
  public final Button Submit;

  @NonNull
  public final EditText description;

  @NonNull
  public final ScrollView formpage;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFormPageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText Email,
      @NonNull EditText Phone, @NonNull Button Submit, @NonNull EditText description,
      @NonNull ScrollView formpage, @NonNull EditText name, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Email = Email;
    this.Phone = Phone;
    this.Submit = Submit;
    this.description = description;
    this.formpage = formpage;
    this.name = name;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params come from it even when the view is not attached.
    // attachToParent true needs a non-null parent, because addView runs on it without a check.
    View root = inflater.inflate(R.layout.activity_form_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if Email and Phone exist but Submit does not, the message carries Submit's resource
    // name and the later views are never searched.
    missingId: {
      id = R.id.Email;
      EditText Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Phone;
      EditText Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.Submit;
      Button Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // formpage is looked up among the root's descendants like the other views; findChildViewById
      // never matches the root view itself.
      id = R.id.formpage;
      ScrollView formpage = ViewBindings.findChildViewById(rootView, id);
      if (formpage == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityFormPageBinding((ConstraintLayout) rootView, Email, Phone, Submit,
          description, formpage, name, progressBar);
    }
    // This line runs only on the failure path; getResourceName gives the ID's package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
