/*
 * Binds a ResultsItems beat to the beat edit screen. setBeat stores the beat and flags a rebind;
 * executeBindings later copies its bpm and name into two EditText views and passes the pass on to
 * the included player controller binding. A long of dirty bits is the state shared between the
 * setters, the nested-binding listener and executeBindings. It is read and cleared under the
 * instance lock, so a rebind skips the text views when only the controller changed.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public class FragmentBeatEditBindingImpl extends FragmentBeatEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; slot 1, the LinearLayout, contains the player_controller include,
        // and that include's binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"player_controller"},
            new int[] {4},
            new int[] {R.layout.player_controller});
        // Views that have an id but no bound expression, mapped to slots 5 to 14, which the
        // constructor casts into the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.image_card, 10);
        sViewsWithIds.put(R.id.ivIcon, 11);
        sViewsWithIds.put(R.id.ivUpload, 12);
        sViewsWithIds.put(R.id.genre, 13);
        sViewsWithIds.put(R.id.key, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a change in the controller binding, 0x2 a new beat and 0x4 a full
     * invalidation; the starting value of all ones is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBeatEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBeatEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by the controller binding as
        // local field id 0. Each cast must match the view type that mapBindings put in that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.zalmerio.wejammin.databinding.PlayerControllerBinding) bindings[4]
            , (com.rey.material.widget.Spinner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.rey.material.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.bpm.setTag(null);
        // Registers the included binding so its changes arrive through onFieldChange with local id
        // 0.
        setContainedBinding(this.controller);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.viewToGrow.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the current beat, or empty bpm text while no
        // beat is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-invalidation bit, which passes every 0x6
        // test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested controller is invalidated as well, because executeBindingsOn only runs the
        // bindings it already has pending.
        controller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or its controller still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controller.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (4 == variableId) {
            setBeat((com.zalmerio.wejammin.mvvm.res.ResultsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeat(@Nullable ResultsItems Beat) {
        this.mBeat = Beat;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read bpm and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included controller binding observes with the same
        // lifecycle.
        controller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeController((com.zalmerio.wejammin.databinding.PlayerControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeController(com.zalmerio.wejammin.databinding.PlayerControllerBinding controller, int fieldId) {
        // Field id 0 stands for a change to the whole controller; only then is 0x1 set and true
        // returned to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setter running during this
        // pass sets bits for the next pass, so its change is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultsItems beat = mBeat;
        java.lang.Integer beatBpm = null;
        java.lang.String beatBpmToString = null;
        boolean beatBpmNull = false;
        java.lang.String beatBpmNullDefaultBpm = null;
        java.lang.String beatName = null;

        // 0x6 covers a new beat (0x2) and a full invalidation (0x4); a controller-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (beat != null) {
                    // read beat.bpm
                    beatBpm = beat.getBpm();
                    // read beat.name
                    beatName = beat.getName();
                }


                // A null beat and a null bpm both leave the text null, and null is then shown as
                // an empty string.
                if (beatBpm != null) {
                    // read beat.bpm.toString()
                    beatBpmToString = beatBpm.toString();
                }


                // read beat.bpm == null
                beatBpmNull = (beatBpmToString) == (null);
            // 0x10 or 0x8 records which branch of the null check was taken; nothing later in this
            // method reads those bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(beatBpmNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read beat.bpm == null ? "" : beat.bpm.toString()
                beatBpmNullDefaultBpm = ((beatBpmNull) ? ("") : (beatBpmToString));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpm, beatBpmNullDefaultBpm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beatName);
        }
        // Runs the controller's pending bindings on every pass, even when this binding's own views
        // were skipped.
        executeBindingsOn(controller);
    }

}
