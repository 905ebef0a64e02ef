/*
 * Binds the edit-text row by pushing four strings into its views. Each setter stores its value,
 * ORs in its own dirty bit, notifies listeners of the property and asks for a rebind.
 * executeBindings then takes the pending bits under the lock and writes only the views whose bit,
 * or the full-rebind bit, is set. The hint and text go to the CustomTextLayout; the error text and
 * label go to their TextViews.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class ItemEditTextBindingImpl extends ItemEditTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views that receive no value; the root in slot 0 and the bound views in
        // slots 1 to 3 are found through their binding tags.
        sViewsWithIds.put(R.id.available, 4);
        sViewsWithIds.put(R.id.successtext, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, the three bound views at 1 to 3, and the two id-only
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zalmerio.wejammin.utiils.ui.CustomTextLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views that receive values, now that mapBindings has found
        // them.
        this.edittext.setTag(null);
        this.errorText.setTag(null);
        this.lableTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Together with 0x1 label, 0x2 error text, 0x4 hint
                // and 0x8 text, it covers every flag used here.
                mDirtyFlags = 0x10L;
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
        if (52 == variableId) {
            setLable((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setErrortext((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLable(@Nullable java.lang.String Lable) {
        this.mLable = Lable;
        synchronized(this) {
            // The bit is ORed in under the lock, so it merges with any bits already pending and is
            // not lost to a concurrent executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change first; the view itself is updated only when the
        // requested rebind runs.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setErrortext(@Nullable java.lang.String Errortext) {
        this.mErrortext = Errortext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so setters called during this pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Lable
        java.lang.String Lable = mLable;
        // Errortext
        java.lang.String Errortext = mErrortext;
        // Hint
        java.lang.String Hint = mHint;
        // Text
        java.lang.String Text = mText;

        // Each mask pairs one variable's bit with 0x10. For example, after only setHint the flags
        // are 0x4: 0x4 & 0x14 is nonzero, so the hint is written, while the other three tests give
        // zero.
        if ((dirtyFlags & 0x14L) != 0) {
            this.edittext.setHint(Hint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The adapter skips the update when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittext, Text);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, Errortext);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null label passes straight to the adapter, which is how clearing the label reaches
            // the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lableTv, Lable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
