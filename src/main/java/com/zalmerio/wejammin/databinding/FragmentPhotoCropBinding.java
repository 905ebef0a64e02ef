/*
 * Declares the views and the one bindable dark flag of the photo crop layout, and offers static
 * ways to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_photo_crop. The concrete subclass supplies setIsDark and the
 * rebinding of the views.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.avito.android.krop.KropView;
import com.zalmerio.wejammin.R;

public abstract class FragmentPhotoCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final KropView cropOverlay;

  @NonNull
  public final TextView dragToAdjust;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout imageCropLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView saveImage;

  /**
   * Holds the last value given to setIsDark and stays null until that setter runs.
   */
  @Bindable
  protected Boolean mIsDark;

  /**
   * The subclass has already looked these views up in its bindings array and passes 0 for
   * _localFieldCount.
   */
  protected FragmentPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView close, KropView cropOverlay, TextView dragToAdjust,
      ConstraintLayout header, FrameLayout imageCropLayout, ProgressBar progressBar,
      AppCompatTextView saveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.cropOverlay = cropOverlay;
    this.dragToAdjust = dragToAdjust;
    this.header = header;
    this.imageCropLayout = imageCropLayout;
    this.progressBar = progressBar;
    this.saveImage = saveImage;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind of the colors and the
   * close icon.
   */
  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated view is added to root.
    return ViewDataBinding.<FragmentPhotoCropBinding>inflateInternal(inflater, R.layout.fragment_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentPhotoCropBinding>inflateInternal(inflater, R.layout.fragment_photo_crop, null, false, component);
  }

  public static FragmentPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding made for
    // fragment_photo_crop.
    return (FragmentPhotoCropBinding)bind(component, view, R.layout.fragment_photo_crop);
  }
}
