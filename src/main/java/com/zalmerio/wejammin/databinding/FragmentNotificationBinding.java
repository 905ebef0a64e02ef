/*
 * Abstract data-binding class for the notification layout. It keeps the mark-as-read text view,
 * the notifications RecyclerView and one bindable Boolean. The setter is abstract and comes from
 * the implementation class, which also turns the value into the text view's enabled state; the
 * getter just returns the stored field. All inflate and bind overloads end in ViewDataBinding
 * helpers given the fragment_notification id.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmerio.wejammin.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView markAsRead;

  @NonNull
  public final RecyclerView newNotifications;

  /**
   * A nullable Boolean; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsMarkReadEnable;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView markAsRead, RecyclerView newNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markAsRead = markAsRead;
    this.newNotifications = newNotifications;
  }

  /**
   * The implementation stores the value in mIsMarkReadEnable, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setIsMarkReadEnable(@Nullable Boolean IsMarkReadEnable);

  @Nullable
  public Boolean getIsMarkReadEnable() {
    return mIsMarkReadEnable;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; component may be null.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding for the fragment_notification id, which the cast
    // narrows to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
