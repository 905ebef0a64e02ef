/*
 * Fills the watch screen's views from four nullable inputs. Beat details drive the beat-name label
 * and whether it is clickable, the jammer drives the name, and the filter string drives the filter
 * label. The results item drives the caption text, the caption visibility and the like count. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and recomputes only the views whose input bit or
 * invalidate-all bit is set, putting fallback text in place of missing values.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmerio.wejammin.R;

public class FragmentWatchContainerBindingImpl extends FragmentWatchContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no bound values; they fill slots 6 to 20, after the root at 0
        // and the five bound text views at 1 to 5, which gives the 21 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.imgplay, 8);
        sViewsWithIds.put(R.id.thumbnail, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.guideLeft, 11);
        sViewsWithIds.put(R.id.guideRight, 12);
        sViewsWithIds.put(R.id.beats_cover, 13);
        sViewsWithIds.put(R.id.imgComments, 14);
        sViewsWithIds.put(R.id.tvComments, 15);
        sViewsWithIds.put(R.id.imgMoreMenu, 16);
        sViewsWithIds.put(R.id.userProfile, 17);
        sViewsWithIds.put(R.id.imgProfile, 18);
        sViewsWithIds.put(R.id.imgClap, 19);
        sViewsWithIds.put(R.id.iconFilter, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    // 0x1: beatDetails, 0x2: jammerList, 0x4: filters, 0x8: list, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentWatchContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentWatchContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
                , (com.zalmerio.wejammin.utiils.readmore.ReadMoreTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (com.zalmerio.wejammin.utiils.clapfab.ClapFAB) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[7]
                );
        // Tags are cleared only on slots 0 to 5, the views that receive values in executeBindings.
        this.caption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBeatName.setTag(null);
        this.tvLikes.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // 0x10 is part of every mask in executeBindings, so the first pass writes all bound views
        // even while all four inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true after any setter or invalidateAll until executeBindings zeroes the bits.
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
        // The ids 6, 51, 22 and 54 match those each setter passes to notifyPropertyChanged; a
        // matching id with a value of the wrong type fails the cast with ClassCastException, and
        // an unknown id returns false.
        if (6 == variableId) {
            setBeatDetails((com.zalmerio.wejammin.ui.watch.data.BeatDetailsItem) variable);
        }
        else if (51 == variableId) {
            setJammerList((com.zalmerio.wejammin.ui.watch.data.Jammer) variable);
        }
        else if (22 == variableId) {
            setFilters((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setList((com.zalmerio.wejammin.ui.watch.data.ResultsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeatDetails(@Nullable com.zalmerio.wejammin.ui.watch.data.BeatDetailsItem BeatDetails) {
        // The field is written before the bit is set under the lock, so a pass that takes the bit
        // under the same lock also sees the new value.
        this.mBeatDetails = BeatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setJammerList(@Nullable com.zalmerio.wejammin.ui.watch.data.Jammer JammerList) {
        this.mJammerList = JammerList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFilters(@Nullable java.lang.String Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable com.zalmerio.wejammin.ui.watch.data.ResultsItem List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because none of the four inputs is observed for inner changes; only the
        // setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter called during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmerio.wejammin.ui.watch.data.BeatDetailsItem beatDetails = mBeatDetails;
        com.zalmerio.wejammin.ui.watch.data.Jammer jammerList = mJammerList;
        java.lang.String filters = mFilters;
        com.zalmerio.wejammin.ui.watch.data.ResultsItem list = mList;
        boolean beatDetailsNotNull = false;
        boolean jammerListNotNull = false;
        boolean filtersNotNull = false;
        boolean listNotNull = false;
        java.lang.String listCaption = null;
        boolean listCaptionNotNull = false;
        java.lang.String listCaptionString = null;
        boolean listCaptionNotEmpty = false;
        int captionVisibility = 0;
        java.lang.String filtersText = null;
        java.lang.String captionText = null;
        java.lang.String beatDetailsUsername = null;
        java.lang.String beatDetailsName = null;
        java.lang.String beatDetailsLabel = null;
        java.lang.String jammerListUserName = null;
        java.lang.Integer listLikes = null;
        java.lang.String listLikesString = null;
        java.lang.String likesText = null;
        java.lang.String jammerNameText = null;
        java.lang.String beatNameText = null;

        // Each mask pairs one input bit with 0x10, so 0x11 means beat details changed or
        // everything was invalidated. Bits from 0x20 upward exist only in this local copy and
        // record which side of a null check was taken, so later blocks test a bit instead of
        // checking the input again.
        if ((dirtyFlags & 0x11L) != 0) {
                // read beatDetails != null
                beatDetailsNotNull = beatDetails != null;
            if((dirtyFlags & 0x11L) != 0) {
                if(beatDetailsNotNull) {
                        // 0x10000 records that beat details exist and gates building the label
                        // below.
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read jammerList != null
                jammerListNotNull = jammerList != null;
            if((dirtyFlags & 0x12L) != 0) {
                if(jammerListNotNull) {
                        // 0x4000 gates reading the user name from the jammer.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read filters != null
                filtersNotNull = filters != null;
            if((dirtyFlags & 0x14L) != 0) {
                if(filtersNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read list != null
                listNotNull = list != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(listNotNull) {
                        // 0x100 gates reading the like count.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // The caption chain runs whenever the list bit or 0x10 is set, even for a null
                // list, which then leaves the caption null.
                if (list != null) {
                    // read list.getCaption()
                    listCaption = list.getCaption();
                }
                listCaptionNotNull = listCaption != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(listCaptionNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (listCaption != null) {
                    listCaptionString = listCaption.toString();
                }
                // read (list.getCaption()).length() > 0
                listCaptionNotEmpty = ((listCaptionString != null) ? listCaptionString.length() : 0) > 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(listCaptionNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                captionVisibility = listCaptionNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null filter shows as "Original".
                filtersText = filtersNotNull ? filters : "Original";
        }
        if ((dirtyFlags & 0x18L) != 0) {
                captionText = listCaptionNotNull ? listCaption : "";
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (beatDetails != null) {
                    // read beatDetails.getUsername()
                    beatDetailsUsername = beatDetails.getUsername();
                    // read beatDetails.getName()
                    beatDetailsName = beatDetails.getName();
                }
                // With username dj and name Loop this gives "@dj | Loop".
                beatDetailsLabel = "@" + beatDetailsUsername + " | " + beatDetailsName;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (jammerList != null) {
                    // read jammerList.getUserName()
                    jammerListUserName = jammerList.getUserName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (list != null) {
                    // read list.getLikes()
                    listLikes = list.getLikes();
                }
                // A list without a like count leaves listLikesString null.
                if (listLikes != null) {
                    listLikesString = listLikes.toString();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null list shows empty likes; a list whose like count is null passes null to
                // setText.
                likesText = listNotNull ? listLikesString : "";
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A missing jammer shows an empty name; a jammer whose user name is null passes
                // null.
                jammerNameText = jammerListNotNull ? jammerListUserName : "";
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Without beat details the label becomes a fixed notice instead of the built text.
                beatNameText = beatDetailsNotNull ? beatDetailsLabel : "This beat is no longer available";
        }

        // Caption text, caption visibility and likes all depend only on the list, so they share
        // the 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.caption, captionText);
            this.caption.setVisibility(captionVisibility);
            TextViewBindingAdapter.setText(this.tvLikes, likesText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, filtersText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The label's clickable state follows whether beat details exist, so it is false while
            // the fallback notice shows.
            this.tvBeatName.setClickable(beatDetailsNotNull);
            TextViewBindingAdapter.setText(this.tvBeatName, beatNameText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, jammerNameText);
        }
    }
}
