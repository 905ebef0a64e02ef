/*
 * Declares typed handles for every view of the activity_studio_base layout, plus two bindable
 * variables: a view model and a list size. Callers get an instance from inflate or bind, which go
 * through ViewDataBinding so that the layout's concrete binding class is built. They then call
 * setViewModels and setListSize, which a subclass implements to record the change and schedule a
 * rebind. The getters only return the last value stored. Every view field is final and is assigned
 * once, in the constructor.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.Viewmodels;
import com.zalmerio.wejammin.ui.multilayerStudio.chronometer.PausableChronometer;
import com.zalmerio.wejammin.utiils.anim.RecordProgressView;

public abstract class ActivityStudioBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ConstraintLayout audioListLayout;

  @NonNull
  public final RecyclerView audiosList;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView editProfileText;

  @NonNull
  public final TabLayout filterHeadTab;

  @NonNull
  public final FrameLayout filtersFrame;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView importFile;

  @NonNull
  public final ConstraintLayout intro;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView introTitle2;

  @NonNull
  public final TextView jamTitle;

  @NonNull
  public final ImageView mono;

  @NonNull
  public final ImageView musicBg;

  @NonNull
  public final AppCompatButton preRecord;

  @NonNull
  public final ConstraintLayout preRecordLayout;

  @NonNull
  public final FrameLayout previewlayout;

  @NonNull
  public final RecordProgressView record;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ImageView saveChanges;

  /**
   * Nested binding for the included seekbar layout, not a plain view. Visibility changes for the
   * seekbar act on its root view.
   */
  @NonNull
  public final ItemAudioSeekbarBinding seekbarLayout;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView stopRecordAudio;

  @NonNull
  public final ConstraintLayout studioPanel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final TextView tempoTitle;

  @NonNull
  public final PausableChronometer time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView video;

  @NonNull
  public final AppCompatButton videoPreview;

  /**
   * Last value passed to setViewModels. The subclass reads it when rebinding, and getViewModels
   * returns it unchanged.
   */
  @Bindable
  protected Viewmodels mViewModels;

  /**
   * Last value passed to setListSize. It may be null, and rebinding unboxes null as 0.
   */
  @Bindable
  protected Integer mListSize;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. Each view argument
   * is stored as given in the field of the same name.
   */
  protected ActivityStudioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView arrow2, ImageView audio, ConstraintLayout audioListLayout,
      RecyclerView audiosList, ImageView cancel, ImageView editProfileText,
      TabLayout filterHeadTab, FrameLayout filtersFrame, FrameLayout fragmentLayout,
      ConstraintLayout header, ImageView importFile, ConstraintLayout intro, TextView introTitle,
      TextView introTitle2, TextView jamTitle, ImageView mono, ImageView musicBg,
      AppCompatButton preRecord, ConstraintLayout preRecordLayout, FrameLayout previewlayout,
      RecordProgressView record, ConstraintLayout recordLayout, ImageView saveChanges,
      ItemAudioSeekbarBinding seekbarLayout, ImageView settings, ImageView stopRecordAudio,
      ConstraintLayout studioPanel, TextView subtitle, TextView subtitle1, TextView tempo,
      TextView tempoTitle, PausableChronometer time, TextView timeTitle, TextView tvTimer,
      ImageView video, AppCompatButton videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.audio = audio;
    this.audioListLayout = audioListLayout;
    this.audiosList = audiosList;
    this.cancel = cancel;
    this.editProfileText = editProfileText;
    this.filterHeadTab = filterHeadTab;
    this.filtersFrame = filtersFrame;
    this.fragmentLayout = fragmentLayout;
    this.header = header;
    this.importFile = importFile;
    this.intro = intro;
    this.introTitle = introTitle;
    this.introTitle2 = introTitle2;
    this.jamTitle = jamTitle;
    this.mono = mono;
    this.musicBg = musicBg;
    this.preRecord = preRecord;
    this.preRecordLayout = preRecordLayout;
    this.previewlayout = previewlayout;
    this.record = record;
    this.recordLayout = recordLayout;
    this.saveChanges = saveChanges;
    this.seekbarLayout = seekbarLayout;
    this.settings = settings;
    this.stopRecordAudio = stopRecordAudio;
    this.studioPanel = studioPanel;
    this.subtitle = subtitle;
    this.subtitle1 = subtitle1;
    this.tempo = tempo;
    this.tempoTitle = tempoTitle;
    this.time = time;
    this.timeTitle = timeTitle;
    this.tvTimer = tvTimer;
    this.video = video;
    this.videoPreview = videoPreview;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setViewModels(@Nullable Viewmodels viewModels);

  @Nullable
  public Viewmodels getViewModels() {
    return mViewModels;
  }

  /**
   * Same contract as setViewModels; the argument may be null.
   */
  public abstract void setListSize(@Nullable Integer listSize);

  @Nullable
  public Integer getListSize() {
    return mListSize;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityStudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit binding component passed through to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityStudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudioBaseBinding>inflateInternal(inflater, R.layout.activity_studio_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityStudioBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudioBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudioBaseBinding>inflateInternal(inflater, R.layout.activity_studio_base, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from activity_studio_base instead of
   * inflating a new one.
   */
  public static ActivityStudioBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudioBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudioBaseBinding)bind(component, view, R.layout.activity_studio_base);
  }
}
