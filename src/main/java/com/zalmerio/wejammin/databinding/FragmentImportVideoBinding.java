/*
 * Holds typed references to a close image, a Spinner, a LinearLayout and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to the parent, and passes the
 * root to bind. bind resolves the four children in a fixed order and throws with the resource name
 * of the first one missing, so every field of a returned binding is set.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.Spinner;
import com.zalmerio.wejammin.R;

public final class FragmentImportVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This is com.rey.material's Spinner, not android.widget.Spinner, so calls on it follow that
   * library's API.
   */
  @NonNull
  public final Spinner folderSpinner;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvVideoList;

  private FragmentImportVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Spinner folderSpinner, @NonNull LinearLayout layout,
      @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.close = close;
    this.folderSpinner = folderSpinner;
    this.layout = layout;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind needs. The parent, when given, only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_import_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, and the exception
    // below names it.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.folderSpinner;
      Spinner folderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The id is rv_video_list while the field is rvVideoList; layout edits must keep the id.
      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentImportVideoBinding((ConstraintLayout) rootView, close, folderSpinner,
          layout, rvVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
