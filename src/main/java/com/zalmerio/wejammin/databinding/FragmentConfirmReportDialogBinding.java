/*
 * Declares the binding type for the confirm-report dialog: its three text views and three bindable
 * variables, typeOfReport, content and isProfile. The subclass supplies the setters, and the
 * getters return the stored fields. The static inflate and bind methods resolve to the
 * fragment_confirm_report_dialog layout, through the default binding component unless one is
 * passed in.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class FragmentConfirmReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryBtn;

  @NonNull
  public final AppCompatTextView secondaryBtn;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Report type that the subclass's executeBindings joins after content to form the text of
   * tvContent.
   */
  @Bindable
  protected String mTypeOfReport;

  @Bindable
  protected String mContent;

  /**
   * Stored and readable through getIsProfile, but the subclass shown never reads it while binding
   * views.
   */
  @Bindable
  protected Boolean mIsProfile;

  /**
   * Called by the subclass with views already located and cast from the layout, so each field is
   * assigned once and never null.
   */
  protected FragmentConfirmReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryBtn, AppCompatTextView secondaryBtn, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so tvContent updates on
   * the next pass.
   */
  public abstract void setTypeOfReport(@Nullable String typeOfReport);

  @Nullable
  public String getTypeOfReport() {
    return mTypeOfReport;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIsProfile(@Nullable Boolean isProfile);

  @Nullable
  public Boolean getIsProfile() {
    return mIsProfile;
  }

  /**
   * Passes the default component from DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentConfirmReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmReportDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_report_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentConfirmReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmReportDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_report_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_confirm_report_dialog, using the default
   * component.
   */
  public static FragmentConfirmReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from this layout, because the layout id decides which binding
   * class is created.
   */
  @Deprecated
  public static FragmentConfirmReportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmReportDialogBinding)bind(component, view, R.layout.fragment_confirm_report_dialog);
  }
}
