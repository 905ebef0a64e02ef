/*
 * Declares the typed view holder for the onboarding_activity layout: public fields for its bar,
 * pager, indicator, guides, back and skip controls and an included button binding, plus one
 * bindable Integer page value. Every inflate and bind overload forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, filling in the
 * default component when none is given. Writing the page goes through the abstract setPage so the
 * subclass can mark views for refresh, while getPage only reads the stored field.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.pagerindicator.ViewPagerIndicator;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
  /**
   * Page number read when bindings run; null is allowed and unboxes to 0 when compared.
   */
  @Bindable
  protected Integer mPage;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final ConstraintLayout mainBar;

  /**
   * Binding of an included layout rather than a plain view, so its own variables and pending
   * bindings are driven through this object.
   */
  @NonNull
  public final ItemButtonBinding next;

  @NonNull
  public final ViewPager onboardingPager;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the view
   * arguments are assigned as given, so the subclass must pass them in matching order.
   */
  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ViewPagerIndicator indicator, Guideline leftGuide,
      FrameLayout loginLayout, ConstraintLayout mainBar, ItemButtonBinding next,
      ViewPager onboardingPager, Guideline rightGuide, ConstraintLayout rootView,
      AppCompatTextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.indicator = indicator;
    this.leftGuide = leftGuide;
    this.loginLayout = loginLayout;
    this.mainBar = mainBar;
    this.next = next;
    this.onboardingPager = onboardingPager;
    this.rightGuide = rightGuide;
    this.rootView = rootView;
    this.skip = skip;
  }

  /**
   * Implementations store the value and schedule a rebind; assigning mPage directly would leave
   * the views showing the old page.
   */
  public abstract void setPage(@Nullable Integer page);

  @Nullable
  public Integer getPage() {
    return mPage;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; the view must come from
   * onboarding_activity, since that layout id is passed to ViewDataBinding.bind.
   */
  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActivityBinding>bind(component, view, R.layout.onboarding_activity);
  }
}
