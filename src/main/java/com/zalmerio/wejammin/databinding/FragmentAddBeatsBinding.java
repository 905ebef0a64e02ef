/*
 * Declares the binding for the add-beats fragment layout and exposes each form view as a typed
 * final field. These include text inputs, two Spinners, a terms check box, an upload button, a
 * progress bar and the containers around them. Four nullable Boolean values are bindable; each is
 * read through a plain getter and written through an abstract setter that the concrete binding
 * implements. Instances come from inflate, which builds the tree from R.layout.fragment_add_beats,
 * or from bind, which wraps an existing tree. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.Spinner;
import com.zalmerio.wejammin.R;

public abstract class FragmentAddBeatsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText bpm;

  @NonNull
  public final ImageView btnDeleteIcon;

  @NonNull
  public final ImageView btnDeleteMusic;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final AppCompatCheckBox checkboxTermsAccept;

  @NonNull
  public final EditText cover;

  /**
   * genre and key use the Spinner from the com.rey.material library, not the platform
   * android.widget.Spinner, so their adapter and listener calls follow that library's API.
   */
  @NonNull
  public final Spinner genre;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ConstraintLayout ivCoverBg;

  @NonNull
  public final AppCompatImageView ivCoverIcon;

  @NonNull
  public final AppCompatImageView ivMusicIcon;

  @NonNull
  public final Spinner key;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutBpm;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final LinearLayout layoutGenre;

  @NonNull
  public final LinearLayout layoutKey;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final EditText music;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView termsAccept;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvCoverUpload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * The four bindable Booleans stay null until their setters run, and the getters return them as
   * stored, so callers must handle null.
   */
  @Bindable
  protected Boolean mIsMusicAvailable;

  @Bindable
  protected Boolean mIsImageAvailable;

  @Bindable
  protected Boolean mIsCheckBoxClicked;

  @Bindable
  protected Boolean mEnableButton;

  /**
   * Parameters are positional and several share a type, such as the four EditText and six
   * ConstraintLayout arguments. A subclass that swaps two of them still compiles but wires the
   * wrong views.
   */
  protected FragmentAddBeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, EditText bpm, ImageView btnDeleteIcon, ImageView btnDeleteMusic,
      AppCompatButton btnUpload, AppCompatCheckBox checkboxTermsAccept, EditText cover, Spinner genre,
      ConstraintLayout header, ConstraintLayout ivBg, ConstraintLayout ivCoverBg,
      AppCompatImageView ivCoverIcon, AppCompatImageView ivMusicIcon, Spinner key,
      ConstraintLayout layoutAudio, LinearLayout layoutBpm, ConstraintLayout layoutCover,
      LinearLayout layoutGenre, LinearLayout layoutKey, LinearLayout layoutName,
      ConstraintLayout layoutTerms, EditText music, EditText name, ProgressBar progressBar,
      TextView termsAccept, TextView tvCoverTitle, TextView tvCoverUpload, TextView tvTitle,
      TextView tvUpload) {
    // _localFieldCount sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bpm = bpm;
    this.btnDeleteIcon = btnDeleteIcon;
    this.btnDeleteMusic = btnDeleteMusic;
    this.btnUpload = btnUpload;
    this.checkboxTermsAccept = checkboxTermsAccept;
    this.cover = cover;
    this.genre = genre;
    this.header = header;
    this.ivBg = ivBg;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverIcon = ivCoverIcon;
    this.ivMusicIcon = ivMusicIcon;
    this.key = key;
    this.layoutAudio = layoutAudio;
    this.layoutBpm = layoutBpm;
    this.layoutCover = layoutCover;
    this.layoutGenre = layoutGenre;
    this.layoutKey = layoutKey;
    this.layoutName = layoutName;
    this.layoutTerms = layoutTerms;
    this.music = music;
    this.name = name;
    this.progressBar = progressBar;
    this.termsAccept = termsAccept;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCoverUpload = tvCoverUpload;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Abstract: the concrete binding decides how a new value reaches the views, so nothing in this
   * class changes a view when a value is set.
   */
  public abstract void setIsMusicAvailable(@Nullable Boolean isMusicAvailable);

  @Nullable
  public Boolean getIsMusicAvailable() {
    return mIsMusicAvailable;
  }

  public abstract void setIsImageAvailable(@Nullable Boolean isImageAvailable);

  @Nullable
  public Boolean getIsImageAvailable() {
    return mIsImageAvailable;
  }

  public abstract void setIsCheckBoxClicked(@Nullable Boolean isCheckBoxClicked);

  @Nullable
  public Boolean getIsCheckBoxClicked() {
    return mIsCheckBoxClicked;
  }

  public abstract void setEnableButton(@Nullable Boolean enableButton);

  @Nullable
  public Boolean getEnableButton() {
    return mEnableButton;
  }

  @NonNull
  public static FragmentAddBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentAddBeatsBinding>inflateInternal(inflater, R.layout.fragment_add_beats, null, false, component);
  }

  @NonNull
  public static FragmentAddBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root during inflation; the binding is
    // returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBeatsBinding>inflateInternal(inflater, R.layout.fragment_add_beats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBeatsBinding bind(@NonNull View view) {
    // bind wraps a tree that was already inflated from fragment_add_beats instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBeatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddBeatsBinding)bind(component, view, R.layout.fragment_add_beats);
  }
}
