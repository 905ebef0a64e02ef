/*
 * Binds the interest screen's layout, with an included button layout wrapped as a child binding
 * whose text is set from a string resource. The public constructor collects the views into a
 * nine-slot array with mapBindings and hands them to the superclass. It then registers the
 * included binding and calls invalidateAll. Changes are tracked in mDirtyFlags: bit 0x1 is set
 * when the child reports a change, and bit 0x2 is set by invalidateAll. executeBindings takes and
 * clears the flags under the lock, sets the button text only when 0x2 is set, and then runs the
 * child's pending bindings.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class FragmentInterestBindingImpl extends FragmentInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has nine slots, matching the bindings array. Slot 0, the root, includes
        // item_button, and that included binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {R.layout.item_button});
        // Each id maps to its slot in the bindings array. Slots 0 and 1 are taken by the root and
        // the include, so these ids fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuide, 2);
        sViewsWithIds.put(R.id.rightGuide, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.category, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a nine-element array using the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. There is one observed field, the included binding, which
        // onFieldChange handles as case 0. The casts follow the slot numbers from the static
        // tables.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once it has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so changes it reports reach onFieldChange.
        setContainedBinding(this.complete);
        setRootTag(root);
        // Sets the 0x2 flag, so the first binding pass writes the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. The child is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        complete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or if the included binding has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (complete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    /**
     * Forwards the same lifecycle owner to the child, so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        complete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeComplete((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplete(com.zalmerio.wejammin.databinding.ItemButtonBinding complete, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings return true. executeBindings tests only
                    // 0x2, and it runs the child's bindings in every pass.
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
            // The flags are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String completeButtonText = null;

        if ((dirtyFlags & 0x2L) != 0) {



                // The resource string is read only on a full invalidation, meaning the first pass
                // or a pass after invalidateAll.
                completeButtonText = getRoot().getResources().getString(R.string.done);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.complete.setButtonText(completeButtonText);
        }
        // The child's pending bindings run last, so the text set above is applied in the same
        // pass.
        executeBindingsOn(complete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complete
        flag 1 (0x2L): null
    flag mapping end*/
}
