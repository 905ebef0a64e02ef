/*
 * Provides a view binding for a layout whose FrameLayout root holds a single BiDirectionalSeekBar
 * with the id bar. Both inflate overloads build the view tree and pass it to bind, which finds the
 * seek bar and wraps the root and the bar. The binding holds no other state.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.faisalkhan.seekbar.bidirectionalseekbar.BiDirectionalSeekBar;
import com.zalmerio.wejammin.R;

/**
 * View binding for item_time_shift, the slider included in dialog_time_shift.
 */
public final class ItemTimeShiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiDirectionalSeekBar bar;

  private ItemTimeShiftBinding(@NonNull FrameLayout rootView, @NonNull BiDirectionalSeekBar bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs. When
    // attachToParent is true, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_time_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeShiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that names the missing
    // id. bind also casts rootView to FrameLayout, so a root of another type throws
    // ClassCastException.
    missingId: {
      id = R.id.bar;
      BiDirectionalSeekBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      return new ItemTimeShiftBinding((FrameLayout) rootView, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
