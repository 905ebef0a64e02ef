/*
 * Holds direct references to the profile jams layout's views: a swipe-to-refresh root, a grid
 * RecyclerView and an included empty-state layout. bind looks up each child under the given root
 * and throws if one is missing, and the inflate methods inflate the layout and then call bind.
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

public final class FragmentProfileJamsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutNoJamsBinding emptyState;

  @NonNull
  public final RecyclerView jamGrid;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentProfileJamsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutNoJamsBinding emptyState, @NonNull RecyclerView jamGrid,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.jamGrid = jamGrid;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileJamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_jams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileJamsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records the missing id and breaks out of this block to the throw below.
    missingId: {
      View emptyState = ViewBindings.findChildViewById(rootView, R.id.empty_state);
      if (emptyState == null) {
        id = R.id.empty_state;
        break missingId;
      }
      // The empty-state view is wrapped in its own binding before the next lookup.
      LayoutNoJamsBinding binding_emptyState = LayoutNoJamsBinding.bind(emptyState);

      RecyclerView jamGrid = ViewBindings.findChildViewById(rootView, R.id.jamGrid);
      if (jamGrid == null) {
        id = R.id.jamGrid;
        break missingId;
      }

      // The root itself is the swipe layout, so rootView and swipeToRefresh are the same object. A
      // root of any other type fails this cast.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentProfileJamsBinding((SwipeRefreshLayout) rootView, binding_emptyState,
          jamGrid, swipeToRefresh);
    }
    // getResourceName supplies the missing id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
