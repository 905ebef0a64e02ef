/*
 * Binds the creator_card_home layout to a holder with its root, a RecyclerView and a TextView.
 * Both inflate overloads end in bind, which checks each child by id and fails on the first one
 * that is missing.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for creator_card_home, included in fragment_home as explore.
 */
public final class CreatorCardHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of any other type raises
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView beatList;

  @NonNull
  public final TextView viewAll;

  private CreatorCardHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView beatList, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.beatList = beatList;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the inflated layout root itself rather than the
    // parent; attaching is done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.creator_card_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorCardHomeBinding bind(@NonNull View rootView) {
    int id;
    // beatList is looked up before viewAll, so if both are absent the message names beatList.
    missingId: {
      id = R.id.beatList;
      RecyclerView beatList = ViewBindings.findChildViewById(rootView, id);
      if (beatList == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new CreatorCardHomeBinding((LinearLayout) rootView, beatList, viewAll);
    }
    // Reached only through break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
