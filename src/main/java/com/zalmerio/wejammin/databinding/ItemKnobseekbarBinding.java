/*
 * Holds direct references to the views of the knob seek bar item: a custom seek bar, two text
 * views and a title container, all under a ConstraintLayout root. Callers either inflate the
 * layout through inflate, which ends in bind, or pass an already inflated root to bind. bind looks
 * each child up by ID and fails with a NullPointerException that names the first one it cannot
 * find.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.CustomSeekBar;

public final class ItemKnobseekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSeekBar bar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView value;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ItemKnobseekbarBinding(@NonNull ConstraintLayout rootView, @NonNull CustomSeekBar bar,
      @NonNull TextView name, @NonNull ConstraintLayout titleLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.bar = bar;
    this.name = name;
    this.titleLayout = titleLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnobseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnobseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_knobseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnobseekbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first view not found, in the order bar, name, title_layout, value.
    missingId: {
      id = R.id.bar;
      CustomSeekBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemKnobseekbarBinding((ConstraintLayout) rootView, bar, name, titleLayout, value);
    }
    // Only reached through a break; getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
