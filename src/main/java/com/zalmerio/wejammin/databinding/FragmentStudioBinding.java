/*
 * View binding for the studio layout, whose one required child is the RecyclerView audiosList.
 * inflate creates the layout and hands its root to bind, which looks the list up by id and throws
 * NullPointerException naming the id if it is absent.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for fragment_studio: the list of recorded layers.
 */
public final class FragmentStudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audiosList;

  private FragmentStudioBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView audiosList) {
    this.rootView = rootView;
    this.audiosList = audiosList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only lends layout params, and it is attached
    // separately so that bind receives the root view itself.
    View root = inflater.inflate(R.layout.fragment_studio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below.
    missingId: {
      id = R.id.audiosList;
      RecyclerView audiosList = ViewBindings.findChildViewById(rootView, id);
      if (audiosList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new FragmentStudioBinding((FrameLayout) rootView, audiosList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
