/*
 * Declares the bound views and four bindable values of the beat-details dialog layout, along with
 * the static factories that inflate or bind that layout. The view fields are set once in the
 * constructor. The values live in protected fields that a subclass fills through the abstract
 * setters, and the getters only read them back. Each inflate and bind overload that takes no
 * component argument uses DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmerio.wejammin.R;

public abstract class FragmentBeatDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beatLay;

  @NonNull
  public final ShapeableImageView beatsCover;

  @NonNull
  public final ConstraintLayout betLay;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout deleteBeat;

  @NonNull
  public final LinearLayout editBeat;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final LinearLayout optionsLay;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getBeatByName; only a subclass setter writes it, so it stays null until one is called.
   */
  @Bindable
  protected String mBeatByName;

  @Bindable
  protected String mBeatByUsername;

  @Bindable
  protected String mBeatName;

  @Bindable
  protected Boolean mIsMyJam;

  /**
   * The subclass passes the views it found in the layout in this parameter order; _localFieldCount
   * is the number of observable fields it watches.
   */
  protected FragmentBeatDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beatLay, ShapeableImageView beatsCover,
      ConstraintLayout betLay, AppCompatButton button, LinearLayout deleteBeat,
      LinearLayout editBeat, ImageView notch, LinearLayout optionsLay, LinearLayout share,
      TextView title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatLay = beatLay;
    this.beatsCover = beatsCover;
    this.betLay = betLay;
    this.button = button;
    this.deleteBeat = deleteBeat;
    this.editBeat = editBeat;
    this.notch = notch;
    this.optionsLay = optionsLay;
    this.share = share;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements each setter and decides whether a new value triggers a rebind.
   */
  public abstract void setBeatByName(@Nullable String beatByName);

  @Nullable
  public String getBeatByName() {
    return mBeatByName;
  }

  public abstract void setBeatByUsername(@Nullable String beatByUsername);

  @Nullable
  public String getBeatByUsername() {
    return mBeatByUsername;
  }

  public abstract void setBeatName(@Nullable String beatName);

  @Nullable
  public String getBeatName() {
    return mBeatName;
  }

  public abstract void setIsMyJam(@Nullable Boolean isMyJam);

  @Nullable
  public Boolean getIsMyJam() {
    return mIsMyJam;
  }

  @NonNull
  public static FragmentBeatDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentBeatDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_beat_details_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBeatDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout params and, if attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<FragmentBeatDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_beat_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeatDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeatDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells the library which binding class
    // to build, and the cast assumes that class is this type.
    return (FragmentBeatDetailsDialogBinding)bind(component, view, R.layout.fragment_beat_details_dialog);
  }
}
