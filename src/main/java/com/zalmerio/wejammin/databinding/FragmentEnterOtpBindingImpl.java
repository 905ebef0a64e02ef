/*
 * Implements the data binding behind FragmentEnterOtpBinding. It maps the inflated tree into ten
 * fixed slots, hands the typed views to the parent constructor, and keeps the included
 * ItemButtonBinding confirmOtp in step with its own state. Pending work is kept as bits in
 * mDirtyFlags, guarded by the instance lock. invalidateAll and onFieldChange set bits;
 * executeBindings takes and clears them, applies the button text when needed, then runs the
 * bindings of confirmOtp.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class FragmentEnterOtpBindingImpl extends FragmentEnterOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 holds the item_button include, and 2 to 9 hold the
        // views whose ids are mapped below. These indices must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {R.layout.item_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuide, 2);
        sViewsWithIds.put(R.id.rightGuide, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.otptitle, 8);
        sViewsWithIds.put(R.id.otpView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEnterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; confirmOtp is local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zalmerio.wejammin.utiils.otpview.OtpView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.confirmOtp);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set; this call narrows it to 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        confirmOtp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (confirmOtp.hasPendingBindings()) {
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
        confirmOtp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmOtp((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmOtp(com.zalmerio.wejammin.databinding.ItemButtonBinding ConfirmOtp, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is reported as unhandled.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label comes from a string resource, so it is set only after a full invalidation (bit
        // 0x2). A change reported by confirmOtp alone sets only 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmOtp.setButtonText(getRoot().getResources().getString(R.string.next));
        }
        // Runs the pending bindings of the include on every pass, whatever bits were set.
        executeBindingsOn(confirmOtp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmOtp
        flag 1 (0x2L): null
    flag mapping end*/
}
