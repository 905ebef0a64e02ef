/*
 * Implements the titled popup with the same flow as the untitled popup binding, plus a sixth
 * variable, the second title, bound to an extra text view. Setters store a value, set one bit in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites only the views whose mask overlaps them. Because the second title uses bit 0x80, the
 * full-rebind bit moves up to 0x100, and every mask includes it. The two included item_button
 * bindings get their labels set and are then flushed in the same pass.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmerio.wejammin.BR;

public class ItemPopupWithTitleBindingImpl extends ItemPopupWithTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The included item_button layouts sit under the view in slot 1 and fill
        // slots 6 and 7; these are one higher than in the untitled popup because the second-title
        // text view takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"item_button", "item_button"},
            new int[] {6, 7},
            new int[] {com.zalmerio.wejammin.R.layout.item_button,
                com.zalmerio.wejammin.R.layout.item_button});
        // Views found by id only: the title layout goes to slot 8 and the cancel icon to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.title_layout, 8);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.cancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPopupWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapBindings pass fills the ten-slot array that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPopupWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of both included bindings, so that their rebind
        // requests go through it.
        setContainedBinding(this.button);
        setContainedBinding(this.cancelButton);
        // Clears the tags that mapBindings matched these views by, including the tag on the
        // second-title view.
        this.error.setTag(null);
        this.logoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.titleTwo.setTag(null);
        // Stores this binding on the root view, where the data binding utilities look it up for an
        // already bound view.
        setRootTag(root);
        // A full invalidation, so the first pass writes every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly 0x100 and discards any other bits. Every mask in executeBindings includes
        // 0x100, so this single bit rewrites every view, and the included bindings are invalidated
        // as well.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        button.invalidateAll();
        cancelButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or if either included binding has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        if (cancelButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each numeric variable id to its setter, using the same id that setter notifies
        // with; 68 selects the second title, which is the only id the untitled popup does not
        // handle. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setPrimaryButton((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIconimg((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setSecondaryButton((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setSecondTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryButton(@Nullable java.lang.String PrimaryButton) {
        // Same order in every setter: store the value, set the bit under the lock, notify
        // observers, then request a rebind that will see the bit.
        this.mPrimaryButton = PrimaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIconimg(@Nullable java.lang.Integer Iconimg) {
        this.mIconimg = Iconimg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setSecondaryButton(@Nullable java.lang.String SecondaryButton) {
        this.mSecondaryButton = SecondaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setSecondTitle(@Nullable java.lang.String SecondTitle) {
        // Uses bit 0x80, which is the full-rebind bit in the untitled popup. Here the full rebind
        // is 0x100, so 0x80 only meets the titleTwo mask 0x180.
        this.mSecondTitle = SecondTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
        cancelButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cancel-button binding and 1 is the primary button binding; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelButton((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
            case 1 :
                return onChangeButton((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelButton(com.zalmerio.wejammin.databinding.ItemButtonBinding CancelButton, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true. No mask in executeBindings tests
        // 0x1 (nor 0x2 below), so the bit only counts as pending until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(com.zalmerio.wejammin.databinding.ItemButtonBinding Button, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads the flags and resets them in one locked step, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once, outside the lock; a setter racing with this pass is caught by
        // its fresh dirty bit.
        java.lang.String PrimaryButton = mPrimaryButton;
        java.lang.String Heading = mHeading;
        java.lang.Integer Iconimg = mIconimg;
        java.lang.String SecondaryButton = mSecondaryButton;
        java.lang.String Subtitle = mSubtitle;
        java.lang.String SecondTitle = mSecondTitle;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableIconimg = null;

        // Example: after setIconimg alone, dirtyFlags is 0x10, and 0x10 & 0x110 is nonzero, so the
        // drawable is resolved from the root's context and applied below. After setSubtitle alone,
        // 0x40 & 0x110 is zero, and the icon view keeps what it had.
        if ((dirtyFlags & 0x110L) != 0) {
                // read ViewDataBinding.safeUnbox(Iconimg)
                int SafeUnboxIconimg = ViewDataBinding.safeUnbox(Iconimg);
                // read ContextCompat.getDrawable(getRoot().getContext(), int)
                androidGraphicsDrawableDrawableIconimg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), SafeUnboxIconimg);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.button.setButtonText(PrimaryButton);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.cancelButton.setButtonText(SecondaryButton);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.error, androidGraphicsDrawableDrawableIconimg);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.logoutContent, Subtitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.title, Heading);
        }
        // 0x180 covers the second-title bit 0x80 and the full-rebind bit 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleTwo, SecondTitle);
        }
        // Runs the included bindings' pending work now, so the labels set above show in this pass.
        executeBindingsOn(button);
        executeBindingsOn(cancelButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelButton
        flag 1 (0x2L): button
        flag 2 (0x4L): PrimaryButton
        flag 3 (0x8L): Heading
        flag 4 (0x10L): Iconimg
        flag 5 (0x20L): SecondaryButton
        flag 6 (0x40L): Subtitle
        flag 7 (0x80L): SecondTitle
        flag 8 (0x100L): null
    flag mapping end*/
}
