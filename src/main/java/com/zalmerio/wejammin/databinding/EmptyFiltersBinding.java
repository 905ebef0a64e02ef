/*
 * Binds the empty-filters layout, whose root ConstraintLayout contains an icon and a text view.
 * inflate builds the tree and hands its root to bind, which looks up both children by ID and
 * throws as soon as either is absent.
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

import com.zalmerio.wejammin.R;

public final class EmptyFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyFilters;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private EmptyFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyFilters, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.emptyFilters = emptyFilters;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters resolve. Attaching is done by hand so
    // that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.empty_filters, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFiltersBinding bind(@NonNull View rootView) {
    // The root itself is the emptyFilters view; a root of any other type fails this cast with
    // ClassCastException.
    ConstraintLayout emptyFilters = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID first, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EmptyFiltersBinding((ConstraintLayout) rootView, emptyFilters, icon, text);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
