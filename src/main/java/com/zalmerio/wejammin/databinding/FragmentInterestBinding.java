/*
 * Declares typed references to a data-bound layout: a ChipGroup, a close image, an included button
 * layout, a header, two guidelines and two text views. The class is abstract, so instances come
 * only from the static inflate and bind methods. These methods go through ViewDataBinding with
 * R.layout.fragment_interest and return the binding object built for that layout. Overloads
 * without a component use DataBindingUtil's default component; the deprecated overloads take one
 * explicitly.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.zalmerio.wejammin.R;

public abstract class FragmentInterestBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup category;

  @NonNull
  public final ImageView close;

  /**
   * A nested binding for the included layout, not a View. Its views are reached through this
   * object.
   */
  @NonNull
  public final ItemButtonBinding complete;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The base constructor receives the component, the root and the count of locally observed
   * fields. Subclasses pass the resolved views in this exact order.
   */
  protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup category, ImageView close, ItemButtonBinding complete, ConstraintLayout header,
      Guideline leftGuide, Guideline rightGuide, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.close = close;
    this.complete = complete;
    this.header = header;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and then delegates, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding, typed by the generic argument.
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, null, false, component);
  }

  @NonNull
  public static FragmentInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_interest, whose id is passed so the
    // base method binds it against that layout.
    return (FragmentInterestBinding)bind(component, view, R.layout.fragment_interest);
  }
}
