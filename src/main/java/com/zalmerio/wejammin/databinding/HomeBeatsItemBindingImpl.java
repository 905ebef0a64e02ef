/*
 * Keeps one beat row in sync with three inputs: the artist metadata, the beat list item and a
 * playing flag. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the inputs whose bits are
 * set, and pushes the derived text and drawable into the matching views. Null inputs or null
 * fields show as empty text, and invalidateAll forces every view to refresh.
 */
package com.zalmerio.wejammin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.Metadata;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public class HomeBeatsItemBindingImpl extends HomeBeatsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to their slot in the bindings array; the remaining slots 0 to 4 hold the
        // views the constructor later untags, giving seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        // image_card and cover carry no bound values but are still captured, as slots 5 and 6.
        sViewsWithIds.put(R.id.image_card, 5);
        sViewsWithIds.put(R.id.cover, 6);
    }

    public HomeBeatsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven views into an array indexed by the slot numbers above, before the
        // private constructor casts them and hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeBeatsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's argument order, so slots are picked out of
        // order: cover comes from slot 6 and root from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views that were located by tag, now that they are held in fields.
        this.createdBy.setTag(null);
        this.noOfJams.setTag(null);
        this.play.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the initial null inputs as empty text
        // with the play icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it overlaps every mask tested in
                // executeBindings (0x9, 0xa, 0xc), so all three view groups are rewritten, and
                // assigning instead of OR-ing drops pending bits that this refresh already covers.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id; the ids match those each setter reports to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setArtist((com.zalmerio.wejammin.mvvm.res.Metadata) variable);
        }
        else if (54 == variableId) {
            setList((com.zalmerio.wejammin.mvvm.res.ResultsItems) variable);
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
    public void setArtist(@Nullable com.zalmerio.wejammin.mvvm.res.Metadata Artist) {
        // Bit 0x1 marks the artist as changed; only the creator text depends on it, through mask
        // 0x9.
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable com.zalmerio.wejammin.mvvm.res.ResultsItems List) {
        // Bit 0x2 marks the list item, which feeds both the title and the jam count, through mask
        // 0xa.
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsPLaying(@Nullable java.lang.Boolean IsPLaying) {
        // Bit 0x4 marks the playing flag, which only selects the play button drawable, through
        // mask 0xc.
        this.mIsPLaying = IsPLaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter that runs during this
        // bind leaves its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Metadata mArtist = this.mArtist;
        ResultsItems mList = this.mList;
        java.lang.Boolean mIsPLaying = this.mIsPLaying;
        java.lang.String artistName = null;
        boolean artistNameIsNull = false;
        java.lang.String listName = null;
        java.lang.Integer listBeatCount = null;
        boolean listNameIsNull = false;
        boolean listBeatCountIsNull = false;
        boolean playing = false;
        Drawable playDrawable = null;
        java.lang.String beatCountJams = null;
        java.lang.String createdByText = null;
        java.lang.String titleText = null;
        java.lang.String noOfJamsText = null;

        // Mask 0x9 is the artist bit or a full refresh. Example: after setArtist alone the flags
        // are 0x1, so this block runs, 0x1 & 0xa and 0x1 & 0xc are both 0, and only createdBy is
        // rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
                if (mArtist != null) {
                    // read Artist.artist
                    artistName = mArtist.getArtist();
                }
                artistNameIsNull = artistName == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(artistNameIsNull) {
                        // Bits 0x100 and up record the outcome of each null test for the branches
                        // below; they live only in the local copy and are never stored back.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null list leaves both the name and the beat count null, so the title and the count
        // both become empty.
        if ((dirtyFlags & 0xaL) != 0) {
                if (mList != null) {
                    // read List.beatCount and List.name
                    listBeatCount = mList.getBeatCount();
                    listName = mList.getName();
                }
                listBeatCountIsNull = listBeatCount == null;
                listNameIsNull = listName == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(listBeatCountIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(listNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag shows the play icon rather
        // than the pause icon.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isPLaying)
                playing = ViewDataBinding.safeUnbox(mIsPLaying);
            if((dirtyFlags & 0xcL) != 0) {
                if(playing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(isPLaying) ? @drawable/ic_pause : @drawable/ic_play_home
                playDrawable = AppCompatResources.getDrawable(play.getContext(), playing ? R.drawable.ic_pause : R.drawable.ic_play_home);
        }
        // Bit 0x400 is set only when the beat count is non-null, so the label is built only then;
        // for example, a count of 12 gives "12 Jams".
        if ((dirtyFlags & 0x400L) != 0) {
                // read List.beatCount.toString() + " Jams"
                beatCountJams = (listBeatCount != null ? listBeatCount.toString() : null) + " Jams";
        }
        // When the count is null, noOfJamsText becomes empty and beatCountJams is never read.
        if ((dirtyFlags & 0xaL) != 0) {
                // read List.name == null ? empty : List.name
                titleText = listNameIsNull ? "" : listName;
                // read List.beatCount == null ? empty : List.beatCount.toString() + " Jams"
                noOfJamsText = listBeatCountIsNull ? "" : beatCountJams;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read Artist.artist == null ? empty : Artist.artist
                createdByText = artistNameIsNull ? "" : artistName;

            // Views are written only for groups whose mask matched, so unrelated views keep their
            // current content.
            TextViewBindingAdapter.setText(this.createdBy, createdByText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.noOfJams, noOfJamsText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable is set only when the flag changed or a full refresh ran, so text-only
            // updates do not reload it.
            ImageViewBindingAdapter.setImageDrawable(this.play, playDrawable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
