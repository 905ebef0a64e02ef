/*
 * Binds the filters screen layout to its views and keeps one text view, filterTitle, in step with
 * a title string. The constructor maps the inflated tree into an array by binding index and hands
 * the views to the parent class. It then attaches the included empty-filters binding when that
 * view is present and marks everything dirty. setTitle records the string, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the object's lock and
 * pushes the title into filterTitle.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 1 to 3 are not listed here, so
        // mapBindings locates them through their layout tags. The 18 slots passed to mapBindings
        // must exceed the highest index used, 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_view, 4);
        sViewsWithIds.put(R.id.leftGuide, 5);
        sViewsWithIds.put(R.id.rightGuide, 6);
        sViewsWithIds.put(R.id.fx, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.filters_layout, 10);
        sViewsWithIds.put(R.id.filtercard, 11);
        sViewsWithIds.put(R.id.main_filters, 12);
        sViewsWithIds.put(R.id.videoTrimmerlayout, 13);
        sViewsWithIds.put(R.id.studioPlayer, 14);
        sViewsWithIds.put(R.id.videoTrimmer, 15);
        sViewsWithIds.put(R.id.play, 16);
        sViewsWithIds.put(R.id.audioTrimmerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 3 was not found in the tree; otherwise it wraps that view through
     * EmptyFiltersBinding.bind.
     */
    @Nullable
    private final com.zalmerio.wejammin.databinding.EmptyFiltersBinding mboundView2;

    public FragmentFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pro.audiotrimmer.AudioTrimmerView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zalmerio.wejammin.utiils.NonSwipeableViewPager) bindings[2]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[14]
            , (idv.luchafang.videotrimmer.VideoTrimmerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tag this view carried so mapBindings could locate it; the root and
        // simpleViewSwitcher get the same treatment below.
        this.filterTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = bindings[3] != null ? com.zalmerio.wejammin.databinding.EmptyFiltersBinding.bind((android.view.View) bindings[3]) : null;
        this.simpleViewSwitcher.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes the title even if setTitle
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id that setTitle passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing. A non-String value for 75 throws ClassCastException at the
        // cast.
        if (75 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; the OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setter uses means a setTitle that lands
        // after this point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x3 covers both bits. For example, after setTitle alone dirty is 0x1, and 0x1 & 0x3 =
        // 0x1, so the text is written. A null title is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local fields, so no observable is ever registered and there
        // is no change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/

}
