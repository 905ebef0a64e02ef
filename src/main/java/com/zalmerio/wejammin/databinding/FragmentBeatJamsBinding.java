/*
 * Declares the view references and four bindable variables for the fragment_beat_jams layout, and
 * leaves the setters to a subclass that updates the views. The static inflate and bind methods
 * build an instance from the layout id through ViewDataBinding. Each getter returns whatever the
 * subclass last stored, which may be null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.BeatDetails;
import com.zalmerio.wejammin.mvvm.res.Metadata;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public abstract class FragmentBeatJamsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout beatDetailsLayout;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatButton createJam;

  @NonNull
  public final TextView createdBy;

  /**
   * Binding of the included empty-state layout, kept so the subclass can pass rebinds and
   * lifecycle owners on to it.
   */
  @NonNull
  public final LayoutNoJamBeatsBinding emptyState;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final RecyclerView jamGrid;

  @NonNull
  public final LinearLayout jamsLayout;

  @NonNull
  public final TextView noOfJams;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setList; the views are driven by mBeatDetail, mArtists and
   * mIsPLaying instead.
   */
  @Bindable
  protected ResultsItems mList;

  /**
   * A null value is treated as not playing when the play icon is chosen.
   */
  @Bindable
  protected Boolean mIsPLaying;

  @Bindable
  protected Metadata mArtists;

  @Bindable
  protected BeatDetails mBeatDetail;

  /**
   * _localFieldCount is the number of nested observables the subclass tracks; the views arrive
   * already resolved from the inflated layout.
   */
  protected FragmentBeatJamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LinearLayout beatDetailsLayout, AppCompatImageView cover,
      AppCompatButton createJam, TextView createdBy, LayoutNoJamBeatsBinding emptyState,
      ConstraintLayout header, MaterialCardView imageCard, RecyclerView jamGrid,
      LinearLayout jamsLayout, TextView noOfJams, ImageView play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.beatDetailsLayout = beatDetailsLayout;
    this.cover = cover;
    this.createJam = createJam;
    this.createdBy = createdBy;
    this.emptyState = emptyState;
    this.header = header;
    this.imageCard = imageCard;
    this.jamGrid = jamGrid;
    this.jamsLayout = jamsLayout;
    this.noOfJams = noOfJams;
    this.play = play;
    this.title = title;
  }

  /**
   * Implementations must store the value in mList, so that getList returns it.
   */
  public abstract void setList(@Nullable ResultsItems list);

  @Nullable
  public ResultsItems getList() {
    return mList;
  }

  public abstract void setIsPLaying(@Nullable Boolean isPLaying);

  @Nullable
  public Boolean getIsPLaying() {
    return mIsPLaying;
  }

  public abstract void setArtists(@Nullable Metadata artists);

  @Nullable
  public Metadata getArtists() {
    return mArtists;
  }

  public abstract void setBeatDetail(@Nullable BeatDetails beatDetail);

  @Nullable
  public BeatDetails getBeatDetail() {
    return mBeatDetail;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentBeatJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeatJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_beat_jams and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentBeatJamsBinding>inflateInternal(inflater, R.layout.fragment_beat_jams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeatJamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeatJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so no parent's layout params are applied to
    // it.
    return ViewDataBinding.<FragmentBeatJamsBinding>inflateInternal(inflater, R.layout.fragment_beat_jams, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBeatJamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeatJamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_beat_jams; another layout would yield a
    // different binding type.
    return (FragmentBeatJamsBinding)bind(component, view, R.layout.fragment_beat_jams);
  }
}
