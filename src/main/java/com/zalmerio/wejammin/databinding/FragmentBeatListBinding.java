/*
 * Finds the views of the fragment_beat_list layout and holds them as fields. bind looks up the
 * list and the included empty-state view, wraps the empty-state view in its own binding, and
 * reuses the root as the swipe-to-refresh container. If a required view cannot be found, bind
 * stops with a NullPointerException that names its resource id.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentBeatListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView beatsList;

  @NonNull
  public final LayoutNoBeatsBinding emptyState;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentBeatListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView beatsList, @NonNull LayoutNoBeatsBinding emptyState,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.beatsList = beatsList;
    this.emptyState = emptyState;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_beat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeatListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first view that was missing.
    missingId: {
      id = R.id.beatsList;
      RecyclerView beatsList = ViewBindings.findChildViewById(rootView, R.id.beatsList);
      if (beatsList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, R.id.empty_state);
      if (emptyState == null) {
        break missingId;
      }
      LayoutNoBeatsBinding binding_emptyState = LayoutNoBeatsBinding.bind(emptyState);

      // The root itself is the refresh layout, so swipeToRefresh and getRoot return the same
      // object; a root of any other type throws ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentBeatListBinding((SwipeRefreshLayout) rootView, beatsList,
          binding_emptyState, swipeToRefresh);
    }
    // Example: with no empty_state child, id is R.id.empty_state and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
