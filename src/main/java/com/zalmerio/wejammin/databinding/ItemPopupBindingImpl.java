/*
 * Binds the popup layout's five variables (two button labels, heading, subtitle and an icon
 * resource id) onto its views and onto two included item_button bindings. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the views whose mask overlaps them. The 0x80
 * bit, set by invalidateAll, is part of every mask, so a full invalidation rewrites every view.
 * The included bindings are flushed at the end of each pass, after their button text has been
 * pushed into them.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmerio.wejammin.BR;

public class ItemPopupBindingImpl extends ItemPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The included item_button layouts sit under the view in slot 1
        // and fill slots 5 and 6, which the constructor casts to the button and cancel-button
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"item_button", "item_button"},
            new int[] {5, 6},
            new int[] {com.zalmerio.wejammin.R.layout.item_button,
                com.zalmerio.wejammin.R.layout.item_button});
        // Views that have an id but no bound expression are found by id: the title layout goes to
        // slot 7 and the cancel icon to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.title_layout, 7);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.cancel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array using sIncludes
        // and sViewsWithIds; the private constructor then only casts entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids, 0 and 1, that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Makes this binding the container of each included binding, so that a rebind requested by
        // an included binding goes through this one.
        setContainedBinding(this.button);
        setContainedBinding(this.cancelButton);
        // Clears the tags that mapBindings used to locate these views.
        this.error.setTag(null);
        this.logoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, where the data binding utilities look it up for an
        // already bound view.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes all values, including nulls for
        // variables never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with just 0x80 instead of OR-ing into them. Since every mask in
        // executeBindings includes 0x80, that one bit updates every view. Invalidating the
        // included bindings makes executeBindingsOn rewrite them fully.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        button.invalidateAll();
        cancelButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if either included binding has
        // its own; the lock covers only the read of mDirtyFlags.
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
        // Dispatches by numeric variable id to the typed setter; each id is the same one that
        // setter passes to notifyPropertyChanged. An unknown id changes nothing and returns false,
        // and a value of the wrong type for a known id throws ClassCastException at the cast.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryButton(@Nullable java.lang.String PrimaryButton) {
        // Each setter keeps this order: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind, so the scheduled pass sees the bit. Example: a new
        // primary label sets 0x4, and 0x4 & 0x84 is nonzero, so only the included button's text is
        // rewritten.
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
        // A null id is accepted here; executeBindings unboxes null to 0 before the drawable
        // lookup.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both included bindings so that they observe under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
        cancelButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cancel-button binding and 1 is the primary button binding; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelButton((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
            case 1 :
                return onChangeButton((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelButton(com.zalmerio.wejammin.databinding.ItemButtonBinding CancelButton, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets 0x1 and returns true, while
        // single-property changes return false. No mask in executeBindings tests 0x1, so the bit
        // only keeps hasPendingBindings true until the next pass clears it; the same holds for 0x2
        // below.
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
        // Takes the flags and clears them in one locked step, so a setter running during this pass
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, outside the lock. Each mask below is 0x80 plus
        // one variable's bit.
        java.lang.String PrimaryButton = mPrimaryButton;
        java.lang.String Heading = mHeading;
        java.lang.Integer Iconimg = mIconimg;
        java.lang.String SecondaryButton = mSecondaryButton;
        java.lang.String Subtitle = mSubtitle;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableIconimg = null;

        // The drawable is looked up only when the icon bit or the full-rebind bit is dirty, for
        // example 0x10 & 0x90 = 0x10. Otherwise it stays null and is never applied, because the
        // same mask guards setImageDrawable below.
        if ((dirtyFlags & 0x90L) != 0) {
                // read ViewDataBinding.safeUnbox(Iconimg)
                int SafeUnboxIconimg = ViewDataBinding.safeUnbox(Iconimg);
                // read ContextCompat.getDrawable(getRoot().getContext(), int)
                androidGraphicsDrawableDrawableIconimg = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), SafeUnboxIconimg);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.button.setButtonText(PrimaryButton);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cancelButton.setButtonText(SecondaryButton);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.error, androidGraphicsDrawableDrawableIconimg);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.logoutContent, Subtitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.title, Heading);
        }
        // Runs the included bindings' pending work now, so the button text just set appears in
        // this same pass.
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
        flag 7 (0x80L): null
    flag mapping end*/
}
