/*
 * Holds references to the views of a toast layout: an image, a text view and the root
 * ConstraintLayout, which is exposed both as the root and as toastLayout. inflate builds the
 * layout and passes it to bind. bind looks up each required child by id and creates the binding
 * only when all of them are found; otherwise it throws, naming the first id it could not find.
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

public final class ItemCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toastLayout;

  private ItemCustomToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textView, @NonNull ConstraintLayout toastLayout) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // by hand below. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break the message names exactly the view
    // that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the toast layout. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toastLayout = (ConstraintLayout) rootView;

      return new ItemCustomToastBinding((ConstraintLayout) rootView, image, textView, toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the id's full resource name, as returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
