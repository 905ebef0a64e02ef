/*
 * Declares the data binding for the signup layout: final fields for its plain views and for three
 * included layouts (name and email as edit text bindings, signup as a button binding), plus a
 * bindable view model. The class is abstract. FragmentSignupBindingImpl supplies setViewModel and
 * the logic that pushes view model data into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the signup layout id, and bind goes through
 * ViewDataBinding's static bind. Where no component is given, the overloads pass DataBindingUtil's
 * default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.Viewmodels;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ItemEditTextBinding email;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView loginwith;

  @NonNull
  public final ItemEditTextBinding name;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ItemButtonBinding signup;

  @NonNull
  public final ImageView snapchat;

  @NonNull
  public final ConstraintLayout socialLogin;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView termsAccept;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewend;

  @NonNull
  public final View viewstart;

  /**
   * Written only through setViewModel in the subclass, which also marks the binding dirty.
   * getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected Viewmodels mViewModel;

  /**
   * _localFieldCount sets how many observed objects the base class tracks by slot; the subclass
   * passes 4, one for each case in its onFieldChange.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ItemEditTextBinding email, ImageView facebook, ImageView google,
      ConstraintLayout header, Guideline leftGuide, TextView loginwith, ItemEditTextBinding name,
      Guideline rightGuide, ItemButtonBinding signup, ImageView snapchat,
      ConstraintLayout socialLogin, TextView subtitle, TextView termsAccept, TextView title,
      View viewend, View viewstart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.email = email;
    this.facebook = facebook;
    this.google = google;
    this.header = header;
    this.leftGuide = leftGuide;
    this.loginwith = loginwith;
    this.name = name;
    this.rightGuide = rightGuide;
    this.signup = signup;
    this.snapchat = snapchat;
    this.socialLogin = socialLogin;
    this.subtitle = subtitle;
    this.termsAccept = termsAccept;
    this.title = title;
    this.viewend = viewend;
    this.viewstart = viewstart;
  }

  /**
   * Implementations must store the model and schedule a rebind so that fields read from it are
   * pushed to the views.
   */
  public abstract void setViewModel(@Nullable Viewmodels viewModel);

  @Nullable
  public Viewmodels getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the signup layout and returns the binding it creates for that
    // layout, cast here to this type.
    return ((FragmentSignupBinding)ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with no parent and attach set to false, so the returned root has no
    // parent yet.
    return ((FragmentSignupBinding)ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component));
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the signup layout id, which produces the
    // binding for that layout over the given view.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
