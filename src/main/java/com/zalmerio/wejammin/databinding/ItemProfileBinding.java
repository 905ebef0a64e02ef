/*
 * Declares the views of the profile item layout and its single bindable variable, a ResultsItem
 * held in mList, which has a getter and an abstract setter that a subclass implements. Views are
 * passed once to the constructor and kept in final fields. The static inflate and bind methods all
 * route to ViewDataBinding with the item_profile layout id; the non-deprecated ones supply the
 * default binding component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.comments.data.ResultsItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the last value given to setList, possibly null; getList returns it as is.
   */
  @Bindable
  protected ResultsItem mList;

  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout commentLayout, ConstraintLayout contentLayout, CircleImageView profileImage,
      AppCompatTextView tvId, AppCompatTextView tvName) {
    // _localFieldCount goes to the base class as the number of observable fields it tracks; the
    // views are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setList(@Nullable ResultsItem List);

  @Nullable
  public ResultsItem getList() {
    return mList;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile into root, attaching it only when attachToRoot is true, and returns
    // the binding made for it, cast to this type.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and is expected to come from item_profile.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
