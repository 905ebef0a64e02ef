/*
 * Binds the item_fx layout to typed fields for its title text, card, image and root. The inflate
 * overloads create the views detached, add them to the parent only when asked, then delegate to
 * bind. bind resolves the three children in order and reports the first missing one by resource
 * name. The root ConstraintLayout is stored both as rootView and as the public parent field.
 */
package com.zalmerio.wejammin.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;

public final class ItemFxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final MaterialCardView filtercard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parent;

  private ItemFxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterTitle,
      @NonNull MaterialCardView filtercard, @NonNull ImageView image,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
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
  public static ItemFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the item root, which bind expects, while still
    // using the parent for layout params.
    View root = inflater.inflate(R.layout.item_fx, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the throw below means id holds the
    // first child that was not found, for example filter_title if the title is absent.
    missingId: {
      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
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

      // Casting the root a second time gives the same object as rootView; a different root type
      // fails with ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemFxBinding((ConstraintLayout) rootView, filterTitle, filtercard, image, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
