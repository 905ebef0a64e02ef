/*
 * Concrete binding for activity_permission. The static tables tell mapBindings how to fill a
 * six-slot array: slot 0 is the root, slot 1 the included item_button binding, and slots 2 to 5
 * the views with ids. The private constructor passes those slots to the superclass fields. State
 * lives in mDirtyFlags: invalidateAll and changes from the included binding set bits, and
 * executeBindings clears them under the lock, pushes the button text, then lets the included
 * binding run its own bindings. Lifecycle owner and pending-binding checks are also forwarded to
 * the included binding.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the slot count also passed to mapBindings below. The include entry belongs to
        // slot 0, the root, and places item_button's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {R.layout.item_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivBbackround, 3);
        sViewsWithIds.put(R.id.cam, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field, the included grand binding, which onFieldChange
        // sees as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Registers grand so its changes reach onFieldChange and it is handled as part of this
        // binding.
        setContainedBinding(grand);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the root can later
        // be mapped back to this object.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the text bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, so the next executeBindings reloads the button text; bit 0 is
                // left to grand's own change notifications.
                mDirtyFlags = 0x2L;
        }
        grand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts as pending here.
        if (grand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        grand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGrand((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGrand(com.zalmerio.wejammin.databinding.ItemButtonBinding Grand, int fieldId) {
        // Only a whole-object change of grand marks bit 0; any specific property id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feGrandButtonButtonText = null;
        // Example: after invalidateAll the flags are 0x2, so the text is read and set. If grand
        // later fires BR._all, the flags become 0x1; 0x1 & 0x2 is 0, so the text is left alone.
        if ((dirtyFlags & 0x2L) != 0) {
                feGrandButtonButtonText = getRoot().getResources().getString(R.string.enableandenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.grand.setButtonText(feGrandButtonButtonText);
        }
        // Runs after the text is set so the included layout binds with the new value in the same
        // pass.
        executeBindingsOn(grand);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // bit 0: included button binding changed, bit 1: button text needs binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
