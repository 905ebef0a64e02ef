/*
 * Holds one bindable SettingsListItem for the settings card and exposes no view fields, so callers
 * reach the card's views only through the root. setSetting is abstract so the concrete class can
 * record and apply the value. getSetting returns the stored field, which is null until set.
 * inflate and bind resolve to item_settings in the same way as the other row bindings, and the
 * two-argument inflate returns an unattached view.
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
import com.zalmerio.wejammin.ui.settings.model.SettingsListItem;

/**
 * Base for a settings card; the layout shows the card's icon, title, subtitle and button text.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  /**
   * The card's model, null until setSetting is called.
   */
  @Bindable
  protected SettingsListItem mSetting;

  /**
   * Passes only the component, root and local field count, because the layout exposes no views as
   * fields.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable SettingsListItem setting);

  @Nullable
  public SettingsListItem getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_settings.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
