/*
 * Exposes the views of the activity_create_jam screen as final fields, plus six bindable state
 * values that the layout's expressions can read: preview, GIF enabling, playing, recording, last
 * layer status and list size. The class is abstract and its setters are abstract, so a concrete
 * subclass decides how each value is stored and which views are rebound; the getters here just
 * return the stored fields. Instances come only from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding's shared machinery. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rey.material.widget.LinearLayout;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.multilayerStudio.view.SeekBarFloat;

public abstract class ActivityCreateJamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addGif;

  @NonNull
  public final ConstraintLayout beats;

  /**
   * This is com.rey.material's LinearLayout, not the android.widget one, so code that casts or
   * styles it must use that library's type.
   */
  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final View countdownbg;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBeats;

  @NonNull
  public final AppCompatImageView imgExit;

  @NonNull
  public final AppCompatImageView imgGif;

  @NonNull
  public final AppCompatImageView imgMixer;

  @NonNull
  public final AppCompatImageView imgTimeShift;

  @NonNull
  public final AppCompatImageView imgfx;

  @NonNull
  public final AppCompatImageView imgplay;

  @NonNull
  public final AppCompatImageView item1;

  @NonNull
  public final AppCompatImageView item2;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mixer;

  @NonNull
  public final AppCompatButton play;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progresslayout;

  @NonNull
  public final FrameLayout publishLayout;

  @NonNull
  public final AppCompatImageView record;

  @NonNull
  public final AppCompatButton retake;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final AppCompatImageView saveChanges;

  /**
   * SeekBarFloat comes from the app's multilayerStudio view package rather than the platform, so
   * its API is the app's own.
   */
  @NonNull
  public final SeekBarFloat seekbar;

  @NonNull
  public final TextView select;

  @NonNull
  public final AppCompatButton stopBeat;

  @NonNull
  public final AppCompatImageView stopRecord;

  @NonNull
  public final ConstraintLayout studio;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final AppCompatTextView tvAddbeats;

  @NonNull
  public final AppCompatTextView tvAddgif;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvMixer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final AppCompatTextView tvfx;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout voicefx;

  @Bindable
  protected Boolean mPreview;

  @Bindable
  protected Boolean mEnableGif;

  @Bindable
  protected Boolean mCheckPLaying;

  @Bindable
  protected Boolean mCheckRecording;

  @Bindable
  protected String mLastLayerStatus;

  @Bindable
  protected Integer mListsize;

  /**
   * Only subclasses call this. The view arguments come from the mapped layout, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCreateJamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addGif, ConstraintLayout beats, LinearLayout bottomMenu, View countdownbg,
      FrameLayout fragmentLayout, AppCompatImageView imgBack, AppCompatImageView imgBeats,
      AppCompatImageView imgExit, AppCompatImageView imgGif, AppCompatImageView imgMixer,
      AppCompatImageView imgTimeShift, AppCompatImageView imgfx, AppCompatImageView imgplay,
      AppCompatImageView item1, AppCompatImageView item2, Guideline leftGuideline,
      ConstraintLayout mixer, AppCompatButton play, ProgressBar progressBar,
      ConstraintLayout progresslayout, FrameLayout publishLayout, AppCompatImageView record,
      AppCompatButton retake, Guideline rightGuideline, ConstraintLayout save,
      AppCompatImageView saveChanges, SeekBarFloat seekbar, TextView select,
      AppCompatButton stopBeat, AppCompatImageView stopRecord, ConstraintLayout studio,
      ConstraintLayout switchLayout, AppCompatTextView tvAddbeats, AppCompatTextView tvAddgif,
      AppCompatTextView tvLoading, AppCompatTextView tvMixer, TextView tvTimer,
      AppCompatTextView tvfx, ViewPager2 viewPager, ConstraintLayout voicefx) {
    // The base constructor must run first, because it records the root and binding component that
    // the inflate and bind paths rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGif = addGif;
    this.beats = beats;
    this.bottomMenu = bottomMenu;
    this.countdownbg = countdownbg;
    this.fragmentLayout = fragmentLayout;
    this.imgBack = imgBack;
    this.imgBeats = imgBeats;
    this.imgExit = imgExit;
    this.imgGif = imgGif;
    this.imgMixer = imgMixer;
    this.imgTimeShift = imgTimeShift;
    this.imgfx = imgfx;
    this.imgplay = imgplay;
    this.item1 = item1;
    this.item2 = item2;
    this.leftGuideline = leftGuideline;
    this.mixer = mixer;
    this.play = play;
    this.progressBar = progressBar;
    this.progresslayout = progresslayout;
    this.publishLayout = publishLayout;
    this.record = record;
    this.retake = retake;
    this.rightGuideline = rightGuideline;
    this.save = save;
    this.saveChanges = saveChanges;
    this.seekbar = seekbar;
    this.select = select;
    this.stopBeat = stopBeat;
    this.stopRecord = stopRecord;
    this.studio = studio;
    this.switchLayout = switchLayout;
    this.tvAddbeats = tvAddbeats;
    this.tvAddgif = tvAddgif;
    this.tvLoading = tvLoading;
    this.tvMixer = tvMixer;
    this.tvTimer = tvTimer;
    this.tvfx = tvfx;
    this.viewPager = viewPager;
    this.voicefx = voicefx;
  }

  /**
   * Abstract so the subclass can store the value and trigger a rebind; callers should use these
   * setters rather than the protected fields so the subclass can react to the change.
   */
  public abstract void setPreview(@Nullable Boolean preview);

  /**
   * Returns whatever the last setter call stored, including null.
   */
  @Nullable
  public Boolean getPreview() {
    return mPreview;
  }

  public abstract void setEnableGif(@Nullable Boolean enableGif);

  @Nullable
  public Boolean getEnableGif() {
    return mEnableGif;
  }

  public abstract void setCheckPLaying(@Nullable Boolean checkPLaying);

  @Nullable
  public Boolean getCheckPLaying() {
    return mCheckPLaying;
  }

  public abstract void setCheckRecording(@Nullable Boolean checkRecording);

  @Nullable
  public Boolean getCheckRecording() {
    return mCheckRecording;
  }

  public abstract void setLastLayerStatus(@Nullable String lastLayerStatus);

  @Nullable
  public String getLastLayerStatus() {
    return mLastLayerStatus;
  }

  public abstract void setListsize(@Nullable Integer listsize);

  /**
   * Integer rather than int, so null means no size has been set, and unboxing it to int in calling
   * code would throw a NullPointerException.
   */
  @Nullable
  public Integer getListsize() {
    return mListsize;
  }

  @NonNull
  public static ActivityCreateJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters registered there apply to
    // this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_jam and returns its binding; the explicit
    // type argument returns the result as this class without a separate cast.
    return ViewDataBinding.<ActivityCreateJamBinding>inflateInternal(inflater, R.layout.activity_create_jam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateJamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityCreateJamBinding>inflateInternal(inflater, R.layout.activity_create_jam, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout rather than creating one.
   */
  public static ActivityCreateJamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateJamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view was
    // inflated from activity_create_jam.
    return (ActivityCreateJamBinding)bind(component, view, R.layout.activity_create_jam);
  }
}
