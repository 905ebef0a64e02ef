/*
 * Drives the edit-jam screen's privacy indicator from the Boolean isPublic. True shows the
 * ic_group drawable in image and the share-publicly label in an unnamed text view; false or null
 * shows ic_private and the save-privately label. setIsPublic, or setVariable with id 44, stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock. If either bit was set, it
 * recomputes the drawable and the string and writes both views.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentEditJamBindingImpl extends FragmentEditJamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0, 1 and 2 (the root, image and
        // the unnamed label view) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainBar, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.videoCard, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.leftGuide, 8);
        sViewsWithIds.put(R.id.rightGuide, 9);
        sViewsWithIds.put(R.id.jam_details_layout, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.swPrivate, 13);
        sViewsWithIds.put(R.id.terms_accept, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentEditJamBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }
    private FragmentEditJamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalmerio.wejammin.utiils.rippleswitch.RippleSwitch) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.image.setTag(null);
        // The label view at slot 2 has no field in FragmentEditJamBinding, so it is held here.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs the first bind, so the null initial isPublic already yields the private icon and
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 by itself is enough to make executeBindings
                // refresh both views.
                mDirtyFlags = 0x2L;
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
        // Only id 44 is handled, the same id passed to notifyPropertyChanged in setIsPublic; other
        // ids return false. A non-Boolean value throws ClassCastException.
        if (44 == variableId) {
            setIsPublic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPublic(@Nullable java.lang.Boolean IsPublic) {
        this.mIsPublic = IsPublic;
        synchronized(this) {
            // Bit 0x1 records that isPublic changed, and it is set under the lock shared with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this returns false for every id.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPublic = mIsPublic;
        int isPublicBooleanTrueIndex0BooleanFalseIndex1 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsPublicBooleanTrueIndex0BooleanFalseIndex1 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableImageGetContextIsPublicBooleanTrueIndex0BooleanFalseIndex1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPublic)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsPublic = androidx.databinding.ViewDataBinding.safeUnbox(isPublic);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPublic) ? 0 : 1
                isPublicBooleanTrueIndex0BooleanFalseIndex1 = ((androidxDatabindingViewDataBindingSafeUnboxIsPublic) ? (0) : (1));
            if((dirtyFlags & 0x3L) != 0) {
                    // if androidxDatabindingViewDataBindingSafeUnboxIsPublic == true
                if(androidxDatabindingViewDataBindingSafeUnboxIsPublic) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read R.drawable.ic_group : R.drawable.ic_private
                int isPublicDrawableRes = isPublicBooleanTrueIndex0BooleanFalseIndex1 == 0 ? com.zalmerio.wejammin.R.drawable.ic_group : com.zalmerio.wejammin.R.drawable.ic_private;
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_group : R.drawable.ic_private)
                androidxAppcompatContentResAppCompatResourcesGetDrawableImageGetContextIsPublicBooleanTrueIndex0BooleanFalseIndex1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), isPublicDrawableRes);
                // read R.string.label_share_it_publicly : R.string.label_save_it_privately
                isPublicBooleanTrueIndex0BooleanFalseIndex1 = isPublicBooleanTrueIndex0BooleanFalseIndex1 == 0 ? com.zalmerio.wejammin.R.string.label_share_it_publicly : com.zalmerio.wejammin.R.string.label_save_it_privately;
                // read (mboundView2.getResources()).getString(R.string.label_share_it_publicly : R.string.label_save_it_privately)
                androidxDatabindingViewDataBindingSafeUnboxIsPublicBooleanTrueIndex0BooleanFalseIndex1 = (mboundView2.getResources()).getString(isPublicBooleanTrueIndex0BooleanFalseIndex1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, and only when bit 0x1 or 0x2 was set in the
            // snapshot.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, androidxAppcompatContentResAppCompatResourcesGetDrawableImageGetContextIsPublicBooleanTrueIndex0BooleanFalseIndex1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsPublicBooleanTrueIndex0BooleanFalseIndex1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsPublic
        flag 1 (0x2L): null
        flag 2 (0x4L): R.drawable.ic_private
        flag 3 (0x8L): R.drawable.ic_group
        flag 4 (0x10L): R.string.label_save_it_privately
        flag 5 (0x20L): R.string.label_share_it_publicly
    flag mapping end*/
}
