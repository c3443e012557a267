/*
 * Holds typed references to the views of the activity_buying_confirmation layout, so callers can
 * reach them without their own id lookups. The inflate methods build the view tree from that
 * layout and hand it to bind. bind finds each of sixteen child views by id and throws a
 * NullPointerException naming the first one that is missing. The binding is built only when every
 * view is found, with the root cast to ConstraintLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.karkal.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ActivityBuyingConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields mirror layout ids with their names kept as written, for example Amount for
   * R.id.Amount; each is non-null once bind succeeds.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout copied;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final Button getResponseBtn;

  @NonNull
  public final EditText notes;

  @NonNull
  public final EditText number;

  @NonNull
  public final ImageView paymentQrImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView save1;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout uploadScreen;

  @NonNull
  public final Button walletpurchase;

  /**
   * Only bind calls this, after all sixteen lookups have succeeded, so none of the arguments can
   * be null here.
   */
  private ActivityBuyingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Amount, @NonNull TextView code, @NonNull LinearLayout copied,
      @NonNull ImageView copy, @NonNull Button getResponseBtn, @NonNull EditText notes,
      @NonNull EditText number, @NonNull ImageView paymentQrImage, @NonNull ProgressBar progressBar,
      @NonNull ImageView save, @NonNull TextView save1, @NonNull ImageView selectedImage,
      @NonNull TextView text, @NonNull Button uploadBtn, @NonNull LinearLayout uploadScreen,
      @NonNull Button walletpurchase) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.code = code;
    this.copied = copied;
    this.copy = copy;
    this.getResponseBtn = getResponseBtn;
    this.notes = notes;
    this.number = number;
    this.paymentQrImage = paymentQrImage;
    this.progressBar = progressBar;
    this.save = save;
    this.save1 = save1;
    this.selectedImage = selectedImage;
    this.text = text;
    this.uploadBtn = uploadBtn;
    this.uploadScreen = uploadScreen;
    this.walletpurchase = walletpurchase;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityBuyingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether to attach; when attachToParent is true, parent must be non-null or
   * the addView call throws.
   */
  @NonNull
  public static ActivityBuyingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater only uses parent to build layout parameters;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_buying_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in a fixed order. The root cast
   * assumes the layout's top element is a ConstraintLayout; any other type raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityBuyingConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.copied;
      LinearLayout copied = ViewBindings.findChildViewById(rootView, id);
      if (copied == null) {
        break missingId;
      }

      // Fourth lookup; if it fails, id is left at R.id.copy and the exception names that view.
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.getResponseBtn;
      Button getResponseBtn = ViewBindings.findChildViewById(rootView, id);
      if (getResponseBtn == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paymentQrImage;
      ImageView paymentQrImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentQrImage == null) {
        break missingId;
      }

      // Halfway point: nine views have been resolved once this check passes.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save1;
      TextView save1 = ViewBindings.findChildViewById(rootView, id);
      if (save1 == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadScreen;
      LinearLayout uploadScreen = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreen == null) {
        break missingId;
      }

      // Last lookup; only after it passes is the binding object created.
      id = R.id.walletpurchase;
      Button walletpurchase = ViewBindings.findChildViewById(rootView, id);
      if (walletpurchase == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order.
      return new ActivityBuyingConfirmationBinding((ConstraintLayout) rootView, Amount, code,
          copied, copy, getResponseBtn, notes, number, paymentQrImage, progressBar, save, save1,
          selectedImage, text, uploadBtn, uploadScreen, walletpurchase);
    }
    // id still holds the id that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a dedicated exception type, so
    // code that handles it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
