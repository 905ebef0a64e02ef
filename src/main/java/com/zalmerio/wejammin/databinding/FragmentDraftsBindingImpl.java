/*
 * Binds the drafts screen's delete button to a nullable Integer count. A count above 0 shows the
 * button with its delete label followed by the count in parentheses; otherwise the button is GONE.
 * setCount, or setVariable with id 15, stores the value, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. invalidateAll sets bit 0x2 to force a full refresh, and the constructor calls it once.
 * executeBindings later takes and clears the flags under the object lock, and recomputes text and
 * visibility only if bit 0x1 or 0x2 was set.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentDraftsBindingImpl extends FragmentDraftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array passed to the private constructor.
        // Slots 0 and 1, the root layout and the button, have no entry here and are located
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.select, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.draftsGrid, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout0;

    public FragmentDraftsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private FragmentDraftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Once the button and root have been mapped, their tags are cleared, and setRootTag links
        // root to this binding.
        this.btnDelete.setTag(null);
        this.boundLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the button reflects the initial null count (hidden) before
        // any setCount call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll call and the
            // next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and changes nothing. A
        // non-Integer value for id 15 throws ClassCastException at the cast.
        if (15 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear flags, so
            // a change is not lost mid-pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable checks, then asks for a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are watched and
        // this returns false for every id.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter called after this point sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCount = null;
        int countBtnDeleteVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read count.toString()
                androidxDatabindingViewDataBindingSafeUnboxCount = count != null ? count.toString() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(count) > 0
                boolean androidxDatabindingViewDataBindingSafeUnboxCount_gt_0 = (androidx.databinding.ViewDataBinding.safeUnbox(count)) > (0);
                // read (btnDelete.getResources().getString(R.string.delete)) + (" (")
                java.lang.String btnDeleteResourcesGetStringRStringDelete = (btnDelete.getResources().getString(R.string.delete)) + (" (");
                // read ((btnDelete.getResources().getString(R.string.delete)) + (" (")) + (count)
                java.lang.String btnDeleteResourcesGetStringRStringDeleteAndroidxDatabindingViewDataBindingSafeUnboxCount = btnDeleteResourcesGetStringRStringDelete + androidxDatabindingViewDataBindingSafeUnboxCount;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCount_gt_0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxCount_gt_0 ? View.VISIBLE : View.GONE
                countBtnDeleteVisibility = ((androidxDatabindingViewDataBindingSafeUnboxCount_gt_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ((btnDelete.getResources().getString(R.string.delete)) + (" (")) + (count)) + (")")
                androidxDatabindingViewDataBindingSafeUnboxCount = btnDeleteResourcesGetStringRStringDeleteAndroidxDatabindingViewDataBindingSafeUnboxCount + ")";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are written only when count changed or a full invalidation was
            // requested.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, androidxDatabindingViewDataBindingSafeUnboxCount);
            this.btnDelete.setVisibility(countBtnDeleteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
