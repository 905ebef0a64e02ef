/*
 * Binds the edit-text row with five variables: the label, maximum line count, error text, hint and
 * text. Each setter stores its value, ORs in its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes the pending bits under the lock, derives a single-line or
 * multi-line mode from the line count, and writes only the views whose bit, or the full-rebind
 * bit, is set. The line count, hint and text go to the CustomTextLayout; the error text and label
 * go to their TextViews.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class ItemEditTextNolabelBindingImpl extends ItemEditTextNolabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the id-only views are listed here. The root at 0 and the bound views at 1 to 3 are
        // reached through their binding tags.
        sViewsWithIds.put(R.id.available, 4);
        sViewsWithIds.put(R.id.successtext, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditTextNolabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match the root, three bound views and two id-only views that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditTextNolabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.zalmerio.wejammin.utiils.ui.CustomTextLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views that will receive values.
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
                // 0x20 is the full-rebind bit. The other bits are 0x1 label, 0x2 maxlines, 0x4
                // error text, 0x8 hint and 0x10 text, and every mask in executeBindings includes
                // 0x20.
                mDirtyFlags = 0x20L;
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
        else if (58 == variableId) {
            setMaxlines((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setMaxlines(@Nullable java.lang.Integer Maxlines) {
        this.mMaxlines = Maxlines;
        synchronized(this) {
            // 0x2 is the line-count bit. It also makes executeBindings recompute the single-line
            // mode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setErrortext(@Nullable java.lang.String Errortext) {
        this.mErrortext = Errortext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // The bits are copied and cleared under the lock, so a setter that runs mid-pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Lable
        java.lang.String Lable = mLable;
        // Maxlines
        java.lang.Integer Maxlines = mMaxlines;
        // Errortext
        java.lang.String Errortext = mErrortext;
        // Hint
        java.lang.String Hint = mHint;
        // Text
        java.lang.String Text = mText;
        // Maxlines > 1
        boolean isMaxlines = false;
        // unboxed Maxlines
        int maxlines = 0;
        // !(Maxlines > 1)
        boolean isSingleLine = false;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox maps null to 0. A value of 1 or less gives single-line mode, and
                // anything above 1 gives multi-line mode.
                maxlines = safeUnbox(Maxlines);
                isMaxlines = maxlines > 1;
                if((dirtyFlags & 0x22L) != 0) {
                    if(isMaxlines) {
                            // These bits only mark the branch taken in the local copy; no later
                            // test in this method reads them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                isSingleLine = !isMaxlines;
        }

        // 0x28 combines the hint bit 0x8 with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            this.edittext.setHint(Hint);
        }
        // These calls run together whenever maxlines changed or everything is rebound: the line
        // count first, then the single-line flag, then the line count again when multi-line,
        // since turning single-line off clears the limit.
        if ((dirtyFlags & 0x22L) != 0) {
            this.edittext.setMaxLines(maxlines);
            this.edittext.setSingleLine(isSingleLine);
            // With Maxlines 3 the calls are setMaxLines(3), setSingleLine(false) and
            // setMaxLines(3) again. With null or 1 they are setMaxLines(0 or 1) and then
            // setSingleLine(true), with no second call.
            if (isMaxlines) {
                this.edittext.setMaxLines(maxlines);
            }
        }
        // 0x30 is the text bit 0x10 plus 0x20. The adapter skips the write when the text already
        // matches.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittext, Text);
        }
        // 0x24 fires for an error-text change or a full rebind; a null value is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, Errortext);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 is the label bit plus 0x20, so a call to setLable alone updates only this
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lableTv, Lable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
