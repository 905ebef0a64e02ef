/*
 * Drives a draft item's selection overlay, selection-mark icon and duration text from three
 * bindable values. setIsSelcted, setDuration and setIsSelectClicked each store their value, OR in
 * a dirty bit under the instance lock, notify observers and request a rebind. executeBindings then
 * takes and clears the flags and updates only the views whose inputs changed, with 0x10 covering
 * all of them. Null Booleans count as false through safeUnbox.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.req.PublishJam;

public class ItemJamDraftBindingImpl extends ItemJamDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get slots 4 to 6 from mapBindings. Slots 0 to 3 (root, overlay layout,
        // duration text and mark icon) have their tags cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 4);
        sViewsWithIds.put(R.id.cover, 5);
        sViewsWithIds.put(R.id.overlay, 6);
    }
    // 0x1: isSelcted, 0x4: duration, 0x8: isSelectClicked, 0x10: rebind all
    private long mDirtyFlags = -1L;
    /**
     * Not exposed publicly; the only ImageView whose drawable and visibility this class sets.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemJamDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches array slots 0 through 6 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemJamDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.overleylayout.setTag(null);
        this.rootView.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with nothing set the mark shows ic_circle_select but stays
        // GONE, and the overlay is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits with rebind all, which every update block below
                // accepts.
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
        // Ids 46, 54, 17 and 47 route to the four setters; any other id returns false.
        if (46 == variableId) {
            setIsSelcted((Boolean) variable);
        }
        else if (54 == variableId) {
            setList((PublishJam) variable);
        }
        else if (17 == variableId) {
            setDuration((String) variable);
        }
        else if (47 == variableId) {
            setIsSelectClicked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelcted(@Nullable Boolean IsSelcted) {
        this.mIsSelcted = IsSelcted;
        // Taking the lock keeps this OR from racing the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable PublishJam List) {
        this.mList = List;
    }

    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setIsSelectClicked(@Nullable Boolean IsSelectClicked) {
        this.mIsSelectClicked = IsSelectClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a setter that runs after this point triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelcted = mIsSelcted;
        java.lang.String duration = mDuration;
        java.lang.Boolean isSelectClicked = mIsSelectClicked;
        boolean isSelectedClicked = false;
        android.graphics.drawable.Drawable isSelectedInt1ImageViewContextGdeprecatedVectorAndR2RXIc_circle_select1ImageViewContextGetDrawableAndR2RXIc_circle_selected = null;
        boolean isSelctedUnboxed = false;

        // 0x11 combines isSelcted changed (0x1) and rebind all (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // read safeUnbox(isSelcted)
                isSelctedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelcted);
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelctedUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(isSelctedUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }


                // read isSelcted ? @drawable/ic_circle_selected : @drawable/ic_circle_select
                isSelectedInt1ImageViewContextGdeprecatedVectorAndR2RXIc_circle_select1ImageViewContextGetDrawableAndR2RXIc_circle_selected = ((isSelctedUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_circle_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_circle_select)));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelectClicked)
                isSelectedClicked = androidx.databinding.ViewDataBinding.safeUnbox(isSelectClicked);
            if((dirtyFlags & 0x18L) != 0) {
                if(isSelectedClicked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A selected item shows ic_circle_selected and makes the overlay layout VISIBLE; false or
        // null shows ic_circle_select and hides the overlay with GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isSelectedInt1ImageViewContextGdeprecatedVectorAndR2RXIc_circle_select1ImageViewContextGetDrawableAndR2RXIc_circle_selected);
                this.overleylayout.setVisibility(((isSelctedUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // 0x18 combines isSelectClicked changed (0x8) and rebind all. For example,
        // setIsSelectClicked(true) alone sets only 0x8, so the icon's visibility changes without
        // reloading its drawable.
        if ((dirtyFlags & 0x18L) != 0) {

                // 0 and 8 are View.VISIBLE and View.GONE, so the mark shows only while
                // isSelectClicked is true.
                this.mboundView3.setVisibility(((isSelectedClicked) ? (0) : (8)));
        }
        // 0x14 combines duration changed (0x4) and rebind all; the string goes to the text view as
        // stored, null included.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
    }
}
