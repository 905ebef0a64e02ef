/*
 * Declares the abstract data binding for layout_no_jams, with its createNow button and a nullable
 * Boolean isMyOwn that the subclass maps to the button's visibility. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with the layout_no_jams id, and the bind overloads reach
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil's default component is used.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Empty state; createNow is shown only on the user's own list.
 */
public abstract class LayoutNoJamsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton createNow;

  /**
   * Set through setIsMyOwn. Until it is set, or when it is set to null, the subclass binds it as
   * false and hides the button.
   */
  @Bindable
  protected Boolean mIsMyOwn;

  protected LayoutNoJamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton createNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNow = createNow;
  }

  public abstract void setIsMyOwn(@Nullable Boolean isMyOwn);

  @Nullable
  public Boolean getIsMyOwn() {
    return mIsMyOwn;
  }

  @NonNull
  public static LayoutNoJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoJamsBinding>inflateInternal(inflater, R.layout.layout_no_jams, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoJamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoJamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view must be placed by the
    // caller.
    return ViewDataBinding.<LayoutNoJamsBinding>inflateInternal(inflater, R.layout.layout_no_jams, null, false, component);
  }

  public static LayoutNoJamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoJamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for a view that was already inflated from layout_no_jams, cast to this type.
    return (LayoutNoJamsBinding)bind(component, view, R.layout.layout_no_jams);
  }
}
