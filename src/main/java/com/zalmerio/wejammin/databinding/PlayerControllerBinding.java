/*
 * Typed holder for the player_controller layout, exposing its play and replay images, progress bar
 * and seeker plus one bindable Boolean, mIsPLaying, that the concrete subclass turns into the play
 * icon. Each inflate and bind overload forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, filling in the default component when none is passed.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class PlayerControllerBinding extends ViewDataBinding {
  /**
   * Null is allowed; it unboxes to false, which selects the svg_pause drawable.
   */
  @Bindable
  protected Boolean mIsPLaying;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final SeekBar seeker;

  /**
   * View arguments are stored in the order given, so the subclass must pass each view in the
   * position of its matching parameter.
   */
  protected PlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView play, ProgressBar progressBar, ImageView replay, SeekBar seeker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.progressBar = progressBar;
    this.replay = replay;
    this.seeker = seeker;
  }

  /**
   * Implementations record the value and request a rebind; writing mIsPLaying directly would not
   * refresh the icon.
   */
  public abstract void setIsPLaying(@Nullable Boolean isPLaying);

  @Nullable
  public Boolean getIsPLaying() {
    return mIsPLaying;
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerControllerBinding>inflateInternal(inflater, R.layout.player_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerControllerBinding>inflateInternal(inflater, R.layout.player_controller, null, false, component);
  }

  /**
   * Binds an existing view, which must be inflated from player_controller.
   */
  @NonNull
  public static PlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<PlayerControllerBinding>bind(component, view, R.layout.player_controller);
  }
}
