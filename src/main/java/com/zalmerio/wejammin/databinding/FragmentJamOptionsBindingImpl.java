/*
 * Binds the jam options layout's views to four variables: a beat name, a beat-by name, a beat-by
 * username and an is-my-jam flag. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock and pushes only
 * the changed values into the views. The constructor runs mapBindings first, so the views handed
 * to the superclass already exist, and it ends with invalidateAll so the first pass writes every
 * bound view.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentJamOptionsBindingImpl extends FragmentJamOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to array slots 8 to 16. Slots 0 to 7
        // hold the root and the views whose tags the constructor clears, which are the views
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notch, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.options_lay, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.bet_lay, 12);
        sViewsWithIds.put(R.id.beat_lay, 13);
        sViewsWithIds.put(R.id.beats_cover, 14);
        sViewsWithIds.put(R.id.beatUser, 15);
        sViewsWithIds.put(R.id.beatByPic, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentJamOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total number of slots, one for each view this class or its superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJamOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has located each written view, so the lookup marker
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.copyright.setTag(null);
        this.deleteJam.setTag(null);
        this.editJam.setTag(null);
        this.report.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // updates all views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 on its own already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id: 9 is the beat name, 7 the beat-by name, 39
        // is-my-jam and 8 the beat-by username. A value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setBeatName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBeatByName((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setIsMyJam((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBeatByUsername((java.lang.String) variable);
        }
        else {
            // Unknown ids leave every field unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeatName(@Nullable java.lang.String BeatName) {
        this.mBeatName = BeatName;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x11 mask in executeBindings, so only the title text is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBeatByName(@Nullable java.lang.String BeatByName) {
        this.mBeatByName = BeatByName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setIsMyJam(@Nullable java.lang.Boolean IsMyJam) {
        this.mIsMyJam = IsMyJam;
        synchronized(this) {
            // Bit 0x4 drives the four visibility updates through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setBeatByUsername(@Nullable java.lang.String BeatByUsername) {
        this.mBeatByUsername = BeatByUsername;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks a view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beatName = mBeatName;
        java.lang.String beatByName = mBeatByName;
        java.lang.Boolean isMyJam = mIsMyJam;
        java.lang.String beatByUsername = mBeatByUsername;
        int isMyJamViewVISIBLEViewGONE = 0;
        int isMyJamViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x14L) != 0) {
                boolean isMyJamUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isMyJam);
                isMyJamViewVISIBLEViewGONE = ((isMyJamUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isMyJamViewGONEViewVISIBLE = ((isMyJamUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x11 fires for a new beat name or a full refresh. The 0x12 and 0x18 masks below follow
        // the same pattern for the beat-by name and username views.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beatName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beatByName);
        }
        // The owner-only actions and the other two views always get opposite visibilities, so
        // exactly two of these four are shown.
        if ((dirtyFlags & 0x14L) != 0) {
            this.copyright.setVisibility(isMyJamViewGONEViewVISIBLE);
            this.deleteJam.setVisibility(isMyJamViewVISIBLEViewGONE);
            this.editJam.setVisibility(isMyJamViewVISIBLEViewGONE);
            this.report.setVisibility(isMyJamViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beatByUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beatName
        flag 1 (0x2L): beatByName
        flag 2 (0x4L): isMyJam
        flag 3 (0x8L): beatByUsername
        flag 4 (0x10L): null
    flag mapping end*/
}
