/*
 * Declares the abstract binding for the jam options sheet. It holds final references to the option
 * rows, cover images and titles. It also holds four bindable values: the beat name, the beat
 * author's name, the beat author's username and whether the jam is the user's own. The getters
 * return the stored fields unchanged, and a subclass implements the setters that store them and
 * rebind. The static factories inflate or bind fragment_jam_options. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmerio.wejammin.R;

public abstract class FragmentJamOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView beatByPic;

  @NonNull
  public final LinearLayout beatLay;

  @NonNull
  public final LinearLayout beatUser;

  @NonNull
  public final ShapeableImageView beatsCover;

  @NonNull
  public final LinearLayout betLay;

  @NonNull
  public final LinearLayout copyright;

  @NonNull
  public final LinearLayout deleteJam;

  @NonNull
  public final LinearLayout editJam;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final LinearLayout optionsLay;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field is null until its setter is called, and its getter returns it unchanged.
   */
  @Bindable
  protected String mBeatName;

  @Bindable
  protected String mBeatByName;

  /**
   * This is a boxed Boolean that can be null, so callers that unbox getIsMyJam need a null check.
   */
  @Bindable
  protected Boolean mIsMyJam;

  @Bindable
  protected String mBeatByUsername;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount goes to the superclass
   * as the number of observed fields.
   */
  protected FragmentJamOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView beatByPic, LinearLayout beatLay, LinearLayout beatUser,
      ShapeableImageView beatsCover, LinearLayout betLay, LinearLayout copyright,
      LinearLayout deleteJam, LinearLayout editJam, ImageView notch, LinearLayout optionsLay,
      LinearLayout report, LinearLayout share, TextView title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatByPic = beatByPic;
    this.beatLay = beatLay;
    this.beatUser = beatUser;
    this.beatsCover = beatsCover;
    this.betLay = betLay;
    this.copyright = copyright;
    this.deleteJam = deleteJam;
    this.editJam = editJam;
    this.notch = notch;
    this.optionsLay = optionsLay;
    this.report = report;
    this.share = share;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind; the same pattern holds for the other
   * three setters.
   */
  public abstract void setBeatName(@Nullable String BeatName);

  @Nullable
  public String getBeatName() {
    return mBeatName;
  }

  public abstract void setBeatByName(@Nullable String BeatByName);

  @Nullable
  public String getBeatByName() {
    return mBeatByName;
  }

  public abstract void setIsMyJam(@Nullable Boolean IsMyJam);

  @Nullable
  public Boolean getIsMyJam() {
    return mIsMyJam;
  }

  public abstract void setBeatByUsername(@Nullable String BeatByUsername);

  @Nullable
  public String getBeatByUsername() {
    return mBeatByUsername;
  }

  @NonNull
  public static FragmentJamOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJamOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_jam_options under root. attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<FragmentJamOptionsBinding>inflateInternal(inflater, R.layout.fragment_jam_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJamOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJamOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentJamOptionsBinding>inflateInternal(inflater, R.layout.fragment_jam_options, null, false, component);
  }

  public static FragmentJamOptionsBinding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJamOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the superclass's bind returns for the fragment_jam_options layout id.
    return (FragmentJamOptionsBinding)bind(component, view, R.layout.fragment_jam_options);
  }
}
