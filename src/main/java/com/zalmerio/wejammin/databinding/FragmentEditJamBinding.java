/*
 * Declares the edit-jam screen's binding: final references to each view of
 * R.layout.fragment_edit_jam, a bindable Boolean mIsPublic, and static factories that inflate or
 * attach that layout. Every factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass supplies setIsPublic and decides
 * how the flag changes the views.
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

public abstract class FragmentEditJamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText description;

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
   * Nullable; it stays null until setIsPublic is called, and the subclass reads it when rebinding.
   */
  @Bindable
  protected Boolean mIsPublic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive here
   * already located by the subclass.
   */
  protected FragmentEditJamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatEditText description, AppCompatImageView image,
      MaterialCardView jamDetailsLayout, Guideline leftGuide, ConstraintLayout mainBar,
      AppCompatTextView publish, Guideline rightGuide, ConstraintLayout rootView,
      RippleSwitch swPrivate, TextView termsAccept, ImageView thumbnail, AppCompatTextView tvTitle,
      CardView videoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.description = description;
    this.image = image;
    this.jamDetailsLayout = jamDetailsLayout;
    this.leftGuide = leftGuide;
    this.mainBar = mainBar;
    this.publish = publish;
    this.rightGuide = rightGuide;
    this.rootView = rootView;
    this.swPrivate = swPrivate;
    this.termsAccept = termsAccept;
    this.thumbnail = thumbnail;
    this.tvTitle = tvTitle;
    this.videoCard = videoCard;
  }

  /**
   * FragmentEditJamBindingImpl implements this by storing the value in mIsPublic, marking it dirty
   * and requesting a rebind.
   */
  public abstract void setIsPublic(@Nullable Boolean IsPublic);

  @Nullable
  public Boolean getIsPublic() {
    return mIsPublic;
  }

  @NonNull
  public static FragmentEditJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal, which creates the binding for
    // R.layout.fragment_edit_jam.
    return ViewDataBinding.<FragmentEditJamBinding>inflateInternal(inflater, R.layout.fragment_edit_jam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditJamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEditJamBinding>inflateInternal(inflater, R.layout.fragment_edit_jam, null, false, component);
  }

  public static FragmentEditJamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditJamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_edit_jam hierarchy.
    return (FragmentEditJamBinding)bind(component, view, R.layout.fragment_edit_jam);
  }
}
