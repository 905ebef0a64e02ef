/*
 * Declares the OTP-entry screen's binding for R.layout.fragment_enter_otp: final references to its
 * views, including an OtpView and an included button bound as ItemButtonBinding, plus static
 * factories. It declares no bindable variables. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.otpview.OtpView;

public abstract class FragmentEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Binding of the included confirm button layout rather than a bare view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ItemButtonBinding confirmOtp;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView otptitle;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected FragmentEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ItemButtonBinding confirmOtp, ConstraintLayout header, Guideline leftGuide,
      OtpView otpView, TextView otptitle, Guideline rightGuide, TextView subtitle, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the view
    // references are assigned after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmOtp = confirmOtp;
    this.header = header;
    this.leftGuide = leftGuide;
    this.otpView = otpView;
    this.otptitle = otptitle;
    this.rightGuide = rightGuide;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentEnterOtpBinding>inflateInternal(inflater, R.layout.fragment_enter_otp, null, false, component);
  }

  public static FragmentEnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_otp hierarchy.
    return (FragmentEnterOtpBinding)bind(component, view, R.layout.fragment_enter_otp);
  }
}
