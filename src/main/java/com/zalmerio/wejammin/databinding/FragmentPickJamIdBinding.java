/*
 * Declares the views and two bindable values of the fragment_pick_jam_id layout, a response string
 * and an error flag, plus static factories that inflate or bind that layout. The setters are
 * abstract, so a concrete subclass stores the values and applies them. The getters here only
 * return the stored fields.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public abstract class FragmentPickJamIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView imgSmiley;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * This is the binding of an included layout rather than a single view, so its views are reached
   * through it.
   */
  @NonNull
  public final ItemButtonBinding next;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value given to setResponse and stays null until that setter runs.
   */
  @Bindable
  protected String mResponse;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsError;

  /**
   * Receives views the subclass has already located; the argument order must match the order in
   * which the subclass passes them.
   */
  protected FragmentPickJamIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, View dotOne, View dotTwo, AppCompatEditText edittext,
      AppCompatTextView errorText, AppCompatImageView imgSmiley, Guideline leftGuideline,
      ItemButtonBinding next, Guideline rightGuideline, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.edittext = edittext;
    this.errorText = errorText;
    this.imgSmiley = imgSmiley;
    this.leftGuideline = leftGuideline;
    this.next = next;
    this.rightGuideline = rightGuideline;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass; this class keeps only the field and its getter.
   */
  public abstract void setResponse(@Nullable String response);

  @Nullable
  public String getResponse() {
    return mResponse;
  }

  public abstract void setIsError(@Nullable Boolean IsError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  @NonNull
  public static FragmentPickJamIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickJamIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to inflateInternal.
    return ViewDataBinding.<FragmentPickJamIdBinding>inflateInternal(inflater, R.layout.fragment_pick_jam_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickJamIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickJamIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return ViewDataBinding.<FragmentPickJamIdBinding>inflateInternal(inflater, R.layout.fragment_pick_jam_id, null, false, component);
  }

  public static FragmentPickJamIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickJamIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the binding made for
    // fragment_pick_jam_id.
    return (FragmentPickJamIdBinding)bind(component, view, R.layout.fragment_pick_jam_id);
  }
}
