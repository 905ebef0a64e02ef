/*
 * Abstract data-binding base for the tempo layout, exposing its five controls as fields that the
 * subclass constructor fills. The static inflate and bind forms either pass DataBindingUtil's
 * default component on or call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tempo. The object they return is the subclass created for that layout, typed
 * as this class.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Binding for the metronome sheet: tempo up/down, play/stop and cancel. No variables.
 */
public abstract class FragmentTempoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatButton playmetronome;

  @NonNull
  public final AppCompatButton remove;

  @NonNull
  public final AppCompatButton stopMetronome;

  /**
   * _localFieldCount is the number of observed fields; the tempo subclass passes 0 because nothing
   * is observed.
   */
  protected FragmentTempoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton add,
      TextView cancel,
      AppCompatButton playmetronome,
      AppCompatButton remove,
      AppCompatButton stopMetronome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cancel = cancel;
    this.playmetronome = playmetronome;
    this.remove = remove;
    this.stopMetronome = stopMetronome;
  }

  @NonNull
  public static FragmentTempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root still
    // supplies its layout params.
    return ViewDataBinding.<FragmentTempoBinding>inflateInternal(inflater, R.layout.fragment_tempo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTempoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it gets no layout params from a container.
    return ViewDataBinding.<FragmentTempoBinding>inflateInternal(inflater, R.layout.fragment_tempo, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_tempo; it returns the binding for that
   * view.
   */
  public static FragmentTempoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of fragment_tempo.
    return (FragmentTempoBinding)bind(component, view, R.layout.fragment_tempo);
  }
}
