/*
 * Binds a notification list item by showing or hiding its read image view according to the read
 * flag of the NotificationItem passed to setList. setList records a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the pending bits under the lock and then sets the
 * view's visibility. The constructor calls invalidateAll, so the visibility is set in the first
 * pass even if no item has been given yet.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class ItemCopyrightNotificationBindingImpl extends ItemCopyrightNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
        // listed here; the constructor reads them as the root ConstraintLayout and an ImageView.
        sViewsWithIds.put(R.id.notificationParent, 2);
        sViewsWithIds.put(R.id.profile_pic, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCopyrightNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into an 8-slot array. That size must reach the
        // highest slot used below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCopyrightNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used to find the views,
        // once they have been mapped.
        this.mboundView0.setTag(null);
        this.read.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings sets the read view's visibility
        // even if setList is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Every mask tested in executeBindings includes it, so
                // a full invalidation rewrites the visibility.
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
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mRead = Read;
    }
    @Override
    public void setList(@Nullable com.zalmerio.wejammin.mvvm.res.NotificationItem List) {
        this.mList = List;
        synchronized(this) {
            // 0x2 marks the list as changed. It is ORed in so that bits already pending stay set
            // until the next executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and triggers another pass, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // list
        com.zalmerio.wejammin.mvvm.res.NotificationItem list = mList;
        // list.read
        java.lang.Boolean listRead = null;
        // list.read ? View.GONE : View.VISIBLE
        int listReadViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (list != null) {
                    // read list.read
                    listRead = list.getRead();
                }

                // safeUnbox turns a null list or a null read value into false. For example,
                // getRead() returning true gives View.GONE, and anything else keeps the initial 0,
                // which equals View.VISIBLE.
                boolean listReadUnboxed = safeUnbox(listRead);
                if((dirtyFlags & 0x6L) != 0) {
                    if(listReadUnboxed) {
                            // These bits only record which branch was taken in the local copy;
                            // nothing later in this method tests them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if(listReadUnboxed) {
                        listReadViewGONEViewVISIBLE = View.GONE;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // This runs after setList or a full invalidation, so a null item also resets the view
            // to visible.
            this.read.setVisibility(listReadViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
