/*
 * Pushes a beat's details, its artist and a playing flag into the jams screen. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then reads the bits to
 * decide which of the title, jam count, creator text and play icon to rewrite. Derived strings
 * fall back to empty text when their source is null. The included empty-state binding is
 * registered as local field 0, invalidated together with this one and rebound at the end of every
 * pass.
 */
package com.zalmerio.wejammin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.BeatDetails;
import com.zalmerio.wejammin.mvvm.res.Metadata;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public class FragmentBeatJamsBindingImpl extends FragmentBeatJamsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the root in slot 0 contains the layout_no_jam_beats include, whose
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_jam_beats"},
            new int[] {5},
            new int[] {R.layout.layout_no_jam_beats});
        // Views that only have an id fill slots 6 to 13; slots 1 to 4 are the text and image views
        // that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.beat_details_layout, 8);
        sViewsWithIds.put(R.id.image_card, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.jams_layout, 11);
        sViewsWithIds.put(R.id.jamGrid, 12);
        sViewsWithIds.put(R.id.create_jam, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Input bits are 0x1 for an empty-state change, 0x4 for beatDetail, 0x8 for artists, 0x10 for
     * isPLaying and 0x20 for a full invalidation. Bits 0x40 and above are only set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentBeatJamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBeatJamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the empty-state binding. Following the parent's parameter
        // order, slot 1 is title, 2 createdBy, 3 noOfJams and 4 play.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.zalmerio.wejammin.databinding.LayoutNoJamBeatsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.createdBy.setTag(null);
        // Lets changes in the empty-state binding reach onFieldChange with local id 0.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOfJams.setTag(null);
        this.play.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The initial invalidateAll sets 0x20, which passes the 0x24, 0x28 and 0x30 tests, so the
        // first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops the earlier bits; 0x20 alone is enough because
                // every block test includes it.
                mDirtyFlags = 0x20L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the nested empty-state binding has pending work, even when this binding
        // has no bits set.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54, 5, 3 and 41 go to the four setters, and any other id returns false. The value
        // must match the setter's type or the cast throws.
        if (54 == variableId) {
            setList((com.zalmerio.wejammin.mvvm.res.ResultsItems) variable);
        }
        else if (5 == variableId) {
            setBeatDetail((com.zalmerio.wejammin.mvvm.res.BeatDetails) variable);
        }
        else if (3 == variableId) {
            setArtists((com.zalmerio.wejammin.mvvm.res.Metadata) variable);
        }
        else if (41 == variableId) {
            setIsPLaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable ResultsItems list) {
        // Only stores the value: executeBindings never reads mList, so no dirty bit is set and no
        // rebind is requested.
        this.mList = list;
    }

    @Override
    public void setBeatDetail(@Nullable BeatDetails beatDetail) {
        this.mBeatDetail = beatDetail;
        synchronized(this) {
            // 0x4 selects the title and jam-count updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setArtists(@Nullable Metadata artists) {
        this.mArtists = artists;
        synchronized(this) {
            // 0x8 selects the createdBy update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsPLaying(@Nullable Boolean isPLaying) {
        this.mIsPLaying = isPLaying;
        synchronized(this) {
            // 0x10 selects the play icon update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included empty-state binding so both observe with the same
        // lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((com.zalmerio.wejammin.databinding.LayoutNoJamBeatsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.zalmerio.wejammin.databinding.LayoutNoJamBeatsBinding EmptyState, int fieldId) {
        // Field id 0 means the whole empty-state binding changed. This sets 0x1, which matches
        // none of the view masks and so only forces a pass that ends in
        // executeBindingsOn(emptyState).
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
        // Copies and clears the flags under the lock, so changes made during this pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeatDetails beatDetail = mBeatDetail;
        Metadata artists = mArtists;
        java.lang.Boolean isPLaying = mIsPLaying;
        java.lang.Integer beatDetailNoOfJams = null;
        boolean beatDetailNameNull = false;
        java.lang.String beatDetailNoOfJamsToStringAllJams = null;
        boolean beatDetailNoOfJamsNull = false;
        boolean artistsArtistNull = false;
        java.lang.String beatDetailName = null;
        java.lang.String artistsArtistNullArtistsArtist = null;
        boolean safeUnboxIsPLaying = false;
        Drawable safeUnboxIsPLayingIcPauseIcPlayHome = null;
        java.lang.String beatDetailNameNullBeatDetailName = null;

        // Runs when beatDetail changed or everything was invalidated; a null beatDetail leaves
        // both the name and the count null.
        if ((dirtyFlags & 0x24L) != 0) {


            if (beatDetail != null) {
                // read beatDetail.noOfJams
                beatDetailNoOfJams = beatDetail.getNoOfJams();
                // read beatDetail.name
                beatDetailName = beatDetail.getName();
            }


            // read beatDetail.noOfJams == null
            beatDetailNoOfJamsNull = (beatDetailNoOfJams) == (null);
            // read beatDetail.name == null
            beatDetailNameNull = (beatDetailName) == (null);
            // Records the count branch: 0x1000 when a count exists, which is tested below so the
            // jams text is only built in that case.
            if((dirtyFlags & 0x24L) != 0) {
                if(beatDetailNoOfJamsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x80 or 0x40 records the name branch; neither bit is read afterwards.
            if((dirtyFlags & 0x24L) != 0) {
                if(beatDetailNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // artistsArtistNullArtistsArtist first holds the raw artist and is overwritten with the
        // display text further down.
        if ((dirtyFlags & 0x28L) != 0) {



                if (artists != null) {
                    // read artists.artist
                    artistsArtistNullArtistsArtist = artists.getArtist();
                }


                // read artists.artist == null
                artistsArtistNull = (artistsArtistNullArtistsArtist) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(artistsArtistNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // safeUnbox turns a null isPLaying into false, so a missing flag shows the play icon.
        if ((dirtyFlags & 0x30L) != 0) {



                // read ViewDataBinding.safeUnbox(isPLaying)
                safeUnboxIsPLaying = androidx.databinding.ViewDataBinding.safeUnbox(isPLaying);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxIsPLaying) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(isPLaying) ? @drawable/ic_pause : @drawable/ic_play_home
                safeUnboxIsPLayingIcPauseIcPlayHome = AppCompatResources.getDrawable(play.getContext(), ((safeUnboxIsPLaying) ? (R.drawable.ic_pause) : (R.drawable.ic_play_home)));
        }
        // Example: a null name gives an empty title instead of null.
        if ((dirtyFlags & 0x24L) != 0) {

            // read beatDetail.name == null ? "" : beatDetail.name
            beatDetailNameNullBeatDetailName = ((beatDetailNameNull) ? ("") : (beatDetailName));
        }
        // Example: noOfJams 3 gives "3 Jams". This must run before the later 0x24 block, which
        // keeps this text or replaces it with "" when the count is null.
        if ((dirtyFlags & 0x1000L) != 0) {

            // read beatDetail.noOfJams.toString() + " Jams"
            beatDetailNoOfJamsToStringAllJams = ((beatDetailNoOfJams != null) ? (beatDetailNoOfJams.toString()) : (null)) + " Jams";
        }
        // A null artists object or a null artist becomes "".
        if ((dirtyFlags & 0x28L) != 0) {

            // read artists.artist == null ? "" : artists.artist
            artistsArtistNullArtistsArtist = ((artistsArtistNull) ? ("") : (artistsArtistNullArtistsArtist));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // read beatDetail.noOfJams == null ? "" : beatDetail.noOfJams.toString() + " Jams"
            beatDetailNoOfJamsToStringAllJams = ((beatDetailNoOfJamsNull) ? ("") : (beatDetailNoOfJamsToStringAllJams));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, safeUnboxIsPLayingIcPauseIcPlayHome);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfJams, beatDetailNoOfJamsToStringAllJams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beatDetailNameNullBeatDetailName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, artistsArtistNullArtistsArtist);
        }
        // The empty-state binding is flushed on every pass, whatever bits were set.
        executeBindingsOn(emptyState);
    }

}
