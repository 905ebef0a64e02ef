/*
 * Implements FragmentEnterRefferalBinding by mapping the inflated tree into four slots and
 * forwarding two included bindings, refCode and confirmCde, as observed local fields 0 and 1. Each
 * include has its own dirty bit, and bit 0x4 marks a full invalidation. executeBindings clears all
 * bits under the lock and sets the confirm button text only on a full invalidation. It then runs
 * the bindings of both includes.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class FragmentEnterRefferalBindingImpl extends FragmentEnterRefferalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the item_edit_text include, 2 the item_button include and 3
        // the skip view. The constructor casts by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_edit_text", "item_button"},
            new int[] {1, 2},
            new int[] {R.layout.item_edit_text, R.layout.item_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEnterRefferalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEnterRefferalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: confirmCde comes from slot 2 and refCode from
        // slot 1.
        super(bindingComponent, root, 2
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[2]
            , (com.zalmerio.wejammin.databinding.ItemEditTextBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.refCode);
        setContainedBinding(this.confirmCde);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The include bits 0x1 and 0x2 stay clear because the
                // includes are invalidated on their own just below.
                mDirtyFlags = 0x4L;
        }
        refCode.invalidateAll();
        confirmCde.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending.
        if (refCode.hasPendingBindings()) {
            return true;
        }
        if (confirmCde.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refCode.setLifecycleOwner(lifecycleOwner);
        confirmCde.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is refCode and 1 is confirmCde; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefCode((com.zalmerio.wejammin.databinding.ItemEditTextBinding) object, fieldId);
            case 1 :
                return onChangeConfirmCde((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefCode(com.zalmerio.wejammin.databinding.ItemEditTextBinding RefCode, int fieldId) {
        // A whole-object change of refCode sets bit 0x1. For example, if only this fires, the next
        // pass sees dirtyFlags 0x1, skips the button text, and still executes both includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmCde(com.zalmerio.wejammin.databinding.ItemButtonBinding ConfirmCde, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets changes that land mid-pass set bits for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmCde.setButtonText(getRoot().getResources().getString(R.string.next));
        }
        executeBindingsOn(refCode);
        // refCode runs before confirmCde, and both run on every pass.
        executeBindingsOn(confirmCde);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refCode
        flag 1 (0x2L): confirmCde
        flag 2 (0x4L): null
    flag mapping end*/
}
