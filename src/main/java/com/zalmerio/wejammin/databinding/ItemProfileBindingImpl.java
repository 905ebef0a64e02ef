/*
 * Maps the profile row's views into a six-slot array, with the root in slot 0 and five views found
 * by id in slots 1 to 5, and hands them to the base constructor. The list variable is accepted
 * through setVariable and setList but only stored: no dirty bit is set, and executeBindings just
 * clears the flags, so nothing is written to the views. invalidateAll sets bit 0x1 and schedules
 * one pass, whose only effect is to reset the flags.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * item_profile has no expressions; the adapters fill its views.
 */
public class ItemProfileBindingImpl extends ItemProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every non-root view has an id, so all five are found by id. Only the root in slot 0
        // comes from its tag.
        sViewsWithIds.put(R.id.commentLayout, 1);
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvId, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor: commentLayout (1), content_layout (3),
        // profileImage (2), tvId (5) and tvName (4).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 54 is the same id the comment row uses for its list. Here it expects a ResultsItem, so a
        // value of another type fails the cast with ClassCastException.
        if (54 == variableId) {
            setList((com.zalmerio.wejammin.ui.comments.data.ResultsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable com.zalmerio.wejammin.ui.comments.data.ResultsItem List) {
        // Only stores the value. No bit is set and no rebind is requested, so hasPendingBindings
        // is unaffected.
        this.mList = List;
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
            // Clearing the flags under the lock makes hasPendingBindings report false once the
            // pass has run.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
