/*
 * Concrete reset-password binding whose constructor maps the inflated views into a five-slot
 * array, hands them to the base and starts a first binding pass. The only bound value is the
 * included button's text, which executeBindings writes from R.string.send when dirty bit 0x2 is
 * set. Changes reported by the included binding set bit 0x1 and are applied by running that child
 * binding. invalidateAll, onChangeSendpassword and executeBindings share mDirtyFlags, and every
 * method reads and writes it under the object's lock.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes item_button, and that included binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {R.layout.item_button});
        // Views with ids go to slots 2 to 4; these slot numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.getPassword, 3);
        sViewsWithIds.put(R.id.confirmPassword, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: the included sendpassword binding is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[1]
            );
        // Registers sendpassword as contained in this binding, so it is bound as part of this
        // binding's passes.
        setContainedBinding(this.sendpassword);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root needs no layout tag after mapping; setRootTag then stores this binding on the
        // root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which replaces the initial all-ones value; bit 0x1 is set
                // later, and only by child changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated as well.
        sendpassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendpassword.hasPendingBindings()) {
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
        // Gives the included binding the same lifecycle owner as this one.
        sendpassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is sendpassword; any other id falls through and returns false.
            case 0 :
                return onChangeSendpassword((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendpassword(com.zalmerio.wejammin.databinding.ItemButtonBinding Sendpassword, int fieldId) {
        // Only a change of all properties (BR._all) marks this binding dirty; a single-property
        // change returns false and leaves the flags alone.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the text is set; after a child change
        // alone they are 0x1, 0x1 & 0x2 is 0, and only the child is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendpassword.setButtonText(getRoot().getResources().getString(R.string.send));
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(sendpassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendpassword
        flag 1 (0x2L): null
    flag mapping end*/
}
