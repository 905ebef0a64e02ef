/*
 * Fills the confirm-report dialog from its bound strings. The public constructor maps four slots
 * of views. The private one wires them and forces a first pass. The content and typeOfReport
 * setters set their own dirty bits and request a rebind. executeBindings joins both strings into
 * the text of tvContent whenever either of them changes or a full rebind is pending.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentConfirmReportDialogBindingImpl extends FragmentConfirmReportDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons go to slots 2 and 3. Slot 0 is the root and slot 1 is tvContent, the one tagged
    // view the binding writes to.
    sViewsWithIds.put(R.id.primaryBtn, 2);
    sViewsWithIds.put(R.id.secondaryBtn, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is content, 0x2 is typeOfReport and 0x8 is rebind all. It starts at -1 until
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentConfirmReportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates four slots, one for each index from 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmReportDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the base constructor: primaryBtn from slot 2, secondaryBtn
    // from slot 3 and tvContent from slot 1.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the rebind-all bit, which the 0xb mask in executeBindings picks up.
        mDirtyFlags = 0x8L;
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
   * Ids 14, 77 and 42 route to content, typeOfReport and isProfile. Any other id returns false,
   * and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (14 == variableId) {
      setContent((java.lang.String) variable);
    }
    else if (77 == variableId) {
      setTypeOfReport((java.lang.String) variable);
    }
    else if (42 == variableId) {
      setIsProfile((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Uses bit 0x2 so that a change to the report type alone still rebuilds the joined text.
   */
  public void setTypeOfReport(@Nullable String TypeOfReport) {
    this.mTypeOfReport = TypeOfReport;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Only stores the value; no dirty bit is set and no rebind is requested, and executeBindings
   * does not read it.
   */
  public void setIsProfile(@Nullable Boolean IsProfile) {
    this.mIsProfile = IsProfile;
  }

  /**
   * The flags are swapped out under the lock and the fields are read afterwards, so both strings
   * come from the latest setter calls.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    String typeOfReport = mTypeOfReport;
    String contentTypeOfReport = null;

    // Mask 0xb (0x1, 0x2 and 0x8) runs the join when either string changes or on a full rebind.
    // Content "Report" with type "post" gives "Report post"; Java string concatenation turns a
    // null into "null", giving "null post".
    if ((dirtyFlags & 0xbL) != 0) {
      // read (content + " ") + typeOfReport
      contentTypeOfReport = (content + " ") + typeOfReport;
    }
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentTypeOfReport);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
