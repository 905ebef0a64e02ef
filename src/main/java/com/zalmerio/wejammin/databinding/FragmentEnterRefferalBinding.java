/*
 * Declares the public binding type for the fragment_enter_refferal layout: two included bindings,
 * refCode and confirmCde, and a TextView named skip. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind asks the library for the binding of an
 * existing view and casts it. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class FragmentEnterRefferalBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonBinding confirmCde;

  @NonNull
  public final ItemEditTextBinding refCode;

  @NonNull
  public final TextView skip;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields the subclass
   * tracks; the implementation passes 2, one for each include.
   */
  protected FragmentEnterRefferalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonBinding confirmCde, ItemEditTextBinding refCode, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmCde = confirmCde;
    this.refCode = refCode;
    this.skip = skip;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentEnterRefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterRefferalBinding>inflateInternal(inflater, R.layout.fragment_enter_refferal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentEnterRefferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRefferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterRefferalBinding>inflateInternal(inflater, R.layout.fragment_enter_refferal, null, false, component);
  }

  @NonNull
  public static FragmentEnterRefferalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRefferalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_enter_refferal.
    return (FragmentEnterRefferalBinding)bind(component, view, R.layout.fragment_enter_refferal);
  }
}
