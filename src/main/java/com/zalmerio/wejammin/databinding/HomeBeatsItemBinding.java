/*
 * Declares the view references and three bindable inputs of the home_beats_item layout: a results
 * item, a playing flag and artist metadata. Their setters are left abstract for the concrete
 * binding. The static inflate and bind methods pass the home_beats_item layout id to
 * ViewDataBinding, with the short overloads using DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.Metadata;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public abstract class HomeBeatsItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView noOfJams;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * The inputs are written by the setters; each getter returns the last stored value, which may be
   * null.
   */
  @Bindable
  protected ResultsItems mList;

  /**
   * A Boolean rather than a boolean, so an unset flag reads as null, not false.
   */
  @Bindable
  protected Boolean mIsPLaying;

  @Bindable
  protected Metadata mArtist;

  /**
   * Only stores the seven views; the root and the tracked-field count go to ViewDataBinding.
   */
  protected HomeBeatsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cover, TextView createdBy, MaterialCardView imageCard, TextView noOfJams,
      ImageView play, LinearLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.createdBy = createdBy;
    this.imageCard = imageCard;
    this.noOfJams = noOfJams;
    this.play = play;
    this.root = root;
    this.title = title;
  }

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

  public abstract void setArtist(@Nullable Metadata artist);

  @Nullable
  public Metadata getArtist() {
    return mArtist;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static HomeBeatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal as given and may be null.
   */
  @NonNull
  @Deprecated
  public static HomeBeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBeatsItemBinding>inflateInternal(inflater, R.layout.home_beats_item, null, false, component);
  }

  /**
   * A parent with attachToRoot false shapes the root's layout parameters without adding the view
   * to that parent.
   */
  @NonNull
  public static HomeBeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBeatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBeatsItemBinding>inflateInternal(inflater, R.layout.home_beats_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated home_beats_item layout, since that layout id is
   * passed to bind.
   */
  @NonNull
  public static HomeBeatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBeatsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBeatsItemBinding)bind(component, view, R.layout.home_beats_item);
  }
}
