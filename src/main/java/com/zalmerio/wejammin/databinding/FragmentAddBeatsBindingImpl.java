/*
 * Binds the add-beats form layout to four Boolean variables: it locates the form's views once into
 * an index array, then keeps three of the variables in step with the screen. setVariable routes a
 * numeric variable id to a setter; the image, music and button setters store the value, set a
 * dirty bit and ask for a rebind, after which executeBindings takes and clears the bits under this
 * object's lock and updates only the view groups whose bits are set. The image flag toggles cover
 * and btnDeleteIcon against tvCoverUpload, the music flag does the same for music, btnDeleteMusic
 * and tvUpload, and the button flag switches btnUpload's background and text colour.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class FragmentAddBeatsBindingImpl extends FragmentAddBeatsBinding {

    /**
     * Left null in the static block because this layout has no included layouts to hand to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot, 8 to 29, in the 30-entry array filled by
        // mapBindings; the private constructor reads those slots by position, so a changed number
        // here hands a different view to the matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.layoutAudio, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.ivMusicIcon, 13);
        sViewsWithIds.put(R.id.layoutCover, 14);
        sViewsWithIds.put(R.id.tvCoverTitle, 15);
        sViewsWithIds.put(R.id.ivCoverBg, 16);
        sViewsWithIds.put(R.id.ivCoverIcon, 17);
        sViewsWithIds.put(R.id.layoutName, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.layoutGenre, 20);
        sViewsWithIds.put(R.id.genre, 21);
        sViewsWithIds.put(R.id.layoutKey, 22);
        sViewsWithIds.put(R.id.key, 23);
        sViewsWithIds.put(R.id.layoutBpm, 24);
        sViewsWithIds.put(R.id.bpm, 25);
        sViewsWithIds.put(R.id.layoutTerms, 26);
        sViewsWithIds.put(R.id.checkboxTermsAccept, 27);
        sViewsWithIds.put(R.id.terms_accept, 28);
        sViewsWithIds.put(R.id.progress_bar, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Looks up the views of an already inflated root and passes the resulting array to the private
     * constructor.
     */
    public FragmentAddBeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers slots 0 to 29, the highest being the one given to R.id.progress_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAddBeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the layout must hold there; a view of another type
        // in that slot fails its cast with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (android.widget.EditText) bindings[4]
            , (com.rey.material.widget.Spinner) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.rey.material.widget.Spinner) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Resets to null the tag of every view that executeBindings writes to, and of the root
        // layout held from slot 0.
        this.btnDeleteIcon.setTag(null);
        this.btnDeleteMusic.setTag(null);
        this.btnUpload.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.music.setTag(null);
        this.tvCoverUpload.setTag(null);
        this.tvUpload.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags and replaces them with
        // the full-rebind bit alone, so the first executeBindings applies all three view groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs any pending bits, since the full-rebind bit alone already falls
        // inside every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit remains, which holds from a setter call until
        // executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not matched below, telling the caller this binding has no such
        // variable; a matched id with a non-Boolean value throws a ClassCastException at the cast.
        boolean variableSet = true;
            if (27 == variableId) {
                setIsCheckBoxClicked((java.lang.Boolean) variable);
            }
            else if (35 == variableId) {
                setIsImageAvailable((java.lang.Boolean) variable);
            }
            else if (38 == variableId) {
                setIsMusicAvailable((java.lang.Boolean) variable);
            }
            else if (18 == variableId) {
                setEnableButton((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: executeBindings reads no checkbox state, so this setter sets no dirty
     * bit and requests no rebind.
     */
    public void setIsCheckBoxClicked(@Nullable Boolean IsCheckBoxClicked) {
        this.mIsCheckBoxClicked = IsCheckBoxClicked;
    }
    /**
     * Stores the value, marks the image bit under the lock, announces property 35 to listeners,
     * then schedules executeBindings; the other two setters below follow the same steps with their
     * own bit and property id.
     */
    public void setIsImageAvailable(@Nullable Boolean IsImageAvailable) {
        this.mIsImageAvailable = IsImageAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsMusicAvailable(@Nullable Boolean IsMusicAvailable) {
        this.mIsMusicAvailable = IsMusicAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setEnableButton(@Nullable Boolean EnableButton) {
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change ever marks it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty word inside the lock, so a setter running meanwhile sets its
        // bit in the fresh word and triggers another pass instead of being lost; the variables are
        // read after the lock is left.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsImageAvailable = mIsImageAvailable;
        java.lang.Boolean IsMusicAvailable = mIsMusicAvailable;
        java.lang.Boolean EnableButton = mEnableButton;
        // These defaults matter only when a group's mask misses, and in that case the matching
        // view updates further down are skipped too.
        int androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableBtnUploadContextEnableButtonViewDrawablePrimary_btn_bgViewDrawableDisabled_btn_bg = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE_1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsImageAvailable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailable = false;
        int EnableButtonViewTEXT_COLOR_BUTTON_TEXTViewTEXT_COLOR_BUTTON_TEXT_DISABLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE_1 = 0;

        // Mask 0x12 is the image bit plus the full-rebind bit. Example: setIsImageAvailable(true)
        // leaves 0x2, the test passes, and cover and btnDeleteIcon get VISIBLE while tvCoverUpload
        // gets GONE; with null, safeUnbox gives false and the two results swap.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsImageAvailable)
            androidxDatabindingViewDataBindingSafeUnboxIsImageAvailable = androidx.databinding.ViewDataBinding.safeUnbox(IsImageAvailable);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsImageAvailable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsImageAvailable) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsImageAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsImageAvailable) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE_1 = ((androidxDatabindingViewDataBindingSafeUnboxIsImageAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for music with mask 0x14: a true value shows btnDeleteMusic and music and
        // hides tvUpload, while false or null does the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsMusicAvailable)
            androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailable = androidx.databinding.ViewDataBinding.safeUnbox(IsMusicAvailable);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailable) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsMusicAvailable) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsMusicAvailable) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE_1 = ((androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 covers the button bit and full rebind; true picks the white text colour and
        // primary_btn_bg background, false or null picks textSecondary and disabled_btn_bg, both
        // read through btnUpload's context.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(EnableButton)
            androidxDatabindingViewDataBindingSafeUnboxEnableButton = androidx.databinding.ViewDataBinding.safeUnbox(EnableButton);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnableButton) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(EnableButton) ? @color/white : @color/textSecondary
                EnableButtonViewTEXT_COLOR_BUTTON_TEXTViewTEXT_COLOR_BUTTON_TEXT_DISABLE = ((androidxDatabindingViewDataBindingSafeUnboxEnableButton) ? (getColorFromResource(btnUpload, R.color.white)) : (getColorFromResource(btnUpload, R.color.textSecondary)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(EnableButton) ? @drawable/primary_btn_bg : @drawable/disabled_btn_bg
                androidxAppcompatContentResAppCompatResourcesGetDrawableBtnUploadContextEnableButtonViewDrawablePrimary_btn_bgViewDrawableDisabled_btn_bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnUpload.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxEnableButton) ? (R.drawable.primary_btn_bg) : (R.drawable.disabled_btn_bg)));
        }
        // Applies the values computed above under the same masks, so a call that changed only one
        // variable touches only its own views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnDeleteIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE);
            this.cover.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE);
            this.tvCoverUpload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageAvailableViewGONEViewVISIBLE_1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnDeleteMusic.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE);
            this.music.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE);
            this.tvUpload.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsMusicAvailableViewGONEViewVISIBLE_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnUpload, androidxAppcompatContentResAppCompatResourcesGetDrawableBtnUploadContextEnableButtonViewDrawablePrimary_btn_bgViewDrawableDisabled_btn_bg);
            this.btnUpload.setTextColor(EnableButtonViewTEXT_COLOR_BUTTON_TEXTViewTEXT_COLOR_BUTTON_TEXT_DISABLE);
        }
    }
    // dirty flag: 0x2 image, 0x4 music, 0x8 button state, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
