/*
 * Declares the views and bindable variables of the titled popup layout, plus the static factories
 * that inflate it or bind it. Views are handed in once through the constructor and kept in final
 * fields. The six variables sit in protected fields: the subclass's abstract setters fill them,
 * and the getters here only read them back. Every factory path ends in
 * ViewDataBinding.inflateInternal or bind with the item_popup_with_title layout id.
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

public abstract class ItemPopupWithTitleBinding extends ViewDataBinding {

  /**
   * The bindings to the included layouts.
   */
  public final ItemButtonBinding button;

  /**
   * The cancel icon has no bound expression; the implementation finds it by id only.
   */
  @NonNull
  public final ImageView cancel;

  public final ItemButtonBinding cancelButton;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView logoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTwo;

  /**
   * Each variable holds whatever the last setter call passed, null included; the getters return
   * the field itself with no check.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected Integer mIconimg;

  @Bindable
  protected String mPrimaryButton;

  @Bindable
  protected String mSecondTitle;

  @Bindable
  protected String mSecondaryButton;

  @Bindable
  protected String mSubtitle;

  protected ItemPopupWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonBinding button, ImageView cancel, ItemButtonBinding cancelButton,
      ImageView error, TextView logoutContent, TextView title, ConstraintLayout titleLayout,
      TextView titleTwo) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancel = cancel;
    this.cancelButton = cancelButton;
    this.error = error;
    this.logoutContent = logoutContent;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleTwo = titleTwo;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getPrimaryButton() {
    return mPrimaryButton;
  }

  @Nullable
  public String getSecondaryButton() {
    return mSecondaryButton;
  }

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getSecondTitle() {
    return mSecondTitle;
  }

  @Nullable
  public Integer getIconimg() {
    return mIconimg;
  }

  public abstract void setIconimg(@Nullable Integer Iconimg);

  public abstract void setSecondTitle(@Nullable String SecondTitle);

  public abstract void setSecondaryButton(@Nullable String SecondaryButton);

  public abstract void setSubtitle(@Nullable String Subtitle);

  public abstract void setPrimaryButton(@Nullable String PrimaryButton);

  @NonNull
  public static ItemPopupWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default data binding component; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ItemPopupWithTitleBinding>inflateInternal(inflater, R.layout.item_popup_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPopupWithTitleBinding>inflateInternal(inflater, R.layout.item_popup_with_title, null, false, component);
  }

  @NonNull
  public static ItemPopupWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and is expected to come from item_popup_with_title.
    return (ItemPopupWithTitleBinding)bind(component, view, R.layout.item_popup_with_title);
  }

}
