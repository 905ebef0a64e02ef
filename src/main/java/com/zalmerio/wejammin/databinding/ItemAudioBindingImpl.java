/*
 * Concrete binding for item_audio that locates its six views and stores the three variables, but
 * pushes none of them into a view. The setters only save values for the getters and request no
 * rebind, so executeBindings has nothing to do beyond clearing the dirty flags that invalidateAll
 * set.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class ItemAudioBindingImpl extends ItemAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by view ID, and slot 0 is the root ConstraintLayout, which makes
        // six slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.alpha, 4);
        sViewsWithIds.put(R.id.soloalpha, 5);
    }

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken in the base constructor's argument order, so slots are picked out of
        // order: alpha is slot 4, icon is 3 and image is 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalmerio.wejammin.ui.multilayerStudio.view.CircularProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the root carries a tag to clear; the other views were found by ID.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because executeBindings reads no flags, this bit only makes hasPendingBindings
                // true until the next bind.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (60 == variableId) {
            setModel((com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem) variable);
        }
        else if (25 == variableId) {
            setIconimg((java.lang.Integer) variable);
        }
        else if (66 == variableId) {
            setProgress((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem Model) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so observers of this binding get
        // no change event.
        this.mModel = Model;
    }
    @Override
    public void setIconimg(@Nullable java.lang.Integer Iconimg) {
        this.mIconimg = Iconimg;
    }
    @Override
    public void setProgress(@Nullable java.lang.Double Progress) {
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind, which lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
