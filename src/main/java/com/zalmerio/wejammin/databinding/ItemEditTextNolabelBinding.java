/*
 * Declares the data-binding contract for an edit-text row that also carries a line limit. It holds
 * public references to five child views, four bindable strings and a bindable Integer for the
 * maximum line count, whose setters a subclass implements. The getters return the last stored
 * values. The static inflate and bind methods all go through the ViewDataBinding helpers with the
 * item_edit_text_nolabel layout, using DataBindingUtil's default component when none is passed.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.utiils.ui.CustomTextLayout;

public abstract class ItemEditTextNolabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView available;

  @NonNull
  public final CustomTextLayout edittext;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView lableTv;

  @NonNull
  public final TextView successtext;

  @Bindable
  protected String mErrortext;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mLable;

  /**
   * The field is boxed, so it may be null; the subclass unboxes null as 0, which yields a
   * single-line field.
   */
  @Bindable
  protected Integer mMaxlines;

  @Bindable
  protected String mText;

  /**
   * The views arrive already looked up; _localFieldCount is the number of observable fields that
   * the subclass tracks.
   */
  protected ItemEditTextNolabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView available, CustomTextLayout edittext, TextView errorText, TextView lableTv,
      TextView successtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.available = available;
    this.edittext = edittext;
    this.errorText = errorText;
    this.lableTv = lableTv;
    this.successtext = successtext;
  }

  public abstract void setErrortext(@Nullable String Errortext);

  public abstract void setHint(@Nullable String Hint);

  public abstract void setLable(@Nullable String Lable);

  /**
   * One layout can serve both single-line and multi-line fields; the subclass picks the mode from
   * the value.
   */
  public abstract void setMaxlines(@Nullable Integer Maxlines);

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getLable() {
    return mLable;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Returns the stored value unchanged, null included.
   */
  @Nullable
  public Integer getMaxlines() {
    return mMaxlines;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public String getErrortext() {
    return mErrortext;
  }

  @NonNull
  public static ItemEditTextNolabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one the deprecated overload would receive from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextNolabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_edit_text_nolabel into root, attaching it only when attachToRoot is
    // true, and gets the binding for that layout.
    return ViewDataBinding.<ItemEditTextNolabelBinding>inflateInternal(inflater, R.layout.item_edit_text_nolabel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditTextNolabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextNolabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent.
    return ViewDataBinding.<ItemEditTextNolabelBinding>inflateInternal(inflater, R.layout.item_edit_text_nolabel, null, false, component);
  }

  public static ItemEditTextNolabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTextNolabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_edit_text_nolabel layout to get this binding type back.
    return (ItemEditTextNolabelBinding)bind(component, view, R.layout.item_edit_text_nolabel);
  }
}
