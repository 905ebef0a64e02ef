/*
 * Binds the profile screen's views to three variables: whether the profile is the viewer's own,
 * the profile name, and whether the viewer follows it. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Own-profile state decides
 * which of back, follow, edit, options and settings are shown, and follow state decides the follow
 * button's background, text colour and label. The constructor looks up the views and then calls
 * invalidateAll, so the first pass writes every view.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. The views in slots 0 to 6
        // are not listed here, but the constructor still reads them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.viewToGrow, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.guidelinePic, 11);
        sViewsWithIds.put(R.id.profile_pic, 12);
        sViewsWithIds.put(R.id.details_lay, 13);
        sViewsWithIds.put(R.id.user_name, 14);
        sViewsWithIds.put(R.id.bio, 15);
        sViewsWithIds.put(R.id.layoutFans, 16);
        sViewsWithIds.put(R.id.tvFansCount, 17);
        sViewsWithIds.put(R.id.tvFans, 18);
        sViewsWithIds.put(R.id.verticalLine1, 19);
        sViewsWithIds.put(R.id.layoutFollowing, 20);
        sViewsWithIds.put(R.id.tvFollowingCount, 21);
        sViewsWithIds.put(R.id.tvFollowing, 22);
        sViewsWithIds.put(R.id.verticalLine2, 23);
        sViewsWithIds.put(R.id.no_of_claps, 24);
        sViewsWithIds.put(R.id.claps, 25);
        sViewsWithIds.put(R.id.profileTab, 26);
        sViewsWithIds.put(R.id.viewpager, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView profileNameView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots, which is the highest slot put in sViewsWithIds (27) plus one;
        // this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each typed view from its slot to the superclass. The 0 is the count of observed
        // local fields, and onFieldChange below returns false for any id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zalmerio.wejammin.utiils.readmore.ReadMoreTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        this.back.setTag(null);
        this.btnFollow.setTag(null);
        this.editprofile.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.profileNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.profileNameView.setTag(null);
        this.options.setTag(null);
        this.settings.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with only 0x8, so the first
        // executeBindings pass runs every block and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of each mask that executeBindings tests
                // (0x9, 0xc and 0xa). Setting it alone here drops any pending variable bits,
                // because every block will run anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero when a setter or invalidateAll has run since executeBindings
            // last cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id, where each id is the one the target setter passes to
        // notifyPropertyChanged; for example, 65 goes to setProfileName. A value of the wrong type
        // makes the cast throw ClassCastException, and an unknown id returns false and changes
        // nothing.
        if (40 == variableId) {
            setIsMyOwn((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setProfileName((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setIsFollowing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMyOwn(@Nullable java.lang.Boolean IsMyOwn) {
        // Bit 0x1 marks isMyOwn as changed. executeBindings tests it with mask 0x9, so either this
        // bit or a full refresh re-runs the visibility block.
        this.mIsMyOwn = IsMyOwn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers and then schedules the rebind; the views themselves are updated later
        // in executeBindings, not here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setProfileName(@Nullable java.lang.String ProfileName) {
        // Bit 0x2 only passes mask 0xa, so a new name resets the name text and nothing else.
        this.mProfileName = ProfileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsFollowing(@Nullable java.lang.Boolean IsFollowing) {
        // Bit 0x4 only passes mask 0xc, which restyles the follow button.
        this.mIsFollowing = IsFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything here to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets its bit in the cleared field and triggers another pass, so its
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from a single value of each.
        java.lang.Boolean isMyOwn = mIsMyOwn;
        java.lang.String profileName = mProfileName;
        java.lang.Boolean isFollowing = mIsFollowing;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyOwn = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyOwn1 = false;
        int isMyOwnViewVISIBLEViewGONE = 0;
        int isMyOwnViewGONEViewVISIBLE = 0;
        int notIsMyOwnViewVISIBLEViewGONE = 0;
        int notIsMyOwnViewGONEViewVISIBLE = 0;
        java.lang.String profileDetailsMActivityGetApplicationContextGetStringRRStringFollowingProfileDetailsMActivityGetApplicationContextGetStringRRStringFollow = null;
        android.graphics.drawable.Drawable btnFollowAndroidxAppcompatAppCompatResourcesGetDrawableBtnFollowGetContextR1drawablePrimaryBtnBgRDrawableRoundedStrokePrimary = null;
        int isFollowingViewWHITEViewColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFollowing1 = false;

        // Runs when isMyOwn changes or on a full refresh. safeUnbox turns a null Boolean into
        // false, so a null isMyOwn is handled like someone else's profile.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn)
                androidxDatabindingViewDataBindingSafeUnboxIsMyOwn = androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn)
                androidxDatabindingViewDataBindingSafeUnboxIsMyOwn1 = !androidxDatabindingViewDataBindingSafeUnboxIsMyOwn;
            // The branch bits set below change only the local copy of the flags, not mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMyOwn) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMyOwn1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn) ? View.VISIBLE : View.GONE
                isMyOwnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMyOwn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn) ? View.GONE : View.VISIBLE
                isMyOwnViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMyOwn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn) ? View.VISIBLE : View.GONE
                notIsMyOwnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMyOwn1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isMyOwn) ? View.GONE : View.VISIBLE
                notIsMyOwnViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMyOwn1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a null or false isFollowing gives a negation of true, so the button gets
        // primary_btn_bg, white text and label_follow. A true isFollowing gives
        // rounded_stroke_primary, colorPrimary text and label_following.
        if ((dirtyFlags & 0xcL) != 0) {


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing)
                androidxDatabindingViewDataBindingSafeUnboxIsFollowing1 = !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFollowing1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing) ? @drawable/primary_btn_bg : @drawable/rounded_stroke_primary
                btnFollowAndroidxAppcompatAppCompatResourcesGetDrawableBtnFollowGetContextR1drawablePrimaryBtnBgRDrawableRoundedStrokePrimary = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnFollow.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxIsFollowing1) ? (R.drawable.primary_btn_bg) : (R.drawable.rounded_stroke_primary)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing) ? @color/white : @color/colorPrimary
                isFollowingViewWHITEViewColorPrimary = getColorFromResource(btnFollow, ((androidxDatabindingViewDataBindingSafeUnboxIsFollowing1) ? (R.color.white) : (R.color.colorPrimary)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing) ? @string/label_follow : @string/label_following
                profileDetailsMActivityGetApplicationContextGetStringRRStringFollowingProfileDetailsMActivityGetApplicationContextGetStringRRStringFollow = btnFollow.getResources().getString(((androidxDatabindingViewDataBindingSafeUnboxIsFollowing1) ? (R.string.label_follow) : (R.string.label_following)));
        }
        // For example, when isMyOwn is true, editprofile and settings are shown and back, options
        // and btnFollow are hidden with GONE. When it is false or null, the reverse happens.
        if ((dirtyFlags & 0x9L) != 0) {

                    this.back.setVisibility(isMyOwnViewGONEViewVISIBLE);
                    this.btnFollow.setVisibility(notIsMyOwnViewVISIBLEViewGONE);
                    this.editprofile.setVisibility(isMyOwnViewVISIBLEViewGONE);
                    this.options.setVisibility(isMyOwnViewGONEViewVISIBLE);
                    this.settings.setVisibility(notIsMyOwnViewGONEViewVISIBLE);
        }
        // Applies the drawable, label and colour computed in the block above, which ran under the
        // same mask in the same pass.
        if ((dirtyFlags & 0xcL) != 0) {

                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, btnFollowAndroidxAppcompatAppCompatResourcesGetDrawableBtnFollowGetContextR1drawablePrimaryBtnBgRDrawableRoundedStrokePrimary);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, profileDetailsMActivityGetApplicationContextGetStringRRStringFollowingProfileDetailsMActivityGetApplicationContextGetStringRRStringFollow);
                    this.btnFollow.setTextColor(isFollowingViewWHITEViewColorPrimary);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs on bit 0x2 or a full refresh; profileName is passed on unchanged, so no earlier
            // block computes anything for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameView, profileName);
        }
    }
}
