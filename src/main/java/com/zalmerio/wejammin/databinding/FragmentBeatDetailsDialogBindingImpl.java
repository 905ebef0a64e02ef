/*
 * Implements the beat-details dialog binding: it finds the layout's 13 views and stores the values
 * given through the setters. On each pass it writes the beat title, the artist name, a fixed
 * button label and the visibility of the edit and delete rows. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and updates only the views
 * whose mask matches. It observes no fields, so only setters and invalidateAll start a pass.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentBeatDetailsDialogBindingImpl extends FragmentBeatDetailsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here. Views with ids take slots 6 to 12, and slots 0 to 5 are
        // found by binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notch, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.options_lay, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.beat_lay, 10);
        sViewsWithIds.put(R.id.bet_lay, 11);
        sViewsWithIds.put(R.id.beats_cover, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentBeatDetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBeatDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange returns false. Slot 4
        // is a text view with no public field, so it is kept privately as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.deleteBeat.setTag(null);
        this.editBeat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass sets every view, including the fixed button label.
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 7, 9 and 39 match the ids their setters notify. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBeatByName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBeatName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setIsMyJam((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBeatByUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeatByName(@Nullable java.lang.String BeatByName) {
        this.mBeatByName = BeatByName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBeatName(@Nullable java.lang.String BeatName) {
        this.mBeatName = BeatName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsMyJam(@Nullable java.lang.Boolean IsMyJam) {
        this.mIsMyJam = IsMyJam;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setBeatByUsername(@Nullable java.lang.String BeatByUsername) {
        this.mBeatByUsername = BeatByUsername;
    }

    /**
     * The bits are copied and cleared under the lock before any view is touched, so a setter
     * running meanwhile schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beatByName = mBeatByName;
        java.lang.String beatName = mBeatName;
        java.lang.Boolean isMyJam = mIsMyJam;
        boolean isMyJamUnboxed = false;
        int deleteBeatUIntIsMyJamUInt8UInt8 = 0;
        int editBeatUIntIsMyJamUInt8UInt0 = 0;

        // Mask 0x14 means isMyJam changed or a full refresh is due. A null isMyJam unboxes to
        // false, so editBeat becomes VISIBLE; TRUE hides it.
        if ((dirtyFlags & 0x14L) != 0) {


                // read isMyJam
                isMyJamUnboxed = ViewDataBinding.safeUnbox(isMyJam);
            if((dirtyFlags & 0x14L) != 0) {
                if(isMyJamUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // delete stays hidden either way
                deleteBeatUIntIsMyJamUInt8UInt8 = View.GONE;
                // read isMyJam ? View.GONE : View.VISIBLE
                editBeatUIntIsMyJamUInt8UInt0 = ((isMyJamUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, "JAM");
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.deleteBeat.setVisibility(deleteBeatUIntIsMyJamUInt8UInt8);
            this.editBeat.setVisibility(editBeatUIntIsMyJamUInt8UInt0);
        }
        // Mask 0x11 means beatByName changed or a full refresh is due. The name goes to
        // mboundView4 as it is, with no null-to-empty step.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beatByName);
        }
        // Mask 0x12 means beatName changed or a full refresh is due; the value is written to
        // tvTitle.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beatName);
        }
    }

    /**
     * Nothing is observed here, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beatByName
        flag 1 (0x2L): beatName
        flag 2 (0x4L): isMyJam
        flag 3 (0x8L): beatByUsername
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches on isMyJam
    flag mapping end*/
}
