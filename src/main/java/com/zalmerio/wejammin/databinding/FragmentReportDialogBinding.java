/*
 * View binding for the report dialog layout, a LinearLayout root with five TextView options.
 * inflate always inflates without attaching and then adds the root to the parent itself when
 * asked. bind looks up each required child by id in turn and builds the binding only when all five
 * are found. The first missing id stops the lookup and is reported as a NullPointerException that
 * names that resource.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentReportDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugs;

  @NonNull
  public final TextView falseInformation;

  @NonNull
  public final TextView harashment;

  @NonNull
  public final TextView pretendingMe;

  @NonNull
  public final TextView threatening;

  private FragmentReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView drugs,
      @NonNull TextView falseInformation, @NonNull TextView harashment,
      @NonNull TextView pretendingMe, @NonNull TextView threatening) {
    this.rootView = rootView;
    this.drugs = drugs;
    this.falseInformation = falseInformation;
    this.harashment = harashment;
    this.pretendingMe = pretendingMe;
    this.threatening = threatening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only supplies layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDialogBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that failed.
    int id;
    // A break from this labelled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.drugs;
      TextView drugs = ViewBindings.findChildViewById(rootView, id);
      if (drugs == null) {
        break missingId;
      }

      id = R.id.falseInformation;
      TextView falseInformation = ViewBindings.findChildViewById(rootView, id);
      if (falseInformation == null) {
        break missingId;
      }

      id = R.id.harashment;
      TextView harashment = ViewBindings.findChildViewById(rootView, id);
      if (harashment == null) {
        break missingId;
      }

      id = R.id.pretendingMe;
      TextView pretendingMe = ViewBindings.findChildViewById(rootView, id);
      if (pretendingMe == null) {
        break missingId;
      }

      id = R.id.threatening;
      TextView threatening = ViewBindings.findChildViewById(rootView, id);
      if (threatening == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails with a
      // ClassCastException.
      return new FragmentReportDialogBinding((LinearLayout) rootView, drugs, falseInformation,
          harashment, pretendingMe, threatening);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
