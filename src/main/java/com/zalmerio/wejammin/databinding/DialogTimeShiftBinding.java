/*
 * Declares the binding for the time-shift dialog layout. It holds typed references to the dialog's
 * views and two bindable values, a title and a walkthrough flag, whose setters a concrete subclass
 * implements. Callers get an instance through inflate, which builds the view tree from
 * R.layout.dialog_time_shift, or through bind, which wraps a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmerio.wejammin.R;

public abstract class DialogTimeShiftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View notch;

  /**
   * A nested binding for the included item layout, so the slider's own views are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ItemTimeShiftBinding slider;

  /**
   * Backing fields for the bindable values. The getters below only read them, while writes go
   * through the abstract setters so that a rebind can be scheduled.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsWalkthrough;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches for
   * changes.
   */
  protected DialogTimeShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatButton btnDone, ConstraintLayout header, View notch,
      ItemTimeShiftBinding slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnDone = btnDone;
    this.header = header;
    this.notch = notch;
    this.slider = slider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsWalkthrough(@Nullable Boolean isWalkthrough);

  @Nullable
  public Boolean getIsWalkthrough() {
    return mIsWalkthrough;
  }

  @NonNull
  public static DialogTimeShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog's root view comes back detached and
    // the caller must place it in a container.
    return ViewDataBinding.<DialogTimeShiftBinding>inflateInternal(inflater, R.layout.dialog_time_shift, null, false, component);
  }

  @NonNull
  public static DialogTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeShiftBinding>inflateInternal(inflater, R.layout.dialog_time_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_time_shift tree instead of inflating a new one.
    return (DialogTimeShiftBinding)bind(component, view, R.layout.dialog_time_shift);
  }
}
