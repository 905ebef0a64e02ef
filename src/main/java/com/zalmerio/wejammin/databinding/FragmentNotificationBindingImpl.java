/*
 * Implements the notification binding, tying one Boolean variable to whether the mark-as-read view
 * is enabled. setIsMarkReadEnable stores the value, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings swaps the flags to zero under the lock and calls setEnabled when bit 0x1 or the
 * full-refresh bit 0x2 is set. The constructor ends with invalidateAll, so the first pass applies
 * the value even if it was never set.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it goes to slot 2. Slot 0 is the root
        // and slot 1 is the mark-as-read view.
        sViewsWithIds.put(R.id.newNotifications, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the mark-as-read view and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.markAsRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, which forces the enabled state to be
                // rewritten.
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
        // Only id 37 is accepted and any other id returns false. A non-Boolean value throws
        // ClassCastException.
        if (37 == variableId) {
            setIsMarkReadEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMarkReadEnable(@Nullable java.lang.Boolean IsMarkReadEnable) {
        this.mIsMarkReadEnable = IsMarkReadEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMarkReadEnable = mIsMarkReadEnable;
        // For example, after setIsMarkReadEnable(null) the flags are 0x1 and the mask matches.
        // safeUnbox then gives false, so markAsRead is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.markAsRead.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isMarkReadEnable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMarkReadEnable
        flag 1 (0x2L): null
    flag mapping end*/
}
