/*
 * Declares the abstract data binding for layout_tooltip, carrying one untyped variable,
 * tooltipViewState, that no expression reads. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in
 * ViewDataBinding.bind. Both substitute DataBindingUtil's default component when none is passed.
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
 * Binding for the showcase library's layout_tooltip layout, which no expression reads.
 */
public abstract class LayoutTooltipBinding extends ViewDataBinding {
  @Bindable
  protected Object mTooltipViewState;

  protected LayoutTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTooltipViewState(@Nullable Object tooltipViewState);

  @Nullable
  public Object getTooltipViewState() {
    return mTooltipViewState;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, null, false, component);
  }

  public static LayoutTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for a view that was already inflated from layout_tooltip, cast to this type.
    return (LayoutTooltipBinding)bind(component, view, R.layout.layout_tooltip);
  }
}
