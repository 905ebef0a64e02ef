/*
 * Binds one beat row's data to its views. Seven setters each store a value, mark a dirty bit and
 * request a rebind. executeBindings later reads the stored values, derives visibilities, colors, a
 * drawable and strings, and pushes only the parts whose bits are set. Each variable owns one low
 * bit of mDirtyFlags (0x1 through 0x40), and bit 0x80 forces every section to run. Flag reads and
 * writes go through synchronized(this), so setters on one thread and a binding pass on another
 * agree on the pending changes. Null Booleans read as false, and null texts show as empty, except
 * the creator line.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class ItemBeatsBindingImpl extends ItemBeatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression, and mapBindings puts them in slots
        // 11 to 17. Slots 0 to 10 hold the views that get bound values. sIncludes is null because
        // this layout has no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowBg, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.edit, 13);
        sViewsWithIds.put(R.id.delete, 14);
        sViewsWithIds.put(R.id.image_card, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.view, 17);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x80, which still
     * makes the first pass bind every view. Bits 0x1 to 0x40 follow the flag mapping at the end of
     * the class.
     */
    private long mDirtyFlags = -1L;
    public ItemBeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest slot index 17, so bindings[0] through
        // bindings[17] are filled from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The casts must line up with the superclass constructor's parameter order, or a
        // field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tag on each view that receives bound values, before setRootTag tags the root
        // with this binding.
        this.bottomView.setTag(null);
        this.button.setTag(null);
        this.ivplay.setTag(null);
        this.moreMenu.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.rowFg.setTag(null);
        this.tvCreator.setTag(null);
        this.tvLength.setTag(null);
        this.tvNoOfUses.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so fixed values such as the JAM
        // label appear before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are replaced by the
                // full-rebind bit. Every section's mask (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0)
                // includes that bit, so one pass rebinds all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether a variable bit or the full-rebind bit, means
            // executeBindings has not yet taken the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by numeric id to its typed setter, and each id equals the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false and stores nothing. A
        // wrongly typed value for a known id throws ClassCastException.
        if (31 == variableId) {
            setIsDownloading((Boolean) variable);
        }
        else if (59 == variableId) {
            setMinutes((String) variable);
        }
        else if (28 == variableId) {
            setIsCurrentUser((Boolean) variable);
        }
        else if (41 == variableId) {
            setIsPLaying((Boolean) variable);
        }
        else if (2 == variableId) {
            setArtist((com.zalmerio.wejammin.mvvm.res.Metadata) variable);
        }
        else if (16 == variableId) {
            setDarkTheme((Boolean) variable);
        }
        else if (54 == variableId) {
            setList((com.zalmerio.wejammin.mvvm.res.ResultsItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDownloading(@Nullable Boolean IsDownloading) {
        // Every setter follows the same pattern: store the value, OR in its own bit under the
        // lock, notify listeners with its id, then schedule a rebind. Setting the same value again
        // still marks the bit and redoes that section.
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMinutes(@Nullable String Minutes) {
        this.mMinutes = Minutes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentUser(@Nullable Boolean IsCurrentUser) {
        this.mIsCurrentUser = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsPLaying(@Nullable Boolean IsPLaying) {
        this.mIsPLaying = IsPLaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable com.zalmerio.wejammin.mvvm.res.Metadata Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDarkTheme(@Nullable Boolean DarkTheme) {
        this.mDarkTheme = DarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable com.zalmerio.wejammin.mvvm.res.ResultsItems List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass sets a bit in the fresh mDirtyFlags and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDownloading = mIsDownloading;
        java.lang.String minutes = mMinutes;
        java.lang.Boolean isCurrentUser = mIsCurrentUser;
        java.lang.Boolean isPLaying = mIsPLaying;
        com.zalmerio.wejammin.mvvm.res.Metadata artist = mArtist;
        java.lang.Boolean darkTheme = mDarkTheme;
        com.zalmerio.wejammin.mvvm.res.ResultsItems list = mList;

        boolean notIsDownloading = false;
        int progressBarVisibility = 0;
        boolean minutesEqualsNull = false;
        java.lang.String minutesMin = null;
        java.lang.String tvLengthText = null;
        boolean notIsCurrentUser = false;
        int buttonVisibility = 0;
        int moreMenuVisibility = 0;
        boolean isPLayingUnboxed = false;
        android.graphics.drawable.Drawable ivplayDrawable = null;
        java.lang.String artistArtist = null;
        boolean artistArtistNull = false;
        boolean notDarkTheme = false;
        @androidx.annotation.ColorInt int rootBackgroundColor = 0;
        @androidx.annotation.ColorInt int tvTitleTextColor = 0;
        @androidx.annotation.ColorInt int rowFgBackgroundColor = 0;
        @androidx.annotation.ColorInt int bottomViewBackgroundColor = 0;
        java.lang.String listName = null;
        java.lang.Integer listBeatCount = null;
        boolean listNameNull = false;
        boolean listBeatCountNull = false;
        java.lang.String listBeatCountJams = null;

        // Runs for an isDownloading change or a full rebind. safeUnbox turns null into false, so a
        // null value hides the progress bar (GONE) and only true shows it.
        if ((dirtyFlags & 0x81L) != 0) {

                // read !isDownloading
                notIsDownloading = !androidx.databinding.ViewDataBinding.safeUnbox(isDownloading);
            if((dirtyFlags & 0x81L) != 0) {
                if(notIsDownloading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read !isDownloading ? View.GONE : View.VISIBLE
                progressBarVisibility = ((notIsDownloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Records whether minutes is null by setting 0x8000000 or 0x4000000 in the local copy. The
        // 0x4000000 bit later gates building the " Min" string, so that string is built only for a
        // non-null value.
        if ((dirtyFlags & 0x82L) != 0) {

                // read minutes == null
                minutesEqualsNull = (minutes) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(minutesEqualsNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Null or false isCurrentUser shows the JAM button and hides the more menu, and true does
        // the reverse, so exactly one of the two is visible.
        if ((dirtyFlags & 0x84L) != 0) {

                // read !isCurrentUser
                notIsCurrentUser = !androidx.databinding.ViewDataBinding.safeUnbox(isCurrentUser);
            if((dirtyFlags & 0x84L) != 0) {
                if(notIsCurrentUser) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read !isCurrentUser ? View.GONE : View.VISIBLE
                moreMenuVisibility = ((notIsCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !isCurrentUser ? View.VISIBLE : View.GONE
                buttonVisibility = ((notIsCurrentUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Resolves the icon through AppCompatResources with ivplay's own context. It picks pause
        // when isPLaying is true, and play when it is false or null.
        if ((dirtyFlags & 0x88L) != 0) {

                // read isPLaying
                isPLayingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPLaying);
            if((dirtyFlags & 0x88L) != 0) {
                if(isPLayingUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isPLaying ? @drawable/ic_pause_beats : @drawable/ic_play_beats
                ivplayDrawable = ((isPLayingUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivplay.getContext(), R.drawable.ic_pause_beats)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivplay.getContext(), R.drawable.ic_play_beats)));
        }
        // artist may be null, and then artistArtist stays null and counts as a missing name. The
        // choice based on this null check is applied later, in the 0x90 block after the other
        // strings are built.
        if ((dirtyFlags & 0x90L) != 0) {

                        if (artist != null) {
                            // read artist.artist
                            artistArtist = artist.getArtist();
                        }

                // read artist.artist == null
                artistArtistNull = (artistArtist) == (null);
            if((dirtyFlags & 0x90L) != 0) {
                if(artistArtistNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // One darkTheme value picks four colors at once, each resolved against the view it will
        // paint. Null counts as the light theme, which gives white backgrounds and the textPrimary
        // title color.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read !darkTheme
                notDarkTheme = !androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
            if((dirtyFlags & 0xa0L) != 0) {
                if(notDarkTheme) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read !darkTheme ? @color/white : @color/black
                rootBackgroundColor = ((notDarkTheme) ? (getColorFromResource(this.root, R.color.white)) : (getColorFromResource(this.root, R.color.black)));
                // read !darkTheme ? @color/textPrimary : @color/white_title
                tvTitleTextColor = ((notDarkTheme) ? (getColorFromResource(this.tvTitle, R.color.textPrimary)) : (getColorFromResource(this.tvTitle, R.color.white_title)));
                // read !darkTheme ? @color/white : @color/black
                rowFgBackgroundColor = ((notDarkTheme) ? (getColorFromResource(this.rowFg, R.color.white)) : (getColorFromResource(this.rowFg, R.color.black)));
                // read !darkTheme ? @color/view_bg : @color/dark_view_bg
                bottomViewBackgroundColor = ((notDarkTheme) ? (getColorFromResource(this.bottomView, R.color.view_bg)) : (getColorFromResource(this.bottomView, R.color.dark_view_bg)));
        }
        // name and beatCount are read once from list, and a null list leaves both null, so both
        // texts end up empty. The 0x100000 bit set below marks a non-null beatCount and gates the
        // string built after it.
        if ((dirtyFlags & 0xc0L) != 0) {

                        if (list != null) {
                            // read list.name
                            listName = list.getName();
                            // read list.beatCount
                            listBeatCount = list.getBeatCount();
                        }

                // read list.name == null
                listNameNull = (listName) == (null);
                // read list.beatCount == null
                listBeatCountNull = (listBeatCount) == (null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(listNameNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(listBeatCountNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Reached only when the 0x100000 bit was set above, that is when beatCount was non-null.
        // For example, a beatCount of 12 gives "12 Jams".
        if ((dirtyFlags & 0x100000L) != 0) {

                // read list.beatCount.toString() + " Jams"
                listBeatCountJams = ((listBeatCount != null) ? (listBeatCount.toString()) : (null)) + (" Jams");
        }
        // Built only for non-null minutes, so "null Min" never appears. For example, minutes "4"
        // gives "4 Min".
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read minutes + " Min"
                minutesMin = ((minutes) + (" Min"));
        }
        // Swaps in empty strings for missing values after the strings exist. This step must follow
        // the 0x100000 block, since it overwrites listBeatCountJams.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read list.name == null ? "" : list.name
                listName = ((listNameNull) ? ("") : (listName));
                // read list.beatCount == null ? "" : list.beatCount + " Jams"
                listBeatCountJams = ((listBeatCountNull) ? ("") : (listBeatCountJams));
        }
        // A missing artist name is replaced by a fixed literal, not an empty string, unlike the
        // other texts.
        if ((dirtyFlags & 0x90L) != 0) {

                // read artist.artist == null ? "wdwew" : artist.artist
                artistArtist = ((artistArtistNull) ? ("wdwew") : (artistArtist));
        }
        // Picks the final length text: null minutes gives "", otherwise the "N Min" string built
        // above.
        if ((dirtyFlags & 0x82L) != 0) {

                // read minutes == null ? "" : minutes + " Min"
                tvLengthText = ((minutesEqualsNull) ? ("") : (minutesMin));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // View updates come after all values are derived. Each update uses the same mask as
            // its derivation block, so a pass touches only the views whose inputs changed.
            // Converters turns each color into a drawable before it is set as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomView, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomViewBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowFg, androidx.databinding.adapters.Converters.convertColorToDrawable(rowFgBackgroundColor));
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The button label is constant and is set only on a full rebind, since no variable
            // feeds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, "JAM");
        }
        // Both visibilities come from one isCurrentUser read, so they always change together.
        if ((dirtyFlags & 0x84L) != 0) {

            this.button.setVisibility(buttonVisibility);
            this.moreMenu.setVisibility(moreMenuVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivplay, ivplayDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // tvCreator gets either the artist name or the fixed fallback from the 0x90 step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, artistArtist);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, tvLengthText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoOfUses, listBeatCountJams);
            // tvTitle gets its text here and its color in the darkTheme block, so list changes and
            // theme changes update it independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isDownloading
        flag 1 (0x2L): minutes
        flag 2 (0x4L): isCurrentUser
        flag 3 (0x8L): isPLaying
        flag 4 (0x10L): artist
        flag 5 (0x20L): darkTheme
        flag 6 (0x40L): list
        flag 7 (0x80L): null
    flag mapping end*/
}
