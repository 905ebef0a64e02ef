/*
 * Binds a centred toast layout whose RelativeLayout root holds a CardView and a text view. inflate
 * inflates the layout and passes it to bind. bind finds both children by id under the root; when
 * one is missing it throws a NullPointerException naming that id, and otherwise it wraps the root
 * and both children in a new binding.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class ItemCustomToastCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewCenter;

  @NonNull
  public final CardView toastLayoutCenter;

  private ItemCustomToastCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewCenter, @NonNull CardView toastLayoutCenter) {
    this.rootView = rootView;
    this.textViewCenter = textViewCenter;
    this.toastLayoutCenter = toastLayoutCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_custom_toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomToastCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error with id still set to
    // the missing view. Reaching the return means both views exist.
    missingId: {
      id = R.id.textView_center;
      TextView textViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenter == null) {
        break missingId;
      }

      id = R.id.toast_layout_center;
      CardView toastLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutCenter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw.
      return new ItemCustomToastCenterBinding((RelativeLayout) rootView, textViewCenter,
          toastLayoutCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
