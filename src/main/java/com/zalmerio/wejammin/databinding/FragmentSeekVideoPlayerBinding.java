/*
 * Binds the views of the seek video player layout to typed final fields, so a caller can reach the
 * player container, seek thumb, seek bar, animation, timeline list and two timers without its own
 * lookups. A caller either inflates the layout through one of the inflate methods, which then
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. If every lookup succeeds, it wraps the root and the children in one immutable
 * instance.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.common.Chronometer;

public final class FragmentSeekVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final View seekThumb;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final LottieAnimationView slide;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final Chronometer timerVideo;

  @NonNull
  public final Chronometer timerVideoPlaying;

  /**
   * Private, so bind is the only way to build an instance; bind passes only children it has
   * already checked for null.
   */
  private FragmentSeekVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerLayout, @NonNull View seekThumb,
      @NonNull RelativeLayout seekbarLayout, @NonNull LottieAnimationView slide,
      @NonNull RecyclerView timeline, @NonNull Chronometer timerVideo,
      @NonNull Chronometer timerVideoPlaying) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
    this.seekThumb = seekThumb;
    this.seekbarLayout = seekbarLayout;
    this.slide = slide;
    this.timeline = timeline;
    this.timerVideo = timerVideo;
    this.timerVideoPlaying = timerVideoPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so a given parent only supplies layout
    // parameters; the view is added by hand below only when asked. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seek_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw with id still holding the id that was just tried.
    missingId: {
      id = R.id.player_layout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.seek_thumb;
      View seekThumb = ViewBindings.findChildViewById(rootView, id);
      if (seekThumb == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.slide;
      LottieAnimationView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.timeline;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timerVideo;
      Chronometer timerVideo = ViewBindings.findChildViewById(rootView, id);
      if (timerVideo == null) {
        break missingId;
      }

      id = R.id.timerVideoPlaying;
      Chronometer timerVideoPlaying = ViewBindings.findChildViewById(rootView, id);
      if (timerVideoPlaying == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other view type makes this cast throw a
      // ClassCastException.
      return new FragmentSeekVideoPlayerBinding((ConstraintLayout) rootView, playerLayout,
          seekThumb, seekbarLayout, slide, timeline, timerVideo, timerVideoPlaying);
    }
    // getResourceName gives the package:type/entry form, so a missing seek thumb reports its id
    // entry seek_thumb rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
