/*
 * Declares the abstract data binding for layout_no_jam_beats. The layout has no bindable variables
 * or exposed views, so the class only offers ways to obtain a binding. Each inflate overload goes
 * to ViewDataBinding.inflateInternal with the layout id, and each bind overload goes to
 * ViewDataBinding.bind. Overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Empty state of a beat's jam list. No views or variables.
 */
public abstract class LayoutNoJamBeatsBinding extends ViewDataBinding {
  protected LayoutNoJamBeatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoJamBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoJamBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on as given. With a null root or false, the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutNoJamBeatsBinding>inflateInternal(inflater, R.layout.layout_no_jam_beats, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoJamBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoJamBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload, with no parent and no attaching.
    return ViewDataBinding.<LayoutNoJamBeatsBinding>inflateInternal(inflater, R.layout.layout_no_jam_beats, null, false, component);
  }

  public static LayoutNoJamBeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoJamBeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for a view that was already inflated from layout_no_jam_beats, cast to this
    // type.
    return (LayoutNoJamBeatsBinding)bind(component, view, R.layout.layout_no_jam_beats);
  }
}
