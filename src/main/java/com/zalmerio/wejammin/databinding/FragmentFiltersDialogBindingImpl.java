/*
 * Fills in FragmentFiltersDialogBinding: it locates the layout's eight view slots and keeps
 * filtername's text in step with the filter name. It also stores the walkthrough flag, which is
 * bound to no view. Setting the filter name sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits under the object's lock and writes the text when
 * either the name bit or the full-invalidate bit is set.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentFiltersDialogBindingImpl extends FragmentFiltersDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 1, filtername, is not listed and is located by its
        // tag instead. 8 is the slot count passed to mapBindings.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.notch, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.filters_layout, 5);
        sViewsWithIds.put(R.id.filters_preset, 6);
        sViewsWithIds.put(R.id.filtercard, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFiltersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the lookup tag left on filtername; the root is cleared the same way below.
        this.filtername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass writes the filter name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id setFilterName notifies; 49 routes to setIsWalkthrough. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (49 == variableId) {
            setIsWalkthrough((Boolean) variable);
        }
        else if (21 == variableId) {
            setFilterName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWalkthrough(@Nullable Boolean IsWalkthrough) {
        this.mIsWalkthrough = IsWalkthrough;
    }

    public void setFilterName(@Nullable String FilterName) {
        this.mFilterName = FilterName;
        synchronized(this) {
            // 0x2 marks the name as changed; the OR keeps a pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterName = mFilterName;
        // 0x6 is 0x2 | 0x4. After setFilterName alone, dirty is 0x2, and 0x2 & 0x6 = 0x2, so the
        // text is written. Bit 0x1 is never set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filtername, filterName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): filterName
        flag 2 (0x4L): null
    flag mapping end*/

}
