/*
 * Binds the item_filter layout to typed view fields. inflate builds the view tree detached, adds
 * it to the parent only on request, and hands the root to bind. bind looks up each required child
 * by id and stops at the first one it cannot find. The root is cast to ConstraintLayout and stored
 * twice, as rootView and as the public parent field, so both name the same view.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView custom;

  @NonNull
  public final MaterialCardView filtercard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parent;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView custom,
      @NonNull MaterialCardView filtercard, @NonNull ImageView image,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.custom = custom;
    this.filtercard = filtercard;
    this.image = image;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply, while the call
    // still returns the item root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the missing view, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.custom;
      ImageView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.filtercard;
      MaterialCardView filtercard = ViewBindings.findChildViewById(rootView, id);
      if (filtercard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root doubles as the parent field; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemFilterBinding((ConstraintLayout) rootView, custom, filtercard, image, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
