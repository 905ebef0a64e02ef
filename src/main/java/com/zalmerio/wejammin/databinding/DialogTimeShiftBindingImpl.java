/*
 * Gathers the inflated dialog views into fields and records changed bindable values as bits in
 * mDirtyFlags. On the next binding pass it copies the title into the text view and shows the
 * animation only when the dialog is not in walkthrough mode. Setters store the value, set their
 * bit, notify listeners and request a rebind. executeBindings snapshots the bits under the lock,
 * clears them, then updates only the views whose bits are set.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class DialogTimeShiftBindingImpl extends DialogTimeShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs map to fixed slots in the bindings array. Slots 0 to 2 hold the root, the
        // title text view and the animation view, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.notch, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DialogTimeShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTimeShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included slider gets its own binding only when slot 3 was found; otherwise the field
        // is null.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (bindings[3] != null) ? com.zalmerio.wejammin.databinding.ItemTimeShiftBinding.bind((android.view.View) bindings[3]) : null
            );
        this.animationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll schedules the first
        // full pass so the views show the initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, because the invalidate-all bit alone
                // matches both masks used in executeBindings, 0x5 and 0x6.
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
        // Unknown variable IDs return false, so a caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        // 49: isWalkthrough, 75: title
        if (49 == variableId) {
            setIsWalkthrough((Boolean) variable);
        }
        else if (75 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWalkthrough(@Nullable Boolean IsWalkthrough) {
        this.mIsWalkthrough = IsWalkthrough;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isWalkthrough = mIsWalkthrough;
        int notIsWalkthroughViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        boolean safeUnboxIsWalkthrough = false;
        boolean isWalkthroughNot = false;

        // 0x5 is the isWalkthrough bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(isWalkthrough)
                    safeUnboxIsWalkthrough = androidx.databinding.ViewDataBinding.safeUnbox(isWalkthrough);
                    // read !safeUnbox(isWalkthrough)
                    isWalkthroughNot = !safeUnboxIsWalkthrough;
                // safeUnbox turns null into false, so a null flag counts as not walkthrough. Bits
                // 0x10 and 0x8 record which branch was taken.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isWalkthroughNot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read !safeUnbox(isWalkthrough) ? View.VISIBLE : View.GONE
                notIsWalkthroughViewVISIBLEViewGONE = ((isWalkthroughNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: isWalkthrough true gives View.GONE, while false or null gives View.VISIBLE.
            this.animationView.setVisibility(notIsWalkthroughViewVISIBLEViewGONE);
        }
        // 0x6 is the title bit plus the invalidate-all bit, so a title change alone leaves the
        // animation view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWalkthrough
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !safeUnbox(isWalkthrough) ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): !safeUnbox(isWalkthrough) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
