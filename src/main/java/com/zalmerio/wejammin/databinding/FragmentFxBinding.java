/*
 * Declares the binding for the fragment_fx layout: final references to four views plus a bindable
 * title string whose setter a subclass supplies. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the fragment_fx layout id. The bind overloads attach to a
 * view already inflated from that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentFxBinding extends ViewDataBinding {

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final DiscreteScrollView filtersPreset;

  @NonNull
  public final ImageView notch;

  /**
   * Returned by getTitle; only the subclass setter assigns it.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes in views it has already located and cast.
   */
  protected FragmentFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView filterTitle, DiscreteScrollView filtersPreset, ImageView notch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.filterTitle = filterTitle;
    this.filtersPreset = filtersPreset;
    this.notch = notch;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFxBinding>inflateInternal(inflater, R.layout.fragment_fx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentFxBinding>inflateInternal(inflater, R.layout.fragment_fx, null, false, component);
  }

  public static FragmentFxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for this view's layout, so the view must come
    // from fragment_fx.
    return (FragmentFxBinding)bind(component, view, R.layout.fragment_fx);
  }
}
