/*
 * Binds the comments dialog layout and toggles between its empty-state view and its comments list.
 * The public constructor collects the layout's views into a 19-slot array. The private constructor
 * passes them to the base class and calls invalidateAll so the first binding pass runs.
 * setIsDataAvailable stores the flag, marks it dirty and requests a rebind. executeBindings then
 * clears the pending flags under a lock and sets the visibility of both views from one unboxed
 * boolean.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentCommentsDialogBindingImpl extends FragmentCommentsDialogBinding   {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are left for the root and the two
     * tagged views that bindings drive, so the id-only views start at slot 3 and end at 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.headerTitle, 6);
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.imgNoComments, 8);
        sViewsWithIds.put(R.id.tvNoComments, 9);
        sViewsWithIds.put(R.id.tvFirstComment, 10);
        sViewsWithIds.put(R.id.rvProfiles, 11);
        sViewsWithIds.put(R.id.commentLayout, 12);
        sViewsWithIds.put(R.id.chips, 13);
        sViewsWithIds.put(R.id.category, 14);
        sViewsWithIds.put(R.id.layoutComments, 15);
        sViewsWithIds.put(R.id.profilePic, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.post, 18);
    }
    /**
     * Root of the inflated layout, taken from slot 0. It is held only so that its binding tag can
     * be cleared.
     */
    @NonNull
    private final com.rey.material.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and invalidateAll in the constructor then narrows it to 0x2. Bit
     * 0x1 means isDataAvailable changed and 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills an array of 19 slots, one per index 0 to 18. The
     * count must stay above the highest index in sViewsWithIds or a slot would fall outside the
     * array.
     */
    public FragmentCommentsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must line up with the base constructor's parameter order. Here slot 1 goes to
     * rvComments and slot 2 to noComments, and a wrong pairing would fail with ClassCastException
     * or wire the wrong view.
     */
    private FragmentCommentsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zalmerio.wejammin.ui.comments.mention.MentionEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (com.rey.material.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the tagged views, so they do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.noComments.setTag(null);
        this.rvComments.setTag(null);
        setRootTag(root);
        // Without this call the visibility of noComments and rvComments would not be set until a
        // variable was assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, because that single bit already makes executeBindings
     * refresh every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use, so a flag set on another thread is seen
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 30 is the only variable this layout knows. Any other id returns false and changes
     * nothing, and a value that is not a Boolean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setIsDataAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x1 before requesting the rebind, so the next executeBindings pass sees the
     * change and reapplies both visibilities.
     */
    public void setIsDataAvailable(@Nullable java.lang.Boolean IsDataAvailable) {
        this.mIsDataAvailable = IsDataAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Returns false because this layout observes no fields (local field count 0), so no field
     * change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass queues a
     * new pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDataAvailable = mIsDataAvailable;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDataAvailable = false;
        int isDataAvailableViewVISIBLEViewGONE = 0;
        int isDataAvailableIntViewGONEViewVISIBLE = 0;

        // Mask 0x3 runs this block when either the variable or the invalidate-all bit is set.
        // safeUnbox turns null into false, so true gives noComments GONE and rvComments VISIBLE,
        // while false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDataAvailable)
                androidxDatabindingViewDataBindingSafeUnboxIsDataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isDataAvailable);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDataAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDataAvailable) ? View.GONE : View.VISIBLE
                isDataAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDataAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDataAvailable) ? View.VISIBLE : View.GONE
                isDataAvailableIntViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies both visibilities together, so exactly one of the empty-state view and the list
        // is shown after each pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noComments.setVisibility(isDataAvailableViewVISIBLEViewGONE);
            this.rvComments.setVisibility(isDataAvailableIntViewGONEViewVISIBLE);
        }
    }
}
