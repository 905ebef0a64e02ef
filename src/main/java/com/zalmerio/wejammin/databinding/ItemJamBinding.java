/*
 * Declares the typed views and the two bindable variables of the item_jam layout on top of
 * ViewDataBinding, leaving the setters and the binding pass to a concrete subclass. The inflate
 * and bind factories all resolve to ViewDataBinding.inflateInternal or bind with the item_jam
 * layout id. They fill in DataBindingUtil.getDefaultComponent() when no component is passed. The
 * data-binding runtime chooses the implementation class registered for that layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.watch.data.ResultsItem;

public abstract class ItemJamBinding extends ViewDataBinding {
  @NonNull
  public final TextView claps;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progresslayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvUploading;

  /**
   * Written only by the subclass setter; the getter returns the last value, or null if it was
   * never set.
   */
  @Bindable
  protected Boolean mIsProgress;

  /**
   * The item whose fields feed the views; null until setList is called.
   */
  @Bindable
  protected ResultsItem mList;

  /**
   * The _localFieldCount argument tells the base class how many observable fields this binding
   * tracks, and the view arguments must already be resolved from the inflated layout.
   */
  protected ItemJamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claps, AppCompatImageView cover, MaterialCardView imageCard, ProgressBar progressBar,
      ConstraintLayout progresslayout, ConstraintLayout rootView, AppCompatTextView tvInfo,
      AppCompatTextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claps = claps;
    this.cover = cover;
    this.imageCard = imageCard;
    this.progressBar = progressBar;
    this.progresslayout = progresslayout;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvUploading = tvUploading;
  }

  public abstract void setIsProgress(@Nullable Boolean isProgress);

  @Nullable
  public Boolean getIsProgress() {
    return mIsProgress;
  }

  public abstract void setList(@Nullable ResultsItem list);

  @Nullable
  public ResultsItem getList() {
    return mList;
  }

  @NonNull
  public static ItemJamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_jam into root, attaching when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemJamBinding>inflateInternal(inflater, R.layout.item_jam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates detached, with a null root and attach false, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ItemJamBinding>inflateInternal(inflater, R.layout.item_jam, null, false, component);
  }

  @NonNull
  public static ItemJamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_jam layout, because the runtime picks the
    // binding class by that layout id.
    return (ItemJamBinding)bind(component, view, R.layout.item_jam);
  }
}
