/*
 * Declares a typed handle for the gradient button layout: a button, a progress bar and a bindable
 * label that the concrete subclass applies to the button. Every inflate overload ends in
 * inflateInternal with item_button_gradient, and the shorter forms fill in DataBindingUtil's
 * default component. bind wraps a view that was already inflated from that layout in the same way.
 * Callers change the label only through setButtonText, which is abstract here so the subclass can
 * mark it dirty and schedule a rebind.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Binding for R.layout.item_button_gradient: a button with its label and a progress bar.
 */
public abstract class ItemButtonGradientBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the last label passed to setButtonText. getButtonText returns it unchanged, so it is
   * null until a label is set.
   */
  @Bindable
  protected String mButtonText;

  protected ItemButtonGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ItemButtonGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the three-argument form behaves like the four-argument
    // one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonGradientBinding>inflateInternal(inflater, R.layout.item_button_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemButtonGradientBinding>inflateInternal(inflater, R.layout.item_button_gradient, null, false, component);
  }

  public static ItemButtonGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_button_gradient.
    return (ItemButtonGradientBinding)bind(component, view, R.layout.item_button_gradient);
  }
}
