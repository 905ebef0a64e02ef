/*
 * Gives typed access to the theme tile layout, whose only exposed view is the icon image. The
 * layout declares no bindable variables, so there is no setter or getter. Every inflate overload
 * ends in inflateInternal with item_card_theme, and the short forms supply DataBindingUtil's
 * default component. bind wraps an existing view inflated from the same layout.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Binding for a theme tile in the colour chooser. No variables.
 */
public abstract class ItemCardThemeBinding extends ViewDataBinding {
  /**
   * Fixed at construction. Nothing in the binding writes to the icon, so the caller sets its image
   * directly.
   */
  @NonNull
  public final ImageView icon;

  protected ItemCardThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ItemCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardThemeBinding>inflateInternal(inflater, R.layout.item_card_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCardThemeBinding>inflateInternal(inflater, R.layout.item_card_theme, null, false, component);
  }

  public static ItemCardThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_card_theme.
    return (ItemCardThemeBinding)bind(component, view, R.layout.item_card_theme);
  }
}
