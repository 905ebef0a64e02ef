/*
 * Abstract data-binding class for the layout that shows another user's profile. It keeps a back
 * image, a container frame, a header and an options image, plus one bindable profile name. The
 * name's setter is abstract and comes from an implementation class, while the getter returns the
 * stored field. Every inflate and bind overload ends in a ViewDataBinding helper given the
 * fragment_others_profile id, and the overloads without a component use DataBindingUtil's default.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class FragmentOthersProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout containerProfile;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView options;

  /**
   * Written by the implementation's setter and read back unchanged by getProfileName; it may be
   * null.
   */
  @Bindable
  protected String mProfileName;

  /**
   * The four views arrive as arguments and are stored without null checks.
   */
  protected FragmentOthersProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, FrameLayout containerProfile, ConstraintLayout header,
      AppCompatImageView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.containerProfile = containerProfile;
    this.header = header;
    this.options = options;
  }

  public abstract void setProfileName(@Nullable String ProfileName);

  @Nullable
  public String getProfileName() {
    return mProfileName;
  }

  @NonNull
  public static FragmentOthersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOthersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersProfileBinding>inflateInternal(inflater, R.layout.fragment_others_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOthersProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersProfileBinding>inflateInternal(inflater, R.layout.fragment_others_profile, null, false, component);
  }

  @NonNull
  public static FragmentOthersProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOthersProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding for the fragment_others_profile id, which the cast
    // narrows to this type.
    return (FragmentOthersProfileBinding)bind(component, view, R.layout.fragment_others_profile);
  }
}
