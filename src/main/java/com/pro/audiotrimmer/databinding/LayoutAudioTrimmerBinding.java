/*
 * Binds the audio trimmer layout. inflate builds it from R.layout.layout_audio_trimmer and passes
 * the root to bind, which finds the SlidingWindowView and the WaveformSeekBar by id and keeps them
 * with the ConstraintLayout root. bind throws a NullPointerException naming the first missing
 * view, so a returned binding always holds both children.
 */
package com.pro.audiotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pro.audiotrimmer.R;
import com.pro.audiotrimmer.WaveformSeekBar;
import com.pro.audiotrimmer.slidingwindow.SlidingWindowView;

public final class LayoutAudioTrimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingWindowView slidingWindowView;

  @NonNull
  public final WaveformSeekBar waveFormView;

  private LayoutAudioTrimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingWindowView slidingWindowView, @NonNull WaveformSeekBar waveFormView) {
    this.rootView = rootView;
    this.slidingWindowView = slidingWindowView;
    this.waveFormView = waveFormView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by addView below,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioTrimmerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A missing view breaks out here with id set to the failed lookup; slidingWindowView is
    // checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.slidingWindowView;
      SlidingWindowView slidingWindowView = ViewBindings.findChildViewById(rootView, id);
      if (slidingWindowView == null) {
        break missingId;
      }

      id = R.id.waveFormView;
      WaveformSeekBar waveFormView = ViewBindings.findChildViewById(rootView, id);
      if (waveFormView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new LayoutAudioTrimmerBinding((ConstraintLayout) rootView, slidingWindowView,
          waveFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
