/*
 * Declares the typed data-binding holder for the fragment_publish_jam layout: sixteen view
 * references plus one bindable Boolean, isPublic. Callers get an instance through an inflate or
 * bind overload, and every one of them routes into ViewDataBinding with this layout's id. A
 * subclass such as FragmentPublishJamBindingImpl implements setIsPublic so that storing the value
 * also schedules a rebind. The views are fixed at construction; only mIsPublic changes afterwards.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.rippleswitch.RippleSwitch;

public abstract class FragmentPublishJamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView jamDetailsLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ConstraintLayout mainBar;

  @NonNull
  public final AppCompatTextView publish;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout saveType;

  @NonNull
  public final RippleSwitch swPrivate;

  @NonNull
  public final TextView termsAccept;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CardView videoCard;

  /**
   * Written only through setIsPublic and null until then, so readers of getIsPublic must allow
   * null.
   */
  @Bindable
  protected Boolean mIsPublic;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the other arguments are views the subclass
   * has already resolved, in the order it supplies them.
   */
  protected FragmentPublishJamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatEditText description,
      ConstraintLayout descriptionLayout, AppCompatImageView image,
      MaterialCardView jamDetailsLayout, Guideline leftGuide, ConstraintLayout mainBar,
      AppCompatTextView publish, Guideline rightGuide, ConstraintLayout rootView,
      ConstraintLayout saveType, RippleSwitch swPrivate, TextView termsAccept, ImageView thumbnail,
      AppCompatTextView tvTitle, CardView videoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.image = image;
    this.jamDetailsLayout = jamDetailsLayout;
    this.leftGuide = leftGuide;
    this.mainBar = mainBar;
    this.publish = publish;
    this.rightGuide = rightGuide;
    this.rootView = rootView;
    this.saveType = saveType;
    this.swPrivate = swPrivate;
    this.termsAccept = termsAccept;
    this.thumbnail = thumbnail;
    this.tvTitle = tvTitle;
    this.videoCard = videoCard;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking its bindings dirty; null is
   * accepted.
   */
  public abstract void setIsPublic(@Nullable Boolean IsPublic);

  @Nullable
  public Boolean getIsPublic() {
    return mIsPublic;
  }

  @NonNull
  public static FragmentPublishJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the library's default binding component and lets the four-argument overload do
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_publish_jam into root, attaching only when
    // attachToRoot is true, and forwards the component unchanged.
    return ViewDataBinding.<FragmentPublishJamBinding>inflateInternal(inflater, R.layout.fragment_publish_jam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishJamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentPublishJamBinding>inflateInternal(inflater, R.layout.fragment_publish_jam, null, false, component);
  }

  public static FragmentPublishJamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishJamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce; the cast assumes the view was
    // inflated from fragment_publish_jam.
    return (FragmentPublishJamBinding)bind(component, view, R.layout.fragment_publish_jam);
  }
}
