/*
 * Binds the views of the activity_referearn layout to typed public fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id and
 * stores it in a final field. It throws as soon as one id is missing, so a returned binding always
 * has every field filled. The root ConstraintLayout serves as both rootView and main, and getRoot
 * hands it back.
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityReferearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Recyclerview;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ConstraintLayout headerCard;

  /**
   * Holds the same object as rootView, since bind fills it from the root itself rather than from a
   * child search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sharelink;

  private ActivityReferearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Recyclerview, @NonNull TextView code, @NonNull ImageView copy,
      @NonNull ImageView goBackBtn, @NonNull ConstraintLayout headerCard,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull Button sharelink) {
    this.rootView = rootView;
    this.Recyclerview = Recyclerview;
    this.code = code;
    this.copy = copy;
    this.goBackBtn = goBackBtn;
    this.headerCard = headerCard;
    this.main = main;
    this.progressBar = progressBar;
    this.sharelink = sharelink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent instead
    // of the layout root. Attaching by hand below keeps bind working on the layout root, while
    // passing parent still lets the root get layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_referearn, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferearnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Recyclerview;
      LinearLayout Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (Recyclerview == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.headerCard;
      ConstraintLayout headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so main is the root itself, taken by a
      // direct cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharelink;
      Button sharelink = ViewBindings.findChildViewById(rootView, id);
      if (sharelink == null) {
        break missingId;
      }

      return new ActivityReferearnBinding((ConstraintLayout) rootView, Recyclerview, code, copy,
          goBackBtn, headerCard, main, progressBar, sharelink);
    }
    // Example: if Recyclerview and code are found but copy is not, id holds R.id.copy, and the
    // message ends with a name of the form package:id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
