/*
 * Concrete binding for item_audio_seekbar that finds its views and stores the view model without
 * binding it to any view. A single dirty bit, 0x2, is set by invalidateAll and cleared by
 * executeBindings, and that bit is all hasPendingBindings tracks.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class ItemAudioSeekbarBindingImpl extends ItemAudioSeekbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from view IDs, and slot 0 is the parent layout, so mapBindings gets
        // six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dots_layout, 1);
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.pause, 3);
        sViewsWithIds.put(R.id.stop, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
    }

    public ItemAudioSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAudioSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's argument order, for example pause from slot 3
        // and play from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.zalmerio.wejammin.ui.multilayerStudio.view.SeekBarFloat) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one flag bit is ever set; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only one id is accepted; any other id returns false and changes nothing.
        if (79 == variableId) {
            setViewModel((com.zalmerio.wejammin.mvvm.Viewmodels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmerio.wejammin.mvvm.Viewmodels ViewModel) {
        // Stores the model only; no dirty bit or rebind follows, so getViewModel is its only
        // reader here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no view depends on the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
