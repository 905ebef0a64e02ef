/*
 * Declares the binding type for the fragment_filters layout. It holds sixteen view fields taken
 * from the layout, including views from ExoPlayer and other packages, plus one bindable String
 * variable, title. A concrete subclass supplies every field through the protected constructor and
 * implements setTitle. Callers obtain an instance through inflate or bind, all of which pass the
 * fragment_filters layout id to ViewDataBinding.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pro.audiotrimmer.AudioTrimmerView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.NonSwipeableViewPager;
import idv.luchafang.videotrimmer.VideoTrimmerView;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AudioTrimmerView audioTrimmerView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView filtercard;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final TextView fx;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final RecyclerView mainFilters;

  @NonNull
  public final ImageView play;

  @NonNull
  public final Guideline rightGuide;

  /**
   * Typed as the app's NonSwipeableViewPager, so the layout must declare that class for this id.
   */
  @NonNull
  public final NonSwipeableViewPager simpleViewSwitcher;

  @NonNull
  public final StyledPlayerView studioPlayer;

  @NonNull
  public final VideoTrimmerView videoTrimmer;

  @NonNull
  public final ConstraintLayout videoTrimmerlayout;

  /**
   * Holds the title variable; getTitle returns it as last set, or null before any call to
   * setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Field values are supplied in the same order as the parameters. Each is non-null by annotation,
   * so the subclass must find every view in the inflated tree.
   */
  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioTrimmerView audioTrimmerView, ImageView cancel, AppCompatButton delete,
      TextView filterTitle, ConstraintLayout filterView, ImageView filtercard,
      ConstraintLayout filtersLayout, TextView fx, Guideline leftGuide, RecyclerView mainFilters,
      ImageView play, Guideline rightGuide, NonSwipeableViewPager simpleViewSwitcher,
      StyledPlayerView studioPlayer, VideoTrimmerView videoTrimmer,
      ConstraintLayout videoTrimmerlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTrimmerView = audioTrimmerView;
    this.cancel = cancel;
    this.delete = delete;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.filtercard = filtercard;
    this.filtersLayout = filtersLayout;
    this.fx = fx;
    this.leftGuide = leftGuide;
    this.mainFilters = mainFilters;
    this.play = play;
    this.rightGuide = rightGuide;
    this.simpleViewSwitcher = simpleViewSwitcher;
    this.studioPlayer = studioPlayer;
    this.videoTrimmer = videoTrimmer;
    this.videoTrimmerlayout = videoTrimmerlayout;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same internal path as the three-argument overload but with no parent, so no
    // parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast holds only if view came from
    // fragment_filters.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
