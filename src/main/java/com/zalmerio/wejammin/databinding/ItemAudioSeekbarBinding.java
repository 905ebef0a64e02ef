/*
 * Base binding for the item_audio_seekbar layout: final references to six views (the parent
 * ConstraintLayout, the play, pause and stop images, a float seek bar and a dots FrameLayout) plus
 * one nullable bindable view model. Static inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing view. The
 * concrete subclass provides setViewModel, while getViewModel returns the stored value.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.Viewmodels;
import com.zalmerio.wejammin.ui.multilayerStudio.view.SeekBarFloat;

public abstract class ItemAudioSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dotsLayout;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBarFloat seekbar;

  @NonNull
  public final ImageView stop;

  @Bindable
  protected Viewmodels mViewModel;

  /**
   * Stores the views that the subclass has already located and cast.
   */
  protected ItemAudioSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dotsLayout, ConstraintLayout parent, ImageView pause, ImageView play,
      SeekBarFloat seekbar, ImageView stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.parent = parent;
    this.pause = pause;
    this.play = play;
    this.seekbar = seekbar;
    this.stop = stop;
  }

  public abstract void setViewModel(@Nullable Viewmodels viewModel);

  @Nullable
  public Viewmodels getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ItemAudioSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemAudioSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies the
    // layout params.
    return (ItemAudioSeekbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached.
    return (ItemAudioSeekbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_seekbar, null, false, component);
  }

  @NonNull
  public static ItemAudioSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemAudioSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_audio_seekbar rather than creating one.
    return (ItemAudioSeekbarBinding)bind(component, view, R.layout.item_audio_seekbar);
  }
}
