/*
 * Gives typed access to the onboarding video item: a VideoView, a thumbnail image and a card,
 * under a ConstraintLayout root. Views come either from inflate, which inflates
 * item_onboarding_video without attaching and then attaches only if asked, or from bind on an
 * existing root. bind looks up the three children in a fixed order and stops at the first one
 * absent.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class ItemOnboardingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView studioPlayer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView videoCard;

  private ItemOnboardingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView studioPlayer, @NonNull ImageView thumbnail, @NonNull CardView videoCard) {
    this.rootView = rootView;
    this.studioPlayer = studioPlayer;
    this.thumbnail = thumbnail;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's params be resolved against it even though the view is not
    // attached here.
    View root = inflater.inflate(R.layout.item_onboarding_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent, e.g.
    // thumbnail if studioPlayer was found but thumbnail was not.
    missingId: {
      id = R.id.studioPlayer;
      VideoView studioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (studioPlayer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoCard;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemOnboardingVideoBinding((ConstraintLayout) rootView, studioPlayer, thumbnail,
          videoCard);
    }
    // Builds the message from the resource name of the absent ID and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
