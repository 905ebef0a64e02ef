/*
 * Implements the follow-people item binding: the layout's views are gathered into a six-slot
 * array, and the isFollowing flag drives the follow button's background, label and text colour.
 * setIsFollowing and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits and, if either relevant bit is set, rewrites
 * all three button properties together. Only the button is updated here; the other views are left
 * for callers.
 */
package com.zalmerio.wejammin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalmerio.wejammin.R;

public class ItemPeopleFollowBindingImpl extends ItemPeopleFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 2 to 5 of the bindings array; slot 0 is the root and slot 1 the
     * follow button, which is filled without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commentLayout, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvId, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPeopleFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPeopleFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tvId comes from slot 5
        // and tvName from slot 4, matching the table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags used during mapping on the button and root; setRootTag then links the
        // root view to this binding.
        this.btnFollow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the button gets its not-following look even if
        // setIsFollowing is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assignment replaces any other pending bits.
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
        // Only one variable ID is handled; any other returns false.
        if (34 == variableId) {
            setIsFollowing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFollowing(@Nullable java.lang.Boolean IsFollowing) {
        this.mIsFollowing = IsFollowing;
        synchronized(this) {
            // Bit 0x1 marks isFollowing as changed; the lock keeps this from racing the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same ID that setVariable uses for this property, then
        // schedules the rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // leaves fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFollowing = mIsFollowing;
        boolean isFollowingBoolean1 = false;
        int isFollowingTextColor = 0;
        java.lang.String isFollowingText = null;
        Drawable isFollowingBackground = null;

        // 0x3 covers the property bit 0x1 and the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !safeUnbox(isFollowing)
                isFollowingBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(isFollowing);
            if((dirtyFlags & 0x3L) != 0) {
                if(isFollowingBoolean1) {
                        // These extra bits are set on the local copy only and are not read
                        // afterwards.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }


                // read !safeUnbox(isFollowing) ? @color/white : @color/colorPrimary
                isFollowingTextColor = getColorFromResource(btnFollow, (isFollowingBoolean1) ? (R.color.white) : (R.color.colorPrimary));
                // read !safeUnbox(isFollowing) ? @string/label_follow : @string/label_following
                isFollowingText = btnFollow.getResources().getString((isFollowingBoolean1) ? (R.string.label_follow) : (R.string.label_following));
                // read !safeUnbox(isFollowing) ? @drawable/primary_btn_bg : @drawable/rounded_stroke_primary
                isFollowingBackground = AppCompatResources.getDrawable(btnFollow.getContext(), (isFollowingBoolean1) ? (R.drawable.primary_btn_bg) : (R.drawable.rounded_stroke_primary));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three properties are set in the same pass, so background, label and colour
            // always reflect one state.
            ViewBindingAdapter.setBackground(this.btnFollow, isFollowingBackground);
            TextViewBindingAdapter.setText(this.btnFollow, isFollowingText);
            this.btnFollow.setTextColor(isFollowingTextColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
