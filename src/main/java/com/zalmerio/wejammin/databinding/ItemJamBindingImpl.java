/*
 * Keeps the claps text in step with the likes count of the bound ResultsItem. setList records the
 * change in mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes
 * and clears the flags in one step, recomputes only what they cover, and writes the text. A null
 * item or a null likes count shows "0"; otherwise the count's toString() is shown.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.watch.data.ResultsItem;

public class ItemJamBindingImpl extends ItemJamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-bearing views that have no expression to their slots in the array that
        // mapBindings fills. Slots 0 and 1, the root and claps, are not listed and have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progresslayout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tvUploading, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.image_card, 6);
        sViewsWithIds.put(R.id.cover, 7);
    }
    // 0x2: list changed, 0x4: rebind all, 0x8/0x10: list.likes present/absent
    private long mDirtyFlags = -1L;

    public ItemJamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 through 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemJamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.claps.setTag(null);
        this.rootView.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so claps shows "0" even before any list is set, because a null
        // list leaves likes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the rebind-all bit,
                // which every block in executeBindings accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (43 == variableId) {
            setIsProgress((Boolean) variable);
        }
        else if (54 == variableId) {
            setList((ResultsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgress(@Nullable Boolean IsProgress) {
        this.mIsProgress = IsProgress;
    }

    @Override
    public void setList(@Nullable ResultsItem List) {
        this.mList = List;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it or
            // leaves it for the pass requested below.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 54 are notified now, and the views update on the later rebind.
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
        // Reading and zeroing the flags together means any change made after this point triggers a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultsItem list = mList;
        java.lang.Integer listLikes = null;
        java.lang.String listLikes1 = null;
        boolean listLikesNull = false;

        // 0x6 combines list changed (0x2) and rebind all (0x4); either one means likes must be
        // read again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (list != null) {
                    // read list.likes
                    listLikes = list.getLikes();
                }


                // read list.likes == null
                listLikesNull = (listLikes) == (null);
            // The chosen branch is folded into the local flags for the steps below. For example,
            // after invalidateAll with no list set, 0x4 becomes 0x14.
            if((dirtyFlags & 0x6L) != 0) {
                if(listLikesNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only a non-null count (0x8) is turned into text, so toString() is never called on null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (listLikes != null) {
                    // read list.likes.toString()
                    listLikes1 = listLikes.toString();
                }
        }

        // Worked values: likes 12 sets 0x8 and shows "12"; a null list or null likes sets 0x10 and
        // shows "0".
        if ((dirtyFlags & 0x6L) != 0) {

                if (listLikesNull) {
                    listLikes1 = "0";
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claps, listLikes1);
        }
    }
}
