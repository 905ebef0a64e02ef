/*
 * Wraps the fragment_profile_options layout so callers get typed references to its root
 * ConstraintLayout and five child views instead of looking each one up by id. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves every child and builds the
 * immutable holder, and it can also be called directly on a view that was inflated elsewhere.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentProfileOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView title;

  private FragmentProfileOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout block, @NonNull ImageView notch, @NonNull LinearLayout report,
      @NonNull LinearLayout share, @NonNull TextView title) {
    this.rootView = rootView;
    this.block = block;
    this.notch = notch;
    this.report = report;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then attaches
    // separately below; this means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was absent. For example, a layout without notch fails with a message built
    // from R.id.notch.
    missingId: {
      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentProfileOptionsBinding((ConstraintLayout) rootView, block, notch, report,
          share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
