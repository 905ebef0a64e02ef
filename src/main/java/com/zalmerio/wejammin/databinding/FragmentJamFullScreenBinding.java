/*
 * Binds the full-screen jam layout, without bound variables, by looking up four required views
 * under a ConstraintLayout root. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and then calls bind. bind looks up each child by id and builds the
 * binding. It throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmerio.wejammin.R;

public final class FragmentJamFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout mainBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 watchViewpager;

  private FragmentJamFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout mainBar,
      @NonNull AppCompatTextView title, @NonNull ViewPager2 watchViewpager) {
    this.rootView = rootView;
    this.back = back;
    this.mainBar = mainBar;
    this.title = title;
    this.watchViewpager = watchViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentJamFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJamFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the layout root itself. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_jam_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJamFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block skips the constructor and falls through to the error, with id
    // holding the id that was not found.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mainBar;
      ConstraintLayout mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchViewpager;
      ViewPager2 watchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (watchViewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead.
      return new FragmentJamFullScreenBinding((ConstraintLayout) rootView, back, mainBar, title,
          watchViewpager);
    }
    // getResourceName gives a full name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
