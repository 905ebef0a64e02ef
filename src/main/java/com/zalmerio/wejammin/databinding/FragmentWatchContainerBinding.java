/*
 * Declares the view references and four bindable inputs of the fragment_watch_container layout: a
 * results item, beat details, a filter string and a jammer. The four setters are left abstract for
 * the concrete binding to implement. The static inflate and bind methods hand the
 * fragment_watch_container layout id to ViewDataBinding, and the overloads without a component
 * argument pass DataBindingUtil's default component. Each getter returns the field last written by
 * a setter, which may be null.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.watch.data.BeatDetailsItem;
import com.zalmerio.wejammin.ui.watch.data.Jammer;
import com.zalmerio.wejammin.ui.watch.data.ResultsItem;
import com.zalmerio.wejammin.utiils.clapfab.ClapFAB;
import com.zalmerio.wejammin.utiils.readmore.ReadMoreTextView;

public abstract class FragmentWatchContainerBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView beatsCover;

  @NonNull
  public final ReadMoreTextView caption;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final AppCompatImageView iconFilter;

  @NonNull
  public final ClapFAB imgClap;

  @NonNull
  public final AppCompatImageView imgComments;

  @NonNull
  public final AppCompatImageView imgMoreMenu;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgplay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout inside the layout, separate from the layout's root view, which the concrete
   * binding keeps in its own field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView tvBeatName;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout userProfile;

  @NonNull
  public final StyledPlayerView video;

  /**
   * The four inputs are meant to be written through the setters, which also raise
   * notifyPropertyChanged with the matching id and request a rebind; writing a field directly from
   * a subclass skips both.
   */
  @Bindable
  protected ResultsItem mList;

  @Bindable
  protected BeatDetailsItem mBeatDetails;

  @Bindable
  protected String mFilters;

  @Bindable
  protected Jammer mJammerList;

  /**
   * Only stores the views; _localFieldCount is how many observable inputs ViewDataBinding should
   * track, and the concrete binding passes 0 because none of the four inputs is watched for inner
   * changes.
   */
  protected FragmentWatchContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView beatsCover, ReadMoreTextView caption,
      Guideline guideLeft, Guideline guideRight, AppCompatImageView iconFilter, ClapFAB imgClap,
      AppCompatImageView imgComments, AppCompatImageView imgMoreMenu, AppCompatImageView imgProfile,
      AppCompatImageView imgplay, ProgressBar progressBar, ConstraintLayout rootView,
      AppCompatImageView thumbnail, TextView tvBeatName, AppCompatTextView tvComments,
      AppCompatTextView tvLikes, TextView tvName, ConstraintLayout userProfile,
      StyledPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatsCover = beatsCover;
    this.caption = caption;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.iconFilter = iconFilter;
    this.imgClap = imgClap;
    this.imgComments = imgComments;
    this.imgMoreMenu = imgMoreMenu;
    this.imgProfile = imgProfile;
    this.imgplay = imgplay;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvBeatName = tvBeatName;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.userProfile = userProfile;
    this.video = video;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the view text
   * updates on a later pass rather than during this call.
   */
  public abstract void setList(@Nullable ResultsItem list);

  @Nullable
  public ResultsItem getList() {
    return mList;
  }

  public abstract void setBeatDetails(@Nullable BeatDetailsItem beatDetails);

  @Nullable
  public BeatDetailsItem getBeatDetails() {
    return mBeatDetails;
  }

  public abstract void setFilters(@Nullable String filters);

  @Nullable
  public String getFilters() {
    return mFilters;
  }

  public abstract void setJammerList(@Nullable Jammer jammerList);

  @Nullable
  public Jammer getJammerList() {
    return mJammerList;
  }

  /**
   * Inflates without a parent, so the result is not attached and the XML root's layout parameters
   * have no parent to be applied against.
   */
  @NonNull
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchContainerBinding>inflateInternal(inflater, R.layout.fragment_watch_container, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false lets the root's layout parameters be built for that
   * parent without adding the view to it.
   */
  @NonNull
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchContainerBinding>inflateInternal(inflater, R.layout.fragment_watch_container, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; it must be the root of a fragment_watch_container layout,
   * since that layout id is passed along with it.
   */
  @NonNull
  public static FragmentWatchContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWatchContainerBinding)bind(component, view, R.layout.fragment_watch_container);
  }
}
