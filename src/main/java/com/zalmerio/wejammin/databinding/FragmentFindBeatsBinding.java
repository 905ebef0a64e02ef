/*
 * Binds the fragment_find_beats layout to five child views, with no data binding expressions
 * involved. inflate inflates the layout and then calls bind. bind looks up every child by id and
 * builds the holder only if all of them are present; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.ui.CustomTextLayout;

public final class FragmentFindBeatsBinding implements ViewBinding {

  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView beatsList;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CustomTextLayout search;

  @NonNull
  public final AppCompatTextView tvNoItem;

  private FragmentFindBeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView beatsList,
      @NonNull ConstraintLayout header, @NonNull CustomTextLayout search,
      @NonNull AppCompatTextView tvNoItem) {
    this.rootView = rootView;
    this.back = back;
    this.beatsList = beatsList;
    this.header = header;
    this.search = search;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; the view is then added by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_beats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBeatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the one that failed.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw. Lookups run in a
    // fixed order, so if both back and search are absent, back is the one reported.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beatsList;
      RecyclerView beatsList = ViewBindings.findChildViewById(rootView, id);
      if (beatsList == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search;
      CustomTextLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      AppCompatTextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFindBeatsBinding((ConstraintLayout) rootView, back, beatsList, header,
          search, tvNoItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
