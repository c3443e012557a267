/*
 * Binds the signal_llist_design layout: a ConstraintLayout root with several TextViews, including
 * free, paid and time, and one ImageView. bind looks up nine children by id in a fixed order, then
 * takes the root itself as signalBox, and builds the holder only once all ten references exist.
 * Both inflate forms end in bind, so a missing child surfaces as one exception naming its id.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class SignalLlistDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SignalDescriptionOne;

  @NonNull
  public final TextView SignalDescriptionTwo;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView packageid;

  @NonNull
  public final TextView paid;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout signalBox;

  @NonNull
  public final TextView signalId;

  /**
   * The only non-text child. Its type is fixed here, so an id reused on another view type fails in
   * bind.
   */
  @NonNull
  public final ImageView signalImage;

  @NonNull
  public final TextView signalTitle;

  @NonNull
  public final TextView time;

  private SignalLlistDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SignalDescriptionOne, @NonNull TextView SignalDescriptionTwo,
      @NonNull TextView free, @NonNull TextView packageid, @NonNull TextView paid,
      @NonNull ConstraintLayout signalBox, @NonNull TextView signalId,
      @NonNull ImageView signalImage, @NonNull TextView signalTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.SignalDescriptionOne = SignalDescriptionOne;
    this.SignalDescriptionTwo = SignalDescriptionTwo;
    this.free = free;
    this.packageid = packageid;
    this.paid = paid;
    this.signalBox = signalBox;
    this.signalId = signalId;
    this.signalImage = signalImage;
    this.signalTitle = signalTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalLlistDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalLlistDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout itself, which both casts in
    // bind rely on.
    View root = inflater.inflate(R.layout.signal_llist_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalLlistDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With signalImage absent, for example, the five lookups before it and the signalBox cast
    // succeed, id is R.id.signalImage at the break, and the error names it.
    missingId: {
      id = R.id.SignalDescriptionOne;
      TextView SignalDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (SignalDescriptionOne == null) {
        break missingId;
      }

      id = R.id.SignalDescriptionTwo;
      TextView SignalDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (SignalDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.packageid;
      TextView packageid = ViewBindings.findChildViewById(rootView, id);
      if (packageid == null) {
        break missingId;
      }

      id = R.id.paid;
      TextView paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      // No lookup or null check here, since findChildViewById does not return the root it searches
      // under, so the root is cast directly. This step cannot break out, and id still holds
      // R.id.paid until the next assignment.
      ConstraintLayout signalBox = (ConstraintLayout) rootView;

      id = R.id.signalId;
      TextView signalId = ViewBindings.findChildViewById(rootView, id);
      if (signalId == null) {
        break missingId;
      }

      id = R.id.signalImage;
      ImageView signalImage = ViewBindings.findChildViewById(rootView, id);
      if (signalImage == null) {
        break missingId;
      }

      id = R.id.signalTitle;
      TextView signalTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as signalBox, so getRoot() and signalBox
      // return the same view.
      return new SignalLlistDesignBinding((ConstraintLayout) rootView, SignalDescriptionOne,
          SignalDescriptionTwo, free, packageid, paid, signalBox, signalId, signalImage,
          signalTitle, time);
    }
    // Reached only by a break from one of the nine lookups, never from the signalBox step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
