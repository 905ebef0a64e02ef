/*
 * Declares the binding type for the custom filter dialog: four views plus the bindable title and
 * isWalkthrough variables. The subclass supplies the setters, and the getters return the stored
 * fields. The static inflate and bind methods resolve to the fragment_custom_filter_dialog layout,
 * using the default binding component when none is passed.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmerio.wejammin.R;

public abstract class FragmentCustomFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RecyclerView customFilters;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View notch;

  /**
   * Title text that the subclass writes into an internal text view on each binding pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stored and readable through getIsWalkthrough, but the subclass never uses it to bind a view.
   */
  @Bindable
  protected Boolean mIsWalkthrough;

  /**
   * The subclass passes views it has already cast from the mapped bindings, so these fields are
   * set once and never null.
   */
  protected FragmentCustomFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, RecyclerView customFilters,
      ConstraintLayout header, View notch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.customFilters = customFilters;
    this.header = header;
    this.notch = notch;
  }

  /**
   * The subclass implementation marks the title dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsWalkthrough(@Nullable Boolean isWalkthrough);

  @Nullable
  public Boolean getIsWalkthrough() {
    return mIsWalkthrough;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentCustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_custom_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_custom_filter_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_custom_filter_dialog, using the default component.
   */
  public static FragmentCustomFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id chooses which binding is built, so the cast holds only for views from this
   * layout.
   */
  @Deprecated
  public static FragmentCustomFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomFilterDialogBinding)bind(component, view, R.layout.fragment_custom_filter_dialog);
  }
}
