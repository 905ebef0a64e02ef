/*
 * Typed holder for the popup_round layout: public fields for the content layout, icon, three text
 * buttons and a progress bar, plus eight bindable values for button labels, heading, subtitle,
 * icon and the visibility of the second and third buttons. Each value has a getter that returns
 * the stored field and an abstract setter, so writes go through the subclass while reads trigger
 * no work. The static inflate and bind overloads all forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.popup_round, using the default component when none is given.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class PopupRoundBinding extends ViewDataBinding {
  @Bindable
  protected String mPrimaryButton;

  @Bindable
  protected String mSecondaryButton;

  @Bindable
  protected String mThirtBtnButton;

  @Bindable
  protected String mHeading;

  @Bindable
  protected String mSubtitle;

  /**
   * A boxed Integer, so it reads null until its setter runs.
   */
  @Bindable
  protected Integer mIconimg;

  /**
   * A boxed Boolean like the other flag; it stays null until set.
   */
  @Bindable
  protected Boolean mIsSecondaryVisible;

  @Bindable
  protected Boolean mIsThirdVisible;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondaryBtn;

  @NonNull
  public final TextView thirtBtn;

  /**
   * Views are assigned in the order passed, so the subclass must match each argument to its
   * parameter.
   */
  protected PopupRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView icon, TextView primaryBtn, ProgressBar progressBar,
      TextView secondaryBtn, TextView thirtBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.primaryBtn = primaryBtn;
    this.progressBar = progressBar;
    this.secondaryBtn = secondaryBtn;
    this.thirtBtn = thirtBtn;
  }

  /**
   * Writes go through the subclass; the getter below only returns the stored field.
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

  public abstract void setThirtBtnButton(@Nullable String ThirtBtnButton);

  @Nullable
  public String getThirtBtnButton() {
    return mThirtBtnButton;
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

  public abstract void setIsSecondaryVisible(@Nullable Boolean isSecondaryVisible);

  @Nullable
  public Boolean getIsSecondaryVisible() {
    return mIsSecondaryVisible;
  }

  public abstract void setIsThirdVisible(@Nullable Boolean isThirdVisible);

  @Nullable
  public Boolean getIsThirdVisible() {
    return mIsThirdVisible;
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static PopupRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component, so this is the non-deprecated way to inflate with a parent.
   */
  @NonNull
  public static PopupRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRoundBinding>inflateInternal(inflater, R.layout.popup_round, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRoundBinding>inflateInternal(inflater, R.layout.popup_round, null, false, component);
  }

  /**
   * Binds an existing view, which must come from popup_round, since that layout id is passed
   * along.
   */
  @NonNull
  public static PopupRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<PopupRoundBinding>bind(component, view, R.layout.popup_round);
  }
}
