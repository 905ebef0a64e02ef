package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.NotificationItem;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a copyright notification row; read shows while the item is unread.
 */
public abstract class ItemCopyrightNotificationBinding extends ViewDataBinding {
  /**
   * The row's container, exposed so callers can reach it directly alongside the individual views.
   */
  @NonNull
  public final ConstraintLayout notificationParent;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView read;

  /**
   * A text view exposed for the caller. Nothing in this class writes its text.
   */
  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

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

  protected ItemCopyrightNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout notificationParent,
      CircleImageView profilePic,
      ImageView read,
      AppCompatTextView tvBtn,
      AppCompatTextView tvContent,
      AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationParent = notificationParent;
    this.profilePic = profilePic;
    this.read = read;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The parameter is capitalised here, unlike in setList. Callers use it the same way.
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
  public static ItemCopyrightNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopyrightNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding object for this layout, typed here as the abstract base.
    return ViewDataBinding.<ItemCopyrightNotificationBinding>inflateInternal(inflater, R.layout.item_copyright_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCopyrightNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCopyrightNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemCopyrightNotificationBinding>inflateInternal(inflater, R.layout.item_copyright_notification, null, false, component);
  }

  public static ItemCopyrightNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopyrightNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_copyright_notification.
    return (ItemCopyrightNotificationBinding)bind(component, view, R.layout.item_copyright_notification);
  }
}
