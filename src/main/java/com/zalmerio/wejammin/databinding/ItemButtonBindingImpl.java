/*
 * Binds a text, an enabled state and an all-caps switch to one button. Each setter marks a bit in
 * mDirtyFlags and requests a rebind, and executeBindings takes a snapshot of the bits and updates
 * only the affected button properties. Bits 0x1, 0x2 and 0x4 belong to isEnabled, isCaps and
 * buttonText. Bit 0x8 forces a full pass and is part of every check mask.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class ItemButtonBindingImpl extends ItemButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id. It gets slot 2, after the root at 0 and the button
        // at 1.
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.button.setTag(null);
        // The root ConstraintLayout is kept as mboundView0 and has its tag cleared like the
        // button's. It receives no bound values in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which each mask (0x9, 0xa, 0xc) includes.
                // The next pass then sets background, enabled state, color, text and caps
                // together.
                mDirtyFlags = 0x8L;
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
        // Sends the value by id to its typed setter. Unknown ids return false, and a wrongly typed
        // value for a known id throws ClassCastException.
        if (32 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsCaps((Boolean) variable);
        }
        else if (11 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        // Every setter stores the value, marks its bit under the lock, notifies listeners with its
        // id and schedules a rebind.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsCaps(@Nullable Boolean IsCaps) {
        this.mIsCaps = IsCaps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter call during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isCaps = mIsCaps;
        java.lang.String buttonText = mButtonText;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsCaps = false;
        boolean isEnabledIsEnabled = false;
        @androidx.annotation.Nullable java.lang.Boolean isEnabledIsEnabledBooleanTrue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledBooleanTrue = false;
        @androidx.annotation.ColorInt int androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabled = 0;
        android.graphics.drawable.Drawable buttonAndroidxAppcompatContentResContentResourcesCompatGetDrawableButtonGetContextAndroidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledRdrawablePrimaryBtnBgRdrawableDisabledBtnBg = null;

        // A null isEnabled counts as false. Enabled gives the white_title text color and
        // primary_btn_bg. Disabled or null gives white_subtitle and disabled_btn_bg. The inverted
        // value is boxed and unboxed again, and it cannot be null here.
        if ((dirtyFlags & 0x9L) != 0) {

                // read IsEnabled
                isEnabledIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x9L) != 0) {
                if(isEnabledIsEnabled) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read !isEnabled
                isEnabledIsEnabledBooleanTrue = !isEnabledIsEnabled;
            // read !isEnabled
            androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isEnabledIsEnabledBooleanTrue);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isEnabled ? @color/white_title : @color/white_subtitle
                androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabled = ((isEnabledIsEnabled) ? (getColorFromResource(button, R.color.white_title)) : (getColorFromResource(button, R.color.white_subtitle)));
            // read !isEnabled ? @drawable/disabled_btn_bg : @drawable/primary_btn_bg
            buttonAndroidxAppcompatContentResContentResourcesCompatGetDrawableButtonGetContextAndroidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledRdrawablePrimaryBtnBgRdrawableDisabledBtnBg = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.disabled_btn_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(button.getContext(), R.drawable.primary_btn_bg)));
        }
        // A null isCaps unboxes to false, which turns all caps off.
        if ((dirtyFlags & 0xaL) != 0) {

                // read IsCaps
                androidxDatabindingViewDataBindingSafeUnboxIsCaps = androidx.databinding.ViewDataBinding.safeUnbox(isCaps);
        }


        // Background, enabled flag and text color are all applied from the single isEnabled read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonAndroidxAppcompatContentResContentResourcesCompatGetDrawableButtonGetContextAndroidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabledRdrawablePrimaryBtnBgRdrawableDisabledBtnBg);
            this.button.setEnabled(isEnabledIsEnabled);
            this.button.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIsEnabledIsEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc runs this for a new text or a full pass, and a null text goes to the
            // adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setAllCaps is called only when getBuildSdkInt reports at least 14, and below that
            // the caps setting is skipped.
            if(getBuildSdkInt() >= 14) {
                this.button.setAllCaps(androidxDatabindingViewDataBindingSafeUnboxIsCaps);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): isCaps
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
