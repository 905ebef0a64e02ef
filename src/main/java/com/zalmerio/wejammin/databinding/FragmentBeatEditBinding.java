/*
 * Declares the bound views and the single bindable beat value of the beat-edit layout, along with
 * the static factories that inflate or bind that layout. The constructor stores each view once.
 * The beat lives in a protected field that a subclass writes through setBeat and that getBeat
 * reads back. Overloads that take no component argument use DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rey.material.widget.Spinner;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public abstract class FragmentBeatEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText bpm;

  /**
   * A nested binding for an included player-controller layout, not a plain view, so it keeps its
   * own variables and pending bindings.
   */
  @NonNull
  public final PlayerControllerBinding controller;

  @NonNull
  public final Spinner genre;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout imageCard;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageButton ivUpload;

  @NonNull
  public final Spinner key;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout viewToGrow;

  /**
   * Stays null until a subclass's setBeat stores a value; getBeat only reads it.
   */
  @Bindable
  protected ResultsItems mBeat;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentBeatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, EditText bpm, PlayerControllerBinding controller, Spinner genre,
      ConstraintLayout header, ConstraintLayout imageCard, ShapeableImageView ivIcon,
      AppCompatImageButton ivUpload, Spinner key, EditText name, ProgressBar progressBar,
      AppCompatTextView save, AppCompatTextView title, ConstraintLayout viewToGrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bpm = bpm;
    this.controller = controller;
    this.genre = genre;
    this.header = header;
    this.imageCard = imageCard;
    this.ivIcon = ivIcon;
    this.ivUpload = ivUpload;
    this.key = key;
    this.name = name;
    this.progressBar = progressBar;
    this.save = save;
    this.title = title;
    this.viewToGrow = viewToGrow;
  }

  public abstract void setBeat(@Nullable ResultsItems beat);

  @Nullable
  public ResultsItems getBeat() {
    return mBeat;
  }

  @NonNull
  public static FragmentBeatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the one-argument overload reaches this with the
    // default component.
    return ViewDataBinding.<FragmentBeatEditBinding>inflateInternal(inflater, R.layout.fragment_beat_edit, null, false, component);
  }

  @NonNull
  public static FragmentBeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeatEditBinding>inflateInternal(inflater, R.layout.fragment_beat_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeatEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the library builds for the view, and the cast
    // assumes it is this type.
    return (FragmentBeatEditBinding)bind(component, view, R.layout.fragment_beat_edit);
  }
}
