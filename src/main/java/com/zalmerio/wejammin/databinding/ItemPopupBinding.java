/*
 * Declares the data binding contract for the popup item: a title area with text views and icons,
 * plus two included button layouts exposed as their own ItemButtonBinding objects. Five bindable
 * values are held in protected fields by setters that a subclass supplies: the two button labels,
 * the heading, the subtitle and an icon given as an Integer. The getters here simply return those
 * fields. The static inflate and bind methods delegate to ViewDataBinding with the item_popup
 * layout, using DataBindingUtil's default component unless one is given.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class ItemPopupBinding extends ViewDataBinding {
  /**
   * button and cancelButton are nested bindings for included layouts, so their views are reached
   * through them rather than directly.
   */
  @NonNull
  public final ItemButtonBinding button;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ItemButtonBinding cancelButton;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView logoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Each bindable field below holds null until a value is stored in it, so every getter can return
   * null.
   */
  @Bindable
  protected String mPrimaryButton;

  @Bindable
  protected String mSecondaryButton;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed, so null is a possible value distinct from any icon value.
   */
  @Bindable
  protected Integer mIconimg;

  protected ItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonBinding button, ImageView cancel, ItemButtonBinding cancelButton, ImageView error,
      TextView logoutContent, TextView title, ConstraintLayout titleLayout) {
    // Included bindings and views arrive already resolved, so the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancel = cancel;
    this.cancelButton = cancelButton;
    this.error = error;
    this.logoutContent = logoutContent;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Each abstract setter pairs with the getter after it; the subclass decides how the value
   * reaches the views.
   */
  public abstract void setPrimaryButton(@Nullable String primaryButton);

  @Nullable
  public String getPrimaryButton() {
    return mPrimaryButton;
  }

  public abstract void setSecondaryButton(@Nullable String secondaryButton);

  @Nullable
  public String getSecondaryButton() {
    return mSecondaryButton;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIconimg(@Nullable Integer iconimg);

  @Nullable
  public Integer getIconimg() {
    return mIconimg;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_popup and yields its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, null, false, component);
  }

  public static ItemPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_popup; the layout ID tells the base class which
    // binding to create.
    return (ItemPopupBinding)bind(component, view, R.layout.item_popup);
  }
}
