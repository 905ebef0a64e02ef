/*
 * Declares the binding type for the fragment_fans_and_following layout. Its fields are the back
 * image and the fansList RecyclerView, and its only variable is one bindable String, the type
 * title. The subclass implements setTypeTitle to store the value and schedule a rebind. inflate
 * and bind route through ViewDataBinding with this layout id.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmerio.wejammin.R;

public abstract class FragmentFansAndFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView fansList;

  /**
   * Holds the last value passed to setTypeTitle; it is null until then.
   */
  @Bindable
  protected String mTypeTitle;

  protected FragmentFansAndFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView fansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fansList = fansList;
  }

  /**
   * Implementations store the title and mark it dirty, so the next bind pushes it to the view.
   */
  public abstract void setTypeTitle(@Nullable String TypeTitle);

  @Nullable
  public String getTypeTitle() {
    return mTypeTitle;
  }

  @NonNull
  public static FragmentFansAndFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansAndFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFansAndFollowingBinding>inflateInternal(inflater, R.layout.fragment_fans_and_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansAndFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansAndFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<FragmentFansAndFollowingBinding>inflateInternal(inflater, R.layout.fragment_fans_and_following, null, false, component);
  }

  @NonNull
  public static FragmentFansAndFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansAndFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, so view must be the root of a fragment_fans_and_following
    // inflation.
    return (FragmentFansAndFollowingBinding)bind(component, view, R.layout.fragment_fans_and_following);
  }
}
