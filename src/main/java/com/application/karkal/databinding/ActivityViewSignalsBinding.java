/*
 * Binds the activity_view_signals layout to thirteen typed public fields under a ConstraintLayout
 * root. inflate builds the tree from that layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only if all are found; the first missing id
 * ends bind with a NullPointerException naming it. The fields are final and set once, so the
 * binding keeps pointing at the views of the tree it was built from.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

public final class ActivityViewSignalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  /**
   * coments and comments are two distinct ids, and bind requires a TextView under each.
   */
  @NonNull
  public final TextView coments;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView descriptionTwo;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signalContent;

  @NonNull
  public final TextView signalContent1;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so any widget under the id view satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  /**
   * Found below the root by the child search, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout viewSignalScreen;

  private ActivityViewSignalsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back1,
      @NonNull TextView coments, @NonNull TextView comments, @NonNull TextView descriptionOne,
      @NonNull TextView descriptionTwo, @NonNull LinearLayout heading, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView signalContent,
      @NonNull TextView signalContent1, @NonNull TextView time, @NonNull View view,
      @NonNull ConstraintLayout viewSignalScreen) {
    this.rootView = rootView;
    this.back1 = back1;
    this.coments = coments;
    this.comments = comments;
    this.descriptionOne = descriptionOne;
    this.descriptionTwo = descriptionTwo;
    this.heading = heading;
    this.image = image;
    this.progressBar = progressBar;
    this.signalContent = signalContent;
    this.signalContent1 = signalContent1;
    this.time = time;
    this.view = view;
    this.viewSignalScreen = viewSignalScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because the inflater would then return the parent instead of the
    // layout root. Attaching is done below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_view_signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSignalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When several views are missing, the one reported is the first in this sequence, since each
      // null check breaks out at once.
      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.coments;
      TextView coments = ViewBindings.findChildViewById(rootView, id);
      if (coments == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.descriptionOne;
      TextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.descriptionTwo;
      TextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signalContent;
      TextView signalContent = ViewBindings.findChildViewById(rootView, id);
      if (signalContent == null) {
        break missingId;
      }

      id = R.id.signalContent1;
      TextView signalContent1 = ViewBindings.findChildViewById(rootView, id);
      if (signalContent1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSignalScreen;
      ConstraintLayout viewSignalScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewSignalScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here after all children were found.
      return new ActivityViewSignalsBinding((ConstraintLayout) rootView, back1, coments, comments,
          descriptionOne, descriptionTwo, heading, image, progressBar, signalContent,
          signalContent1, time, view, viewSignalScreen);
    }
    // Example: if back1 through signalContent are found but signalContent1 is not, id holds
    // R.id.signalContent1. The message then ends with a name of the form
    // package:id/signalContent1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
