/*
 * Describes the general notification row, with two type icons and two avatar images, as final view
 * fields. It also holds a Boolean read flag and a NotificationItem for the concrete subclass to
 * apply. The setters are abstract so the subclass can record changes, and the getters return
 * whatever was last stored, including null. Each inflate overload reaches inflateInternal with
 * item_notification, and the overloads without a component use DataBindingUtil's default. bind
 * wraps a view that was already inflated from that layout.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.NotificationItem;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a notification row with one or two avatars; read shows while the item is unread.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Both type icons and both avatars are exposed as separate fields, so callers can fill or hide
   * each one independently.
   */
  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final AppCompatImageView ivTypeIcon1;

  @NonNull
  public final ConstraintLayout notificationParent;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CircleImageView profilePic1;

  /**
   * An image view exposed for the caller, separate from the mRead flag below.
   */
  @NonNull
  public final ImageView read;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Boxed, so null stays distinct from false until the subclass decides how to treat it.
   */
  @Bindable
  protected Boolean mRead;

  /**
   * The NotificationItem shown by this row, null until setList is called.
   */
  @Bindable
  protected NotificationItem mList;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTypeIcon,
      AppCompatImageView ivTypeIcon1,
      ConstraintLayout notificationParent,
      CircleImageView profilePic,
      CircleImageView profilePic1,
      ImageView read,
      AppCompatTextView tvContent,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.ivTypeIcon1 = ivTypeIcon1;
    this.notificationParent = notificationParent;
    this.profilePic = profilePic;
    this.profilePic1 = profilePic1;
    this.read = read;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the concrete class can mark the value dirty as well as store it.
   */
  public abstract void setRead(@Nullable Boolean Read);

  @Nullable
  public Boolean getRead() {
    return mRead;
  }

  public abstract void setList(@Nullable NotificationItem list);

  @Nullable
  public NotificationItem getList() {
    return mList;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding object for this layout, typed here as the abstract base.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
