/*
 * Abstract data-binding base for the watch layout, holding the SwipeRefreshLayout, the ViewPager2
 * and one bindable String, mTitle. setTitle is abstract, so storing the title and any rebind are
 * left to the subclass. getTitle only returns what is stored in mTitle, which is null if it was
 * never set. The static inflate and bind forms delegate to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_watch, and the shorter ones pass DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmerio.wejammin.R;

/**
 * Base for fragment_watch: the root refresh layout, the jam pager and the title text.
 */
public abstract class FragmentWatchBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ViewPager2 watchViewpager;

  @Bindable
  protected String mTitle;

  protected FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeToRefresh,
      ViewPager2 watchViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeToRefresh = swipeToRefresh;
    this.watchViewpager = watchViewpager;
  }

  /**
   * getTitle returns mTitle, so an implementation must store the value there for getTitle to see
   * it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; root also supplies its layout params.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, null, false, component);
  }

  public static FragmentWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of fragment_watch.
    return (FragmentWatchBinding)bind(component, view, R.layout.fragment_watch);
  }
}
