/*
 * Keeps the heart and name views in step with isLiked and list through three dirty bits: 0x1 for
 * isLiked, 0x2 for list and 0x4 for a full refresh. Each setter stores its value, ORs in its bit,
 * notifies observers with its variable id and requests a rebind. executeBindings snapshots and
 * clears the bits, then recomputes and writes only what the set bits affect. Eight slots cover the
 * root, the name view (slot 1) and heart view (slot 2) found by tag, and five views found by id.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * The heart is selected when isLiked; the name shows the commenter's jam id.
 */
public class ItemCommentsBindingImpl extends ItemCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 to 7. Slots 1 and 2 are left for the tagged name and heart
        // views.
        sViewsWithIds.put(R.id.profileImage, 3);
        sViewsWithIds.put(R.id.tvComment, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvReply, 6);
        sViewsWithIds.put(R.id.tvLikes, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: tvLikes comes from
        // slot 7 and tvName from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the two views that expressions write to, after mapBindings
        // has used them.
        this.imgHeart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Both masks in executeBindings include it, so the heart and
                // the name are both rewritten.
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
        // 36 and 54 are the ids the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (36 == variableId) {
            setIsLiked((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setList((com.zalmerio.wejammin.mvvm.res.Comments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLiked(@Nullable java.lang.Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setList(@Nullable com.zalmerio.wejammin.mvvm.res.Comments List) {
        this.mList = List;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLiked = mIsLiked;
        com.zalmerio.wejammin.mvvm.res.Comments list = mList;
        // Defaults for when list is null. Each one is written to a view only under the same mask
        // that computed it.
        boolean isLikedUnboxed = false;
        java.lang.String listUserJamId = null;

        // safeUnbox turns a null isLiked into false, so the heart shows as unselected instead of
        // throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isLiked)
                isLikedUnboxed = ViewDataBinding.safeUnbox(isLiked);
        }
        // When list is null, listUserJamId stays null and the name text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (list != null) {
                    // read list.userJamId
                    listUserJamId = list.getUserJamId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setIsLiked(true), the flags are 0x1. 0x1 & 0x5 is nonzero, so
            // the heart is selected. 0x1 & 0x6 is 0, so tvName is left alone.
            this.imgHeart.setSelected(isLikedUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, listUserJamId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLiked
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
