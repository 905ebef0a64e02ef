/*
 * Base binding for the item_audio layout: it holds final references to six of its views, three
 * nullable bindable inputs (a list model, a progress value and an icon value) and static
 * factories. The inflate overloads funnel into ViewDataBinding.inflateInternal with the layout's
 * resource id, and bind wraps a view that is already inflated; both cast the result to this type.
 * Subclasses supply the setters, while the getters here return the last stored value unchanged.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem;
import com.zalmerio.wejammin.ui.multilayerStudio.view.CircularProgressBar;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alpha;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageView soloalpha;

  @Bindable
  protected VideoListItem mModel;

  @Bindable
  protected Double mProgress;

  @Bindable
  protected Integer mIconimg;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them
   * in the final fields.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alpha, ImageView icon, ImageView image, ConstraintLayout parentLayout,
      CircularProgressBar progressBar, ImageView soloalpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alpha = alpha;
    this.icon = icon;
    this.image = image;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.soloalpha = soloalpha;
  }

  public abstract void setModel(@Nullable VideoListItem model);

  @Nullable
  public VideoListItem getModel() {
    // Returns null until a setter has stored a model.
    return mModel;
  }

  public abstract void setProgress(@Nullable Double progress);

  @Nullable
  public Double getProgress() {
    return mProgress;
  }

  public abstract void setIconimg(@Nullable Integer iconimg);

  @Nullable
  public Integer getIconimg() {
    return mIconimg;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params are used, and attachToRoot decides whether the new
    // view is also added to it.
    return (ItemAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is created detached and without parent layout
    // params.
    return (ItemAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_audio instead of inflating a new one.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
