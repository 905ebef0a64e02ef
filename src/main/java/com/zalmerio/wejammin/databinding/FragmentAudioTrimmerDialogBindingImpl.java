/*
 * Binds the audio-trimmer dialog layout: it finds the layout's views once, keeps four nullable
 * values (download state, beat name, name-and-duration text and play state) and pushes them into
 * the progress bar, two text views and the play icon. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches a set bit. The included record button is a child
 * binding, so invalidation, pending checks, the lifecycle owner and rebinding are all passed on to
 * it.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentAudioTrimmerDialogBindingImpl extends FragmentAudioTrimmerDialogBinding {

    /**
     * Records that slot 0, the root, includes one item_button layout whose binding lands in slot
     * 5; the 14 is the size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {5},
            new int[] {com.zalmerio.wejammin.R.layout.item_button});
        // Maps view ids to slots 6 to 13 of the bindings array; slots 0 to 4 are found by their
        // binding tags instead, and slot 5 is the included button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.header, 6);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.back, 7);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.musicCard, 8);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.ivThumbnail, 9);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.tvDrag, 10);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.outline, 11);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.slidingWindowView, 12);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.waveFormViewPlay, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns the 14-slot array, which the private
     * constructor then casts and hands to the base class.
     */
    public FragmentAudioTrimmerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAudioTrimmerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is btnRecord, which onFieldChange
        // handles. The casts must follow the slot numbers above, or a wrong view is bound or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (com.zalmerio.wejammin.utiils.audio.SlidingSeekbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zalmerio.wejammin.utiils.audio.AudioPlayerView) bindings[13]
            );
        // Registers the included button as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.btnRecord);
        this.ivplay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvName.setTag(null);
        this.tvNameDuration.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings includes, so the next pass recomputes
     * every view. It also sets the record button's text, which no setter triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        btnRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id is the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setIsDownloading((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setBeatname((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setNameDuration((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsPLaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass started by requestRebind reads the
     * new value. The lock guards only mDirtyFlags, which executeBindings reads and clears under
     * the same monitor.
     */
    @Override
    public void setIsDownloading(@Nullable java.lang.Boolean IsDownloading) {
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBeatname(@Nullable java.lang.String Beatname) {
        this.mBeatname = Beatname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setNameDuration(@Nullable java.lang.String NameDuration) {
        this.mNameDuration = NameDuration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setIsPLaying(@Nullable java.lang.Boolean IsPLaying) {
        this.mIsPLaying = IsPLaying;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnRecord((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the child changed as a whole: that sets bit 0x1 and returns true so a
     * rebind follows. Any other child property id returns false.
     */
    private boolean onChangeBtnRecord(com.zalmerio.wejammin.databinding.ItemButtonBinding BtnRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them in one locked step, so a setter that runs during this
     * pass sets fresh bits for the next pass. Example: after only setIsPLaying the copy is 0x10,
     * and only the 0x30 mask matches, so just the play icon is reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDownloading = mIsDownloading;
        java.lang.String beatname = mBeatname;
        java.lang.String nameDuration = mNameDuration;
        boolean isDownloadingFalse = false;
        boolean beatnameJavaLangObjectNull = false;
        java.lang.String beatnameJavaLangObjectNullJavaLangStringEmpty = null;
        int progressBarUIntIsDownloadingUfalseUInt80UInt40 = 0;
        boolean nameDurationJavaLangObjectNull = false;
        java.lang.String nameDurationJavaLangObjectNullJavaLangStringEmpty = null;
        java.lang.Boolean isPLaying = mIsPLaying;
        boolean isPLayingUnboxed = false;
        android.graphics.drawable.Drawable ivplayAndroidDrawableDrawableIsPLayingIcPauseBeatsIcPlayBeats = null;

        // 0x22 is the isDownloading bit plus the full-refresh bit. safeUnbox turns null into
        // false, so null or FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {


                // read isDownloading == false
                isDownloadingFalse = !ViewDataBinding.safeUnbox(isDownloading);
            if((dirtyFlags & 0x22L) != 0) {
                if(isDownloadingFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isDownloading == false ? View.GONE : View.VISIBLE
                progressBarUIntIsDownloadingUfalseUInt80UInt40 = (isDownloadingFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // A null beat name becomes an empty string, so tvName is never given null.
        if ((dirtyFlags & 0x24L) != 0) {


                // read beatname == null
                beatnameJavaLangObjectNull = (beatname) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(beatnameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read beatname == null ? "" : beatname
                beatnameJavaLangObjectNullJavaLangStringEmpty = ((beatname) == (null)) ? ("") : (beatname);
        }
        // The same rule applies under bit 0x8: a null duration text becomes an empty string for
        // tvNameDuration.
        if ((dirtyFlags & 0x28L) != 0) {


                // read nameDuration == null
                nameDurationJavaLangObjectNull = (nameDuration) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(nameDurationJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read nameDuration == null ? "" : nameDuration
                nameDurationJavaLangObjectNullJavaLangStringEmpty = ((nameDuration) == (null)) ? ("") : (nameDuration);
        }
        // A null isPLaying unboxes to false and selects the play drawable; TRUE selects the pause
        // drawable, loaded with the icon's own context.
        if ((dirtyFlags & 0x30L) != 0) {


                // read isPLaying
                isPLayingUnboxed = ViewDataBinding.safeUnbox(isPLaying);
            if((dirtyFlags & 0x30L) != 0) {
                if(isPLayingUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isPLaying ? @drawable/ic_pause_beats : @drawable/ic_play_beats
                ivplayAndroidDrawableDrawableIsPLayingIcPauseBeatsIcPlayBeats = AppCompatResources.getDrawable(ivplay.getContext(), isPLayingUnboxed ? R.drawable.ic_pause_beats : R.drawable.ic_play_beats);
        }

        // Only the local copy is replaced; the field mBeatname still holds the value as it was
        // set, possibly null.
        if ((dirtyFlags & 0x24L) != 0) {
                // read beatname == null ? "" : beatname
                beatname = beatnameJavaLangObjectNullJavaLangStringEmpty;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read nameDuration == null ? "" : nameDuration
                nameDuration = nameDurationJavaLangObjectNullJavaLangStringEmpty;
        }

        // Runs only on a full invalidation, because no setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRecord.setButtonText(getRoot().getResources().getString(R.string.action_record_my_jam));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivplay, ivplayAndroidDrawableDrawableIsPLayingIcPauseBeatsIcPlayBeats);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.progressBar.setVisibility(progressBarUIntIsDownloadingUfalseUInt80UInt40);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beatname);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDuration, nameDuration);
        }
        // Runs the included button's pending bindings after this layout's views are set.
        executeBindingsOn(btnRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnRecord
        flag 1 (0x2L): isDownloading
        flag 2 (0x4L): beatname
        flag 3 (0x8L): nameDuration
        flag 4 (0x10L): isPLaying
        flag 5 (0x20L): null
        flag 6 (0x40L): isDownloading == false ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isDownloading == false ? View.GONE : View.VISIBLE
        flag 8 (0x100L): beatname == null ? "" : beatname
        flag 9 (0x200L): beatname == null ? "" : beatname
        flag 10 (0x400L): isPLaying ? @drawable/ic_pause_beats : @drawable/ic_play_beats
        flag 11 (0x800L): isPLaying ? @drawable/ic_pause_beats : @drawable/ic_play_beats
        flag 12 (0x1000L): nameDuration == null ? "" : nameDuration
        flag 13 (0x2000L): nameDuration == null ? "" : nameDuration
    flag mapping end*/
}
