/*
 * Declares the data binding contract for the follow-people item: five view fields and one bindable
 * Boolean, isFollowing, whose setter a subclass supplies. The static inflate and bind methods
 * route to ViewDataBinding with the item_people_follow layout, which creates the concrete binding.
 * The overloads without a component use DataBindingUtil's default component. getIsFollowing
 * returns whatever the subclass setter last stored in mIsFollowing.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPeopleFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Boxed, so it can be null; ItemPeopleFollowBindingImpl treats null the same as false.
   */
  @Bindable
  protected Boolean mIsFollowing;

  protected ItemPeopleFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFollow, ConstraintLayout commentLayout, CircleImageView imgProfile,
      AppCompatTextView tvId, AppCompatTextView tvName) {
    // The views are handed in already found, so this class does no lookups of its own;
    // _localFieldCount is passed through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.commentLayout = commentLayout;
    this.imgProfile = imgProfile;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  /**
   * ItemPeopleFollowBindingImpl implements this by storing the value, marking it dirty and
   * scheduling a rebind.
   */
  public abstract void setIsFollowing(@Nullable Boolean isFollowing);

  @Nullable
  public Boolean getIsFollowing() {
    return mIsFollowing;
  }

  @NonNull
  public static ItemPeopleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_people_follow and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemPeopleFollowBinding>inflateInternal(inflater, R.layout.item_people_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleFollowBinding>inflateInternal(inflater, R.layout.item_people_follow, null, false, component);
  }

  public static ItemPeopleFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_people_follow; the layout ID passed lets
    // the base class pick the matching binding class.
    return (ItemPeopleFollowBinding)bind(component, view, R.layout.item_people_follow);
  }
}
