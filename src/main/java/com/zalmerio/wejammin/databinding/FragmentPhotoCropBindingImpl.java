/*
 * Gives the photo crop screen a light or dark look from one nullable Boolean. setIsDark stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock and unboxes the flag, reading
 * null as false. It then picks a close icon, a root background color and two text colors from
 * resources and writes them to the views. All four writes happen together whenever either bit is
 * set.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class FragmentPhotoCropBindingImpl extends FragmentPhotoCropBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each id maps to its slot in the ten-entry bindings array. Slots 0 to 3 are not listed
        // here; they hold the root, the close icon, the text view kept as mboundView2 and the drag
        // hint, and the constructor reads them directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.save_image, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.image_crop_layout, 8);
        sViewsWithIds.put(R.id.crop_overlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All bits are set at first, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhotoCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: back is slot 5,
        // close is slot 1 and cropOverlay is slot 9.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.avito.android.krop.KropView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // close and dragToAdjust get their drawable and color from executeBindings, the same way
        // the two mboundView fields do.
        this.close.setTag(null);
        this.dragToAdjust.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);
        // Ensures the first pass applies the light look while isDark is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (29 == variableId) {
            setIsDark((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDark(@Nullable Boolean IsDark) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIsDark = IsDark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the flags together means a concurrent setIsDark
            // sets new bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDark = mIsDark;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDark = false;
        android.graphics.drawable.Drawable closeDrawable = null;
        int dragToAdjustTextColor = 0;
        int mboundView0BackgroundColor = 0;
        int mboundView2TextColor = 0;

        // Runs for either dirty bit. safeUnbox turns a null isDark into false, so an unset flag
        // gives the light look.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isDark)
                androidxDatabindingViewDataBindingSafeUnboxIsDark = androidx.databinding.ViewDataBinding.safeUnbox(isDark);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDark) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read isDark ? @color/white : @color/textPrimary
            mboundView2TextColor = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(this.mboundView2, R.color.white)) : (getColorFromResource(this.mboundView2, R.color.textPrimary)));
            // read isDark ? @drawable/ic_back_white : @drawable/ic_back
            closeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.close.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (R.drawable.ic_back_white) : (R.drawable.ic_back)));
            // read isDark ? @color/black : @color/white
            mboundView0BackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(this.mboundView0, R.color.black)) : (getColorFromResource(this.mboundView0, R.color.white)));
            // read isDark ? @color/white_subtitle : @color/textPrimary
            dragToAdjustTextColor = ((androidxDatabindingViewDataBindingSafeUnboxIsDark) ? (getColorFromResource(this.dragToAdjust, R.color.white_subtitle)) : (getColorFromResource(this.dragToAdjust, R.color.textPrimary)));
        }
        // Each color is resolved through its own target view's context. For true: ic_back_white on
        // close, black root background, white mboundView2 text and a white_subtitle drag hint. For
        // false or null: ic_back, a white background and textPrimary for both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.close, closeDrawable);
            this.dragToAdjust.setTextColor(dragToAdjustTextColor);
            // The root gets a plain color value, so it is wrapped in a drawable before being set
            // as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
}
