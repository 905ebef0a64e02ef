/*
 * Declares the binding for the fragment_filters_dialog layout: final references to seven views and
 * two bindable values, a filter name and a walkthrough flag, whose setters a subclass supplies.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from it. The forms that take no component fall back
 * to DataBindingUtil.getDefaultComponent(). Whatever binding the library creates is returned cast
 * to this type.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentFiltersDialogBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView filtercard;

  @NonNull
  public final AppCompatTextView filtername;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final DiscreteScrollView filtersPreset;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout header;

  @NonNull
  public final View notch;

  /**
   * Read by getFilterName; only the subclass setter assigns it.
   */
  @Bindable
  protected String mFilterName;

  /**
   * A boxed Boolean, so an unset flag reads as null rather than false.
   */
  @Bindable
  protected Boolean mIsWalkthrough;

  /**
   * The subclass passes in views it has already located and cast. _localFieldCount is the number
   * of observables the subclass will track.
   */
  protected FragmentFiltersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnDone,
      androidx.appcompat.widget.AppCompatImageView filtercard, AppCompatTextView filtername,
      ConstraintLayout filtersLayout, DiscreteScrollView filtersPreset,
      androidx.constraintlayout.widget.ConstraintLayout header, View notch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.filtercard = filtercard;
    this.filtername = filtername;
    this.filtersLayout = filtersLayout;
    this.filtersPreset = filtersPreset;
    this.header = header;
    this.notch = notch;
  }

  /**
   * Whether a change schedules a rebind is left to the subclass.
   */
  public abstract void setFilterName(@Nullable String FilterName);

  @Nullable
  public String getFilterName() {
    return mFilterName;
  }

  public abstract void setIsWalkthrough(@Nullable Boolean IsWalkthrough);

  @Nullable
  public Boolean getIsWalkthrough() {
    return mIsWalkthrough;
  }

  @NonNull
  public static FragmentFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<FragmentFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_filters_dialog, null, false, component);
  }

  public static FragmentFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_filters_dialog, since the
    // library picks the binding class from that layout id.
    return (FragmentFiltersDialogBinding)bind(component, view, R.layout.fragment_filters_dialog);
  }
}
