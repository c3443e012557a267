/*
 * Holds the single TextView that forms the whole spinner_hint_item layout. inflate creates it, and
 * bind checks and casts it, then exposes it through getRoot().
 */
package com.application.karkal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.karkal.R;

public final class SpinnerHintItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerHintItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the TextView itself rather than the
    // parent; the cast in bind relies on that.
    View root = inflater.inflate(R.layout.spinner_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHintItemBinding bind(@NonNull View rootView) {
    // An explicit null check is kept because, with no lookups, nothing else would reject a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerHintItemBinding((TextView) rootView);
  }
}
