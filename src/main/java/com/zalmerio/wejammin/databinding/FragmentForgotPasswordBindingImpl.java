/*
 * Binds the forgot-password layout, which includes an edit-text layout and a button layout as
 * child bindings, and pushes fixed string resources into them. The constructor registers both
 * children as contained bindings and counts them as two observed local fields. A change notified
 * by either child therefore reaches onFieldChange and sets that child's dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, and the
 * strings are written only when the full-invalidate bit 0x4 is set.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes item_edit_text into slot 1 and item_button into slot 2. Slots
        // 3 to 8 are plain views found by id, for 9 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_edit_text", "item_button"},
            new int[] {1, 2},
            new int[] { com.zalmerio.wejammin.R.layout.item_edit_text,
                            com.zalmerio.wejammin.R.layout.item_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuide, 3);
        sViewsWithIds.put(R.id.rightGuide, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding. The child bindings, not their
        // root views, fill the email and sendpassword slots.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.zalmerio.wejammin.databinding.ItemEditTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Makes email a contained binding of this one, so its work is driven through
        // executeBindingsOn below.
        setContainedBinding(this.email);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sendpassword);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit that writes the strings; the children are invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        email.invalidateAll();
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
        // A pending child counts as pending for the whole screen.
        if (email.hasPendingBindings()) {
            return true;
        }
        if (sendpassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding ties the children's lifecycle-aware bindings to the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        sendpassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is email and 1 is sendpassword, matching bits 0x1 and 0x2 in the flag
        // mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.zalmerio.wejammin.databinding.ItemEditTextBinding) object, fieldId);
            case 1 :
                return onChangeSendpassword((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(com.zalmerio.wejammin.databinding.ItemEditTextBinding EmailId, int fieldId) {
        // A fieldId of 0 means every property of the child changed. A more specific id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendpassword(com.zalmerio.wejammin.databinding.ItemButtonBinding SendpasswordId, int fieldId) {
        // Same rule as onChangeEmail, but it sets bit 0x2 for the button binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 matters here. A child change sets 0x1 or 0x2 and skips the strings: for
        // example, 0x1 & 0x4 = 0, so only the children are re-run.
        if ((dirtyFlags & 0x4L) != 0) {

            // The hint and the label both use the same string resource.
            this.email.setHint(getRoot().getResources().getString(R.string.emaolorusername));
            this.email.setLable(getRoot().getResources().getString(R.string.emaolorusername));
            this.sendpassword.setButtonText(getRoot().getResources().getString(R.string.send));
        }
        // Runs each child's pending bindings after the setters above, so anything they marked in a
        // child is applied in this same pass.
        executeBindingsOn(email);
        executeBindingsOn(sendpassword);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and the value is ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): sendpassword
        flag 2 (0x4L): null
    flag mapping end*/

}
