/*
 * Declares the binding type for the drafts screen: six views plus a bindable count. The subclass
 * supplies setCount, and getCount returns the stored field. The static inflate and bind methods
 * resolve to the fragment_drafts layout, through DataBindingUtil's default component unless one is
 * given.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmerio.wejammin.R;

public abstract class FragmentDraftsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView draftsGrid;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView select;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed count that may be null; the subclass decides how it reaches the views.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Receives views already located and cast by the subclass, so each public field is set once and
   * never null afterwards.
   */
  protected FragmentDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDelete, ImageView close, RecyclerView draftsGrid,
      ConstraintLayout header, AppCompatTextView select, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.close = close;
    this.draftsGrid = draftsGrid;
    this.header = header;
    this.select = select;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether the new count marks the binding dirty.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * Uses the default binding component, which is null unless the app has registered one.
   */
  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_drafts and returns its binding, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_drafts with the default component.
   */
  public static FragmentDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views from fragment_drafts, because the layout id chooses which
   * binding is built.
   */
  @Deprecated
  public static FragmentDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDraftsBinding)bind(component, view, R.layout.fragment_drafts);
  }
}
