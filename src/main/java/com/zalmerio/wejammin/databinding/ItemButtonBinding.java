/*
 * Declares the binding for the item_button layout. It holds the button and progress bar views plus
 * three bindable values, and leaves the setters abstract for ItemButtonBindingImpl. Its static
 * inflate and bind helpers tie the class to R.layout.item_button.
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

public abstract class ItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsCaps;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ItemButtonBindingImpl passes 0.
   */
  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsCaps(@Nullable Boolean isCaps);

  @Nullable
  public Boolean getIsCaps() {
    return mIsCaps;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component. Overloads without a
   * parent inflate the view detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonBinding>inflateInternal(inflater, R.layout.item_button, null, false, component);
  }

  public static ItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_button root and casts the result to this type.
    return (ItemButtonBinding)bind(component, view, R.layout.item_button);
  }
}
