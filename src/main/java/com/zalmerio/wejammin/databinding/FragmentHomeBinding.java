/*
 * Holds typed references to a layout whose root is a SwipeRefreshLayout. The layout contains a
 * header, two guidelines, a RecyclerView, an update card, text and image views, and an included
 * layout. inflate builds the tree, optionally adds it to the parent, and passes the root to bind.
 * bind checks every required child in a fixed order and throws at the first one missing, naming
 * its resource. The include under id explore becomes its own CreatorCardHomeBinding. The root is
 * exposed twice, as the private rootView and as the public swipeToRefresh.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as swipeToRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for the included layout, not a View. Its children are reached through this
   * object.
   */
  @NonNull
  public final CreatorCardHomeBinding explore;

  @NonNull
  public final LinearLayout exploreSection;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView homeCardsList;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ImageView search;

  /**
   * This is the root itself, so no id lookup backs it and it can never be missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final CardView update;

  @NonNull
  public final TextView updateNow;

  @NonNull
  public final TextView updateTitle;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CreatorCardHomeBinding explore, @NonNull LinearLayout exploreSection,
      @NonNull TextView greetings, @NonNull ConstraintLayout header,
      @NonNull RecyclerView homeCardsList, @NonNull Guideline leftGuide,
      @NonNull ImageView newIcon, @NonNull Guideline rightGuide, @NonNull ImageView search,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvExplore,
      @NonNull CardView update, @NonNull TextView updateNow, @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.explore = explore;
    this.exploreSection = exploreSection;
    this.greetings = greetings;
    this.header = header;
    this.homeCardsList = homeCardsList;
    this.leftGuide = leftGuide;
    this.newIcon = newIcon;
    this.rightGuide = rightGuide;
    this.search = search;
    this.swipeToRefresh = swipeToRefresh;
    this.tvExplore = tvExplore;
    this.update = update;
    this.updateNow = updateNow;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. Adding it to the parent
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from this labelled block leaves id at the view that
    // was missing.
    missingId: {
      id = R.id.explore;
      // The include is first found as a plain View and null-checked here. Only then is it passed
      // to CreatorCardHomeBinding.bind, so an absent include is reported under this id.
      View explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }
      CreatorCardHomeBinding binding_explore = CreatorCardHomeBinding.bind(explore);

      id = R.id.exploreSection;
      LinearLayout exploreSection = ViewBindings.findChildViewById(rootView, id);
      if (exploreSection == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeCardsList;
      RecyclerView homeCardsList = ViewBindings.findChildViewById(rootView, id);
      if (homeCardsList == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      // Some ids use underscores (new_icon, update_now, update_title) while the fields use camel
      // case. Match layout changes against the id, not the field name.
      id = R.id.new_icon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no failure case and id keeps
      // its previous value.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.update;
      CardView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_now;
      TextView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is passed once
      // as the root and again as swipeToRefresh.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, binding_explore, exploreSection,
          greetings, header, homeCardsList, leftGuide, newIcon, rightGuide, search, swipeToRefresh,
          tvExplore, update, updateNow, updateTitle);
    }
    // The name comes from the last id assigned. For example, if the update card is absent, id is
    // R.id.update and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
