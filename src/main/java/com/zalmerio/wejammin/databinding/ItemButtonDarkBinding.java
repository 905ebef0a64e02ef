/*
 * Declares the binding for the item_button_dark layout. It exposes the button and progress bar
 * views, one bindable text with an abstract setter, and static inflate and bind helpers fixed to
 * R.layout.item_button_dark.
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

public abstract class ItemButtonDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * getButtonText returns this field as it is, which is null until something assigns it.
   */
  @Bindable
  protected String mButtonText;

  protected ItemButtonDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ProgressBar progressBar) {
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
  public static ItemButtonDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonDarkBinding>inflateInternal(inflater, R.layout.item_button_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and no parent's layout params apply to
    // it.
    return ViewDataBinding.<ItemButtonDarkBinding>inflateInternal(inflater, R.layout.item_button_dark, null, false, component);
  }

  public static ItemButtonDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_button_dark root view and casts the result to this type.
    return (ItemButtonDarkBinding)bind(component, view, R.layout.item_button_dark);
  }
}
