/*
 * Concrete binding for fragment_publish_jam that turns the single isPublic variable into a
 * visibility label and a matching icon. The constructor maps all 17 views into a bindings array,
 * passes them to the parent, clears the tags on the three views it handles itself, and marks
 * everything dirty. Setting isPublic raises a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under the object's lock and applies both outputs together. The
 * long mDirtyFlags is the only state shared between the setters, invalidateAll and
 * executeBindings.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentPublishJamBindingImpl extends FragmentPublishJamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainBar, 3);
        sViewsWithIds.put(R.id.publish, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.videoCard, 6);
        sViewsWithIds.put(R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.leftGuide, 8);
        sViewsWithIds.put(R.id.rightGuide, 9);
        sViewsWithIds.put(R.id.jam_details_layout, 10);
        sViewsWithIds.put(R.id.descriptionLayout, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.saveType, 14);
        sViewsWithIds.put(R.id.swPrivate, 15);
        sViewsWithIds.put(R.id.terms_accept, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentPublishJamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, matching indexes 0 through 16 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPublishJamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.zalmerio.wejammin.utiils.rippleswitch.RippleSwitch) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.image.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first executeBindings produces both
        // outputs even if isPublic was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside the 0x3 mask that executeBindings
                // checks.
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
        // Only variable id 44 is recognised. Any other id returns false so the caller knows this
        // binding has no such variable, and a non-Boolean value fails the cast.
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
            // Bit 0x1 records that isPublic changed; notifyPropertyChanged uses the same id 44
            // that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Copying and then zeroing under the lock means a setter that runs during this method
            // sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsPublic = mIsPublic;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsPublicMboundView2AndroidStringLabelShareItPubliclyMboundView2AndroidStringLabelSaveItPrivately = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableImageGetContextIsPublicRDrawableIcGroupRDrawableIcPrivate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPublic = false;

        // Either bit, 0x1 from setIsPublic or 0x2 from invalidateAll, triggers recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsPublic)
                androidxDatabindingViewDataBindingSafeUnboxIsPublic = androidx.databinding.ViewDataBinding.safeUnbox(IsPublic);
            // safeUnbox maps null to false, so an unset isPublic shows as private. For example,
            // null gives label_save_it_privately with ic_private, while true gives
            // label_share_it_publicly with ic_group.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPublic) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsPublic) ? @string/label_share_it_publicly : @string/label_save_it_privately
                androidxDatabindingViewDataBindingSafeUnboxIsPublicMboundView2AndroidStringLabelShareItPubliclyMboundView2AndroidStringLabelSaveItPrivately = ((androidxDatabindingViewDataBindingSafeUnboxIsPublic) ? (mboundView2.getResources().getString(R.string.label_share_it_publicly)) : (mboundView2.getResources().getString(R.string.label_save_it_privately)));
                // read AppCompatResources.getDrawable(image.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(IsPublic) ? @drawable/ic_group : @drawable/ic_private)
                androidxAppcompatContentResResourcesGetDrawableImageGetContextIsPublicRDrawableIcGroupRDrawableIcPrivate = androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsPublic ? R.drawable.ic_group : R.drawable.ic_private);
        }
        // The drawable and the text are applied in the same pass from the same snapshot of
        // isPublic, so the icon and the label always agree.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, androidxAppcompatContentResResourcesGetDrawableImageGetContextIsPublicRDrawableIcGroupRDrawableIcPrivate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsPublicMboundView2AndroidStringLabelShareItPubliclyMboundView2AndroidStringLabelSaveItPrivately);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
