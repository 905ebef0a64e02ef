/*
 * Declares the data-binding type for the audio trimmer dialog layout: public view fields filled
 * once by the constructor, four bindable values that subclasses set through the abstract setters,
 * and static entry points to create or attach an instance. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.fragment_audio_trimmer_dialog; bind works the same way for a view already inflated. The
 * getters only return the last stored values and are null until the matching setter runs.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.audio.AudioPlayerView;
import com.zalmerio.wejammin.utiils.audio.SlidingSeekbar;

/**
 * A view binding for the fragment_audio_trimmer_dialog.xml layout file.
 */
public abstract class FragmentAudioTrimmerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * Recording controlling button
   */
  @NonNull
  public final com.zalmerio.wejammin.databinding.ItemButtonBinding btnRecord;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Audio control button
   */
  @NonNull
  public final AppCompatImageView ivplay;

  @NonNull
  public final MaterialCardView musicCard;

  @NonNull
  public final MaterialCardView outline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SlidingSeekbar slidingWindowView;

  @NonNull
  public final AppCompatTextView tvDrag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameDuration;

  @NonNull
  public final AudioPlayerView waveFormViewPlay;

  /**
   * Read back by the getters below; held as a boxed Boolean, like the other flag, so an unset
   * value is null rather than false.
   */
  @Bindable
  protected Boolean mIsPLaying;

  @Bindable
  protected Boolean mIsDownloading;

  @Bindable
  protected String mNameDuration;

  @Bindable
  protected String mBeatname;

  /**
   * Stores each view once; the fields are final, so the layout's views can't be swapped after
   * construction, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentAudioTrimmerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, ItemButtonBinding btnRecord,
      ConstraintLayout header, ImageView ivThumbnail, AppCompatImageView ivplay,
      MaterialCardView musicCard, MaterialCardView outline, ProgressBar progressBar,
      SlidingSeekbar slidingWindowView, AppCompatTextView tvDrag, AppCompatTextView tvName,
      AppCompatTextView tvNameDuration, AudioPlayerView waveFormViewPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRecord = btnRecord;
    this.header = header;
    this.ivThumbnail = ivThumbnail;
    this.ivplay = ivplay;
    this.musicCard = musicCard;
    this.outline = outline;
    this.progressBar = progressBar;
    this.slidingWindowView = slidingWindowView;
    this.tvDrag = tvDrag;
    this.tvName = tvName;
    this.tvNameDuration = tvNameDuration;
    this.waveFormViewPlay = waveFormViewPlay;
  }

  /**
   * @return isPLaying
   */
  @Nullable
  public Boolean getIsPLaying() {
    return mIsPLaying;
  }

  /**
   * @return isDownloading
   */
  @Nullable
  public Boolean getIsDownloading() {
    return mIsDownloading;
  }

  /**
   * @return name duration
   */
  @Nullable
  public String getNameDuration() {
    return mNameDuration;
  }

  /**
   * @return beatname
   */
  @Nullable
  public String getBeatname() {
    return mBeatname;
  }

  /**
   * Sets whether audio is playing or not.
   *
   * @param IsPLaying
   */
  public abstract void setIsPLaying(@Nullable Boolean IsPLaying);

  /**
   * Sets whether the audio is downloading or not.
   *
   * @param IsDownloading
   */
  public abstract void setIsDownloading(@Nullable Boolean IsDownloading);

  /**
   * Sets the name duration text.
   *
   * @param NameDuration
   */
  public abstract void setNameDuration(@Nullable String NameDuration);

  /**
   * Sets the beat name.
   *
   * @param Beatname
   */
  public abstract void setBeatname(@Nullable String Beatname);

  /**
   * Lets a caller place the inflated dialog layout in root, or pass false to inflate it without
   * attaching.
   */
  @NonNull
  public static FragmentAudioTrimmerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioTrimmerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_audio_trimmer_dialog with the given root and
    // attach choice and returns the binding for it, typed as this class.
    return ViewDataBinding.<FragmentAudioTrimmerDialogBinding>inflateInternal(inflater, R.layout.fragment_audio_trimmer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioTrimmerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioTrimmerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<FragmentAudioTrimmerDialogBinding>inflateInternal(inflater, R.layout.fragment_audio_trimmer_dialog, null, false, component);
  }

  public static FragmentAudioTrimmerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioTrimmerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; the layout id tells the library which
    // layout the view came from.
    return (FragmentAudioTrimmerDialogBinding)bind(component, view, R.layout.fragment_audio_trimmer_dialog);
  }
}
