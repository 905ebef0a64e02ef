/*
 * Declares the abstract data binding for layout_showcase, carrying one untyped variable,
 * showcaseViewState, that no expression reads. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads reach
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is given.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Binding for the showcase library's layout_showcase layout, which no expression reads.
 */
public abstract class LayoutShowcaseBinding extends ViewDataBinding {
  @Bindable
  protected Object mShowcaseViewState;

  protected LayoutShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowcaseViewState(@Nullable Object showcaseViewState);

  @Nullable
  public Object getShowcaseViewState() {
    return mShowcaseViewState;
  }

  @NonNull
  public static LayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShowcaseBinding>inflateInternal(inflater, R.layout.layout_showcase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutShowcaseBinding>inflateInternal(inflater, R.layout.layout_showcase, null, false, component);
  }

  public static LayoutShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for a view that was already inflated from layout_showcase, cast to this type.
    return (LayoutShowcaseBinding)bind(component, view, R.layout.layout_showcase);
  }
}
