/*
 * Gives typed access to the login sheet layout: a cancel image, a frame that holds the login
 * content, and the ConstraintLayout root. bind looks up the two children by id and fails with the
 * missing id's resource name when one is absent. inflate always goes through bind.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentLoginSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final ConstraintLayout viewToGrow;

  private FragmentLoginSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull FrameLayout loginLayout, @NonNull ConstraintLayout viewToGrow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.loginLayout = loginLayout;
    this.viewToGrow = viewToGrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own view. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // viewToGrow is the root itself, not a child. It needs no lookup, cannot be missing, and is
      // the same object getRoot returns.
      ConstraintLayout viewToGrow = (ConstraintLayout) rootView;

      return new FragmentLoginSheetBinding((ConstraintLayout) rootView, cancel, loginLayout,
          viewToGrow);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
