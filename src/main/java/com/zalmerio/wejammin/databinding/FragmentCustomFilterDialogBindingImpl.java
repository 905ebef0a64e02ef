/*
 * Shows the dialog title in an untagged text view of the custom filter layout. The public
 * constructor maps six slots of views. The private one wires four of them to the base class, keeps
 * the root and the title view, and forces a first pass. setTitle marks bit 0x1 and requests a
 * rebind. executeBindings then writes the title whenever it changes or a full rebind is pending.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentCustomFilterDialogBindingImpl extends FragmentCustomFilterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 5. Slot 0 is the root and slot 1 is the title text view, which is
    // tagged because a binding writes to it.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.notch, 3);
    sViewsWithIds.put(R.id.btnDone, 4);
    sViewsWithIds.put(R.id.customFilters, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Text view in slot 1 that executeBindings fills with the title. It has no public field.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  /**
   * Bit 0x1 is title and 0x4 is rebind all. It starts at -1 until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, matching indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCustomFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor: btnDone from slot 4, customFilters from 5,
    // header from 2 and notch from 3.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.view.View) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the rebind-all bit 0x4, which the 0x5 mask in executeBindings includes.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids 75 and 49 map to title and isWalkthrough. Any other id returns false and leaves state
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (75 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (49 == variableId) {
      setIsWalkthrough((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x1 so the next pass rewrites the title text, and notifies listeners of property 75.
   */
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  /**
   * Only stores the value; it sets no dirty bit and requests no rebind.
   */
  public void setIsWalkthrough(@Nullable Boolean IsWalkthrough) {
    this.mIsWalkthrough = IsWalkthrough;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // Mask 0x5 (title bit 0x1 plus rebind-all bit 0x4) decides when the text is written. A null
    // title is passed straight to TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
