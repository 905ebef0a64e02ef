/*
 * Abstract binding for the reset-done layout. Its only exposed member, done, is the binding of an
 * included button layout rather than a plain view. Static inflate and bind overloads fill in
 * DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_reset_done.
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

public abstract class FragmentResetDoneBinding extends ViewDataBinding {
  /**
   * Because done is a nested binding, the button's views and variables are reached through it, not
   * as fields of this class.
   */
  @NonNull
  public final ItemButtonBinding done;

  protected FragmentResetDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonBinding done) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once. The concrete subclass registers it as its observed local field.
    this.done = done;
  }

  @NonNull
  public static FragmentResetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<FragmentResetDoneBinding>inflateInternal(inflater, R.layout.fragment_reset_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentResetDoneBinding>inflateInternal(inflater, R.layout.fragment_reset_done, null, false, component);
  }

  @NonNull
  public static FragmentResetDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResetDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentResetDoneBinding)bind(component, view, R.layout.fragment_reset_done);
  }
}
