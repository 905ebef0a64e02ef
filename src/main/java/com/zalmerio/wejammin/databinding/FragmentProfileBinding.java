/*
 * Abstract binding for the profile layout. It holds final references to every view that has an id,
 * from the app bar and collapsing toolbar down to the tab layout and view pager, plus three
 * bindable values: an own-profile flag, a profile name and a following flag. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views, while the getters
 * here return the stored fields. Static inflate and bind overloads fill in DataBindingUtil's
 * default component and end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_profile.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.readmore.ReadMoreTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ReadMoreTextView bio;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatTextView claps;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout detailsLay;

  @NonNull
  public final LinearLayout editprofile;

  @NonNull
  public final View guidelinePic;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutFans;

  @NonNull
  public final ConstraintLayout layoutFollowing;

  @NonNull
  public final AppCompatTextView noOfClaps;

  @NonNull
  public final AppCompatImageView options;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TabLayout profileTab;

  @NonNull
  public final AppCompatImageView settings;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatTextView tvFollowingCount;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final CoordinatorLayout viewToGrow;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected Boolean mIsMyOwn;

  @Bindable
  protected String mProfileName;

  @Bindable
  protected Boolean mIsFollowing;

  /**
   * The views arrive in ASCII order of their field names. The subclass must pass them in exactly
   * this order, because swapping two arguments of the same type (for example tvFans and
   * tvFollowing) would still compile but wire the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageView back, ReadMoreTextView bio, AppCompatButton btnFollow,
      AppCompatTextView claps, CollapsingToolbarLayout collapsingToolbar, LinearLayout detailsLay,
      LinearLayout editprofile, View guidelinePic, ConstraintLayout header,
      ConstraintLayout layoutFans, ConstraintLayout layoutFollowing, AppCompatTextView noOfClaps,
      AppCompatImageView options, CircleImageView profilePic, TabLayout profileTab,
      AppCompatImageView settings, AppCompatTextView tvFans, AppCompatTextView tvFansCount,
      AppCompatTextView tvFollowing, AppCompatTextView tvFollowingCount, TextView userName,
      View verticalLine1, View verticalLine2, CoordinatorLayout viewToGrow, ViewPager2 viewpager) {
    // The local field count goes to the base class. The three variables are not touched here and
    // remain null until a setter runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.bio = bio;
    this.btnFollow = btnFollow;
    this.claps = claps;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsLay = detailsLay;
    this.editprofile = editprofile;
    this.guidelinePic = guidelinePic;
    this.header = header;
    this.layoutFans = layoutFans;
    this.layoutFollowing = layoutFollowing;
    this.noOfClaps = noOfClaps;
    this.options = options;
    this.profilePic = profilePic;
    this.profileTab = profileTab;
    this.settings = settings;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.userName = userName;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.viewToGrow = viewToGrow;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left entirely to the concrete
   * binding.
   */
  public abstract void setIsMyOwn(@Nullable Boolean IsMyOwn);

  @Nullable
  public Boolean getIsMyOwn() {
    // Returns the last stored value, or null if setIsMyOwn has never been called.
    return mIsMyOwn;
  }

  public abstract void setProfileName(@Nullable String ProfileName);

  @Nullable
  public String getProfileName() {
    // Null until setProfileName has been called.
    return mProfileName;
  }

  public abstract void setIsFollowing(@Nullable Boolean IsFollowing);

  @Nullable
  public Boolean getIsFollowing() {
    // Null until setIsFollowing has been called, which is not the same as false.
    return mIsFollowing;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
