/*
 * Binds eight popup values (a heading, a subtitle, an icon resource, three button labels and two
 * visibility flags) onto the views of a popup layout. Each setter stores its value, marks one bit
 * in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose bits, or the invalidate-all bit 0x100, are set. mDirtyFlags is the
 * one piece of shared state, and every read or write of it happens while holding this object's
 * lock.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class PopupRoundBindingImpl extends PopupRoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views listed here have ids but no binding expressions, so they get the fixed
        // slots 7 and 8 of the 9-slot bindings array that the constructor casts from.
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // all bits set: everything is dirty until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 9 slots: slots 0 to 6 come from the
        // layout's binding tags, and slots 7 and 8 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags are cleared once mapBindings has used them to find the views, so they
        // do not stay on the views.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.thirtBtn.setTag(null);
        // This links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // This replaces the all-ones start value with just the invalidate-all bit, so the first
        // executeBindings pushes every value, including the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every update check in executeBindings
                // masks with its own bit ORed with 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means that at least one setter or invalidateAll has run since the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id checked here is the same one its setter passes to notifyPropertyChanged; the
        // cast throws ClassCastException if the caller passes the wrong type for that id.
        if (64 == variableId) {
            setPrimaryButton((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setThirtBtnButton((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setIsSecondaryVisible((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIconimg((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setIsThirdVisible((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setSecondaryButton((java.lang.String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryButton(@Nullable String PrimaryButton) {
        // The field is written before the bit is set, so an executeBindings that sees the bit also
        // reads the new value.
        this.mPrimaryButton = PrimaryButton;
        synchronized(this) {
            // Setters only OR in their own bit, so several calls before a rebind merge into a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setThirtBtnButton(@Nullable String ThirtBtnButton) {
        this.mThirtBtnButton = ThirtBtnButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsSecondaryVisible(@Nullable Boolean IsSecondaryVisible) {
        this.mIsSecondaryVisible = IsSecondaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIconimg(@Nullable Integer Iconimg) {
        this.mIconimg = Iconimg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIsThirdVisible(@Nullable Boolean IsThirdVisible) {
        this.mIsThirdVisible = IsThirdVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButton(@Nullable String SecondaryButton) {
        this.mSecondaryButton = SecondaryButton;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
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
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read into locals once, so each view in this pass uses one consistent
        // snapshot.
        java.lang.String mPrimaryButton = this.mPrimaryButton;
        java.lang.String mHeading = this.mHeading;
        java.lang.String mThirtBtnButton = this.mThirtBtnButton;
        java.lang.Boolean mIsSecondaryVisible = this.mIsSecondaryVisible;
        java.lang.Integer mIconimg = this.mIconimg;
        java.lang.String mSubtitle = this.mSubtitle;
        java.lang.Boolean mIsThirdVisible = this.mIsThirdVisible;
        java.lang.String mSecondaryButton = this.mSecondaryButton;

        boolean androidxDatabindingAdaptersConvertersConvertBooleanToIntIsSecondaryVisible = false;
        int isThirdVisibleViewVISIBLEViewGONE1 = 0;
        android.graphics.drawable.Drawable iconimgGetRootContextIcDrawable = null;
        boolean androidxDatabindingAdaptersConvertersConvertBooleanToIntIsThirdVisible = false;
        int isSecondaryVisibleViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x108L) != 0) {

                    // read !IsSecondaryVisible
                    androidxDatabindingAdaptersConvertersConvertBooleanToIntIsSecondaryVisible = !androidx.databinding.ViewDataBinding.safeUnbox(mIsSecondaryVisible);
                if((dirtyFlags & 0x108L) != 0) {
                    if(androidxDatabindingAdaptersConvertersConvertBooleanToIntIsSecondaryVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read !IsSecondaryVisible ? View.GONE : View.VISIBLE
                    isSecondaryVisibleViewVISIBLEViewGONE1 = ((androidxDatabindingAdaptersConvertersConvertBooleanToIntIsSecondaryVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read getRoot().getContext().getDrawable(Iconimg)
                iconimgGetRootContextIcDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(mIconimg));
        }
        if ((dirtyFlags & 0x140L) != 0) {

                    // read !IsThirdVisible
                    androidxDatabindingAdaptersConvertersConvertBooleanToIntIsThirdVisible = !androidx.databinding.ViewDataBinding.safeUnbox(mIsThirdVisible);
                if((dirtyFlags & 0x140L) != 0) {
                    if(androidxDatabindingAdaptersConvertersConvertBooleanToIntIsThirdVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !IsThirdVisible ? View.GONE : View.VISIBLE
                    isThirdVisibleViewVISIBLEViewGONE1 = ((androidxDatabindingAdaptersConvertersConvertBooleanToIntIsThirdVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {
            // This uses the same 0x110 mask as the drawable lookup above, so the drawable is never
            // set from a value that was not computed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconimgGetRootContextIcDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Example: after only setHeading the flags are 0x2, so only this mask (0x102) matches
            // and only the heading view is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mHeading);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSubtitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, mPrimaryButton);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, mSecondaryButton);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The label and the visibility of the secondary button have separate bits, so changing
            // one does not reset the other.
            this.secondaryBtn.setVisibility(isSecondaryVisibleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirtBtn, mThirtBtnButton);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.thirtBtn.setVisibility(isThirdVisibleViewVISIBLEViewGONE1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryButton
        flag 1 (0x2L): heading
        flag 2 (0x4L): thirtBtnButton
        flag 3 (0x8L): isSecondaryVisible
        flag 4 (0x10L): iconimg
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): isThirdVisible
        flag 7 (0x80L): secondaryButton
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !isThirdVisible is false
        flag 10 (0x400L): !isThirdVisible is true
        flag 11 (0x800L): !isSecondaryVisible is false
        flag 12 (0x1000L): !isSecondaryVisible is true
    flag mapping end*/
}
