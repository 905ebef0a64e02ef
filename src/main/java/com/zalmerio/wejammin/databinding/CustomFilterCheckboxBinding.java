/*
 * Binds the custom_filter_checkbox layout, a LinearLayout root holding a CheckBox named enable and
 * a TextView named name. inflate delegates to bind, which resolves both children by id and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for custom_filter_checkbox, an on/off custom filter row.
 */
public final class CustomFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child with id enable; the lookup result is assigned to a CheckBox, so the layout must declare
   * that type under this id.
   */
  @NonNull
  public final CheckBox enable;

  @NonNull
  public final TextView name;

  private CustomFilterCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox enable, @NonNull TextView name) {
    this.rootView = rootView;
    this.enable = enable;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters during inflation even though the inflater
   * does not attach the view; attaching follows only if attachToParent is true.
   */
  @NonNull
  public static CustomFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFilterCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, enable then name. A break skips the return, so the code below
    // reports whichever id failed.
    missingId: {
      id = R.id.enable;
      CheckBox enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CustomFilterCheckboxBinding((LinearLayout) rootView, enable, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
