/*
 * Binds the custom_filter_dropdown layout, whose LinearLayout root holds a TextView named name and
 * a Spinner named type. The static inflate methods build the tree and defer to bind, which
 * resolves each child by id or throws naming the missing one.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for custom_filter_dropdown, a custom filter row choosing one of its values.
 */
public final class CustomFilterDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Child with id type, typed as Spinner; the binding only holds the reference and sets no adapter
   * or selection.
   */
  @NonNull
  public final Spinner type;

  private CustomFilterDropdownBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull Spinner type) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static CustomFilterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_filter_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFilterDropdownBinding bind(@NonNull View rootView) {
    int id;
    // name is checked first, then type. For example, a layout lacking only type ends with id equal
    // to R.id.type, and the exception message is built from that resource name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new CustomFilterDropdownBinding((LinearLayout) rootView, name, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
