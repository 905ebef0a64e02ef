/*
 * Declares the data-binding contract for an edit-text row. It holds public references to five
 * child views and four bindable strings (label, hint, text and error text), whose setters a
 * subclass implements. The getters return the last values stored in the protected fields. All the
 * static inflate and bind methods route to the ViewDataBinding helpers with the item_edit_text
 * layout. They use DataBindingUtil's default component when none is given and return the binding
 * that the data-binding library creates for that layout.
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

public abstract class ItemEditTextBinding extends ViewDataBinding {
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

  @Bindable
  protected String mText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already looked up by the subclass.
   */
  protected ItemEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView available, CustomTextLayout edittext, TextView errorText, TextView lableTv,
      TextView successtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.available = available;
    this.edittext = edittext;
    this.errorText = errorText;
    this.lableTv = lableTv;
    this.successtext = successtext;
  }

  /**
   * These setters are abstract so that the concrete binding can set its own dirty bit and schedule
   * a rebind whenever a value changes.
   */
  public abstract void setErrortext(@Nullable String Errortext);

  public abstract void setHint(@Nullable String Hint);

  public abstract void setLable(@Nullable String Lable);

  public abstract void setText(@Nullable String Text);

  /**
   * Returns only the value last stored through setLable; nothing here reads the label back from
   * the view.
   */
  @Nullable
  public String getLable() {
    return mLable;
  }

  @Nullable
  public String getHint() {
    return mHint;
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
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_edit_text into root, attaching when asked, and gets
    // the binding for that layout through DataBindingUtil.
    return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and default layout parameters.
    return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, null, false, component);
  }

  public static ItemEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_edit_text layout for the result to be this
    // binding type.
    return (ItemEditTextBinding)bind(component, view, R.layout.item_edit_text);
  }
}
