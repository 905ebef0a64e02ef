/*
 * Wraps an inflated item_predefined_comments layout whose root view is a chip, with no child views
 * to hold.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalmerio.wejammin.R;

public final class ItemPredefinedCommentsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemPredefinedCommentsBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredefinedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredefinedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params, and then adds the
    // view itself. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_predefined_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredefinedCommentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Chip, or the cast throws ClassCastException.
    return new ItemPredefinedCommentsBinding((Chip) rootView);
  }
}
