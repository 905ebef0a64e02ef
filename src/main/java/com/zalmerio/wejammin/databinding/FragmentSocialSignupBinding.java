/*
 * Plain view binding for the social signup layout, with no data-binding machinery. inflate creates
 * the layout and passes its root to bind, which finds each required child by id and stops at the
 * first one that is absent. Lookups run in a fixed order (facebook, google, signup, snapchat,
 * terms_accept), and the id variable always holds the id being looked up, so the error names the
 * first missing one. The included signup view is wrapped with ItemButtonBinding.bind as soon as it
 * is found, before the remaining lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for fragment_social_signup. signup is the included item_button layout.
 */
public final class FragmentSocialSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ItemButtonBinding signup;

  @NonNull
  public final ImageView snapchat;

  @NonNull
  public final TextView termsAccept;

  private FragmentSocialSignupBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook,
      @NonNull ImageView google, @NonNull ItemButtonBinding signup, @NonNull ImageView snapchat,
      @NonNull TextView termsAccept) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.google = google;
    this.signup = signup;
    this.snapchat = snapchat;
    this.termsAccept = termsAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params; the view is added by hand below, which lets bind run on the returned root either
    // way.
    View root = inflater.inflate(R.layout.fragment_social_signup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialSignupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path, and the block can
    // only end otherwise through its return.
    missingId: {
      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.signup;
      View signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }
      // The included view is bound at once, before the snapchat and terms_accept lookups.
      ItemButtonBinding binding_signup = ItemButtonBinding.bind(signup);

      id = R.id.snapchat;
      ImageView snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.terms_accept;
      TextView termsAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsAccept == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSocialSignupBinding((LinearLayout) rootView, facebook, google,
          binding_signup, snapchat, termsAccept);
    }
    // Reached only through a break, with id set to the first id not found; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
