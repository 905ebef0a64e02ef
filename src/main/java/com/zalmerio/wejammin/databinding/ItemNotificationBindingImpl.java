/*
 * Binds a notification list item: the layout's views are collected once into an array, and a
 * NotificationItem set through setList decides whether one marker view, read, is shown. Setters
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and applies the visibility. An item whose read
 * flag is true hides the marker, and a false or absent flag shows it.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notificationParent, 2);
        sViewsWithIds.put(R.id.profile_pic, 3);
        sViewsWithIds.put(R.id.ivTypeIcon, 4);
        sViewsWithIds.put(R.id.profile_pic_1, 5);
        sViewsWithIds.put(R.id.ivTypeIcon1, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the read view and the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the read view that were used while mapping, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.read.setTag(null);
        setRootTag(root);
        // Sets the full dirty state so the first pass of executeBindings applies the visibility
        // even before any item is set; with no item the marker stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; assigning rather than OR-ing replaces any pending
                // bits.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable ID; any other ID returns false so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            setRead((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setList((com.zalmerio.wejammin.mvvm.res.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRead(@Nullable java.lang.Boolean Read) {
        this.mRead = Read;
    }
    @Override
    public void setList(@Nullable com.zalmerio.wejammin.mvvm.res.NotificationItem List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits that cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean read = null;
        com.zalmerio.wejammin.mvvm.res.NotificationItem list = mList;
        boolean listReadBoolean1 = false;
        int readViewGONEReadViewVISIBLE = 0;

        // 0x6 covers both the item bit 0x2 and the full-rebind bit 0x4. Example: after setList
        // with an item whose getRead returns TRUE, dirtyFlags is 0x2, safeUnbox gives true and the
        // visibility becomes GONE; a null item or a null flag unboxes to false, giving VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (list != null) {
                    // read Read
                    read = list.getRead();
                }


                // read safeUnbox(Read)
                listReadBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(read);
            if((dirtyFlags & 0x6L) != 0) {
                if(listReadBoolean1) {
                        // The 0x10 and 0x8 bits record which branch was taken in the local copy
                        // only; nothing below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Read ? View.GONE : View.VISIBLE
                readViewGONEReadViewVISIBLE = ((listReadBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.read.setVisibility(readViewGONEReadViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
