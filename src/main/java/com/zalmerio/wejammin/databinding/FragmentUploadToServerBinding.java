/*
 * View binding for the upload layout. inflate creates it, and bind resolves four required
 * children, content, progressBar, progressText and tick, in that order. If one is missing, bind
 * throws NullPointerException with the resource name of the first missing child. viewToGrow needs
 * no lookup: bind takes it from the root view cast to ConstraintLayout, so it and getRoot() return
 * the same object.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for fragment_upload_to_server. viewToGrow is the root itself.
 */
public final class FragmentUploadToServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView tick;

  /**
   * Any size or layout change made through this field applies to the whole root layout.
   */
  @NonNull
  public final ConstraintLayout viewToGrow;

  private FragmentUploadToServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull ImageView tick, @NonNull ConstraintLayout viewToGrow) {
    this.rootView = rootView;
    this.content = content;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.tick = tick;
    this.viewToGrow = viewToGrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only provides layout params, and
    // the view is added afterwards.
    View root = inflater.inflate(R.layout.fragment_upload_to_server, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadToServerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id set to the id that was not found.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // This needs no lookup, so it cannot fail; like the cast below, it requires the root to be a
      // ConstraintLayout.
      ConstraintLayout viewToGrow = (ConstraintLayout) rootView;

      return new FragmentUploadToServerBinding((ConstraintLayout) rootView, content, progressBar,
          progressText, tick, viewToGrow);
    }
    // Reached only by a break; turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
