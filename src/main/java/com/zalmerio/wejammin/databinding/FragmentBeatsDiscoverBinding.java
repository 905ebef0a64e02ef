/*
 * Exposes the discover-beats layout, whose root is a NestedScrollView, as typed fields for its
 * list, category chips, headers, add button, empty-state text and two marker views. inflate builds
 * the tree from the layout and hands it to bind. bind looks up ten required children in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. On
 * success the binding carries eleven non-null view fields, one of them the root itself, and the
 * root is also returned by getRoot.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zalmerio.wejammin.R;

public final class FragmentBeatsDiscoverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout beats;

  @NonNull
  public final RecyclerView beatsList;

  /**
   * Typed as plain View, so only the base View API is available without a cast; onboarding is
   * typed the same way.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout btnAddBeat;

  @NonNull
  public final ChipGroup category;

  @NonNull
  public final HorizontalScrollView chips;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View onboarding;

  /**
   * Holds the same object as the root, not a separate child; bind casts rootView into it.
   */
  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final AppCompatTextView tvNoItem;

  private FragmentBeatsDiscoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout beats, @NonNull RecyclerView beatsList, @NonNull View bottomView,
      @NonNull ConstraintLayout btnAddBeat, @NonNull ChipGroup category,
      @NonNull HorizontalScrollView chips, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout headerLayout, @NonNull View onboarding,
      @NonNull NestedScrollView parentScroll, @NonNull AppCompatTextView tvNoItem) {
    this.rootView = rootView;
    this.beats = beats;
    this.beatsList = beatsList;
    this.bottomView = bottomView;
    this.btnAddBeat = btnAddBeat;
    this.category = category;
    this.chips = chips;
    this.header = header;
    this.headerLayout = headerLayout;
    this.onboarding = onboarding;
    this.parentScroll = parentScroll;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeatsDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeatsDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent set
    // to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_beats_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeatsDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break id identifies the missing view; for
    // example, if chips is absent, id equals R.id.chips when control reaches the throw.
    missingId: {
      id = R.id.beats;
      ConstraintLayout beats = ViewBindings.findChildViewById(rootView, id);
      if (beats == null) {
        break missingId;
      }

      id = R.id.beatsList;
      RecyclerView beatsList = ViewBindings.findChildViewById(rootView, id);
      if (beatsList == null) {
        break missingId;
      }

      // The layout ID is bottom_view while the field is bottomView, so a layout edit must keep
      // that ID spelled this way for the lookup to succeed.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnAddBeat;
      ConstraintLayout btnAddBeat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBeat == null) {
        break missingId;
      }

      id = R.id.category;
      ChipGroup category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.chips;
      HorizontalScrollView chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.onboarding;
      View onboarding = ViewBindings.findChildViewById(rootView, id);
      if (onboarding == null) {
        break missingId;
      }

      // The cast runs before the tvNoItem lookup, so a root of another type fails with
      // ClassCastException even when tvNoItem is also missing.
      NestedScrollView parentScroll = (NestedScrollView) rootView;

      id = R.id.tvNoItem;
      AppCompatTextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups returned non-null views, which is what makes the
      // @NonNull field annotations hold.
      return new FragmentBeatsDiscoverBinding((NestedScrollView) rootView, beats, beatsList,
          bottomView, btnAddBeat, category, chips, header, headerLayout, onboarding, parentScroll,
          tvNoItem);
    }
    // Only reached through a break; the ID left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
