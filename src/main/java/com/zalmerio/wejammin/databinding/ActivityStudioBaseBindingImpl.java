/*
 * Maps the inflated studio layout's views into the base class fields. It keeps their visibility,
 * text and colour in step with the viewModels and listSize variables and with two LiveData values
 * read from the view model. Every change ORs a bit into mDirtyFlags and requests a rebind, whether
 * it is a setter call, a LiveData emission or invalidateAll. executeBindings later takes and
 * clears those bits in one locked step and updates only the views whose inputs are marked. The
 * included seekbar binding is invalidated, given the lifecycle owner and executed alongside this
 * one.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class ActivityStudioBaseBindingImpl extends ActivityStudioBaseBinding {

    /**
     * Include table sized for all 39 binding slots. mapBindings consults it to create nested
     * bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Slot 1, the ConstraintLayout kept as mboundView1, contains item_audio_seekbar. Its
        // binding lands in slot 12, which the private constructor casts to ItemAudioSeekbarBinding
        // for seekbarLayout.
        sIncludes.setIncludes(1, 
            new String[] {"item_audio_seekbar"},
            new int[] {12},
            new int[] {R.layout.item_audio_seekbar});
        // Maps view ids to slots 13 through 38 for views that only need a reference. Slots 0 to 11
        // are located by mapBindings through the layout's binding tags, which the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.cancel, 14);
        sViewsWithIds.put(R.id.edit_profile_text, 15);
        sViewsWithIds.put(R.id.save_changes, 16);
        sViewsWithIds.put(R.id.audio_list_layout, 17);
        sViewsWithIds.put(R.id.studio_panel, 18);
        sViewsWithIds.put(R.id.tempo_title, 19);
        sViewsWithIds.put(R.id.tempo, 20);
        sViewsWithIds.put(R.id.time_title, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.pre_record_layout, 23);
        sViewsWithIds.put(R.id.pre_record, 24);
        sViewsWithIds.put(R.id.settings, 25);
        sViewsWithIds.put(R.id.record_layout, 26);
        sViewsWithIds.put(R.id.video, 27);
        sViewsWithIds.put(R.id.audio, 28);
        sViewsWithIds.put(R.id.mono, 29);
        sViewsWithIds.put(R.id.stop_record_audio, 30);
        sViewsWithIds.put(R.id.record, 31);
        sViewsWithIds.put(R.id.intro, 32);
        sViewsWithIds.put(R.id.videoPreview, 33);
        sViewsWithIds.put(R.id.fragment_layout, 34);
        sViewsWithIds.put(R.id.filters_frame, 35);
        sViewsWithIds.put(R.id.previewlayout, 36);
        sViewsWithIds.put(R.id.tv_timer, 37);
        sViewsWithIds.put(R.id.filterHeadTab, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root and slot 1 is the container of the included seekbar. Both are held so
     * that their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Builds the 39-entry bindings array from the root view, then passes it to the private
     * constructor so the super call can take the views as arguments.
     */
    public ActivityStudioBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityStudioBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources, matching localFieldId cases 0 to 2 in
        // onFieldChange. Each cast picks a field's view by slot; for example, arrow comes from
        // slot 9 and seekbarLayout from slot 12.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[36]
            , (com.zalmerio.wejammin.utiils.anim.RecordProgressView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (com.zalmerio.wejammin.databinding.ItemAudioSeekbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.zalmerio.wejammin.ui.multilayerStudio.chronometer.PausableChronometer) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            );
        // Clears the tags that mapBindings used to find slots 0 to 11, leaving those views with no
        // tag.
        this.arrow.setTag(null);
        this.arrow2.setTag(null);
        this.audiosList.setTag(null);
        this.importFile.setTag(null);
        this.introTitle.setTag(null);
        this.introTitle2.setTag(null);
        this.jamTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.musicBg.setTag(null);
        // Registers seekbarLayout as contained in this binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.seekbarLayout);
        this.subtitle.setTag(null);
        this.subtitle1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set, so every view group is
        // written once, including the fixed subtitle texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask of executeBindings, so it already
                // covers any pending lower bits. It also replaces the all-ones starting value
                // during construction. The bits are 0x1 seekbar, 0x2 audio-list LiveData, 0x4
                // jamtype LiveData, 0x8 viewModels, 0x10 listSize and 0x20 full refresh.
                mDirtyFlags = 0x20L;
        }
        // Marks the nested seekbar binding as well, so both refresh on the same pass.
        seekbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the nested seekbar binding has unapplied changes
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seekbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 and 55 are the same ids this class passes to notifyPropertyChanged for viewModels and
        // listSize. Any other id returns false and changes nothing. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (80 == variableId) {
            setViewModels((com.zalmerio.wejammin.mvvm.Viewmodels) variable);
        }
        else if (55 == variableId) {
            setListSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.zalmerio.wejammin.mvvm.Viewmodels ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 is in both mask 0x2a and mask 0x2c, so a new view model refreshes the
            // audio-list visibilities and the jam title. It also re-registers both LiveData slots
            // on the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setListSize(@Nullable java.lang.Integer ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            // Bit 0x10 is in only mask 0x30, so a new size touches only the visibilities driven by
            // list size.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included seekbar binding, so both observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seekbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot its source was registered in: 0 is the included seekbar, 1 is
     * the audioListItem LiveData, and 2 is the jamtype LiveData. Returning true lets the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeekbarLayout((com.zalmerio.wejammin.databinding.ItemAudioSeekbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelsAudioListItem((androidx.lifecycle.MutableLiveData<java.util.List<com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelsJamtype((androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.JamType>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask of executeBindings, so a pass caused only by this change just re-runs
     * the nested binding.
     */
    private boolean onChangeSeekbarLayout(com.zalmerio.wejammin.databinding.ItemAudioSeekbarBinding SeekbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new audio list value sets 0x2, which mask 0x2a picks up to recompute the visibility of
     * arrow, audiosList and introTitle.
     */
    private boolean onChangeViewModelsAudioListItem(androidx.lifecycle.MutableLiveData<java.util.List<com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem>> ViewModelsAudioListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new jam type sets 0x4, which mask 0x2c picks up to rewrite the text and colour of
     * jamTitle.
     */
    private boolean onChangeViewModelsJamtype(androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.JamType> ViewModelsJamtype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under one lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer listSize = mListSize;
        java.util.List<com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem> viewModelsAudioListItemGetValue = null;
        com.zalmerio.wejammin.mvvm.Viewmodels viewModels = mViewModels;
        boolean listSizeGreaterThan1 = false;
        boolean listSizeGreaterThan0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem>> viewModelsAudioListItem = null;
        boolean listSizeEquals0 = false;
        boolean viewModelsAudioListItemValueSizeJavaLangIntegerZero = false;
        boolean listSizeNot0 = false;
        androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.JamType> viewModelsJamtype = null;
        java.lang.String viewModelsJamtypeValueName = null;
        com.zalmerio.audioapp.mvvm.JamType viewModelsJamtypeGetValue = null;
        int viewModelsJamtypeValueColor = 0;
        int viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewGONEViewVISIBLE = 0;
        int viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewVISIBLEViewGONE = 0;

        // 0x2e covers every input that needs the view model: full refresh, viewModels, and either
        // LiveData.
        if ((dirtyFlags & 0x2eL) != 0) {


            // Runs for bit 0x20, 0x8 or 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModels != null) {
                        // read viewModels.audioListItem
                        viewModelsAudioListItem = viewModels.getAudioListItem();
                    }
                    // Re-points observer slot 1 at the LiveData the current view model holds, so
                    // its later emissions reach onFieldChange. With no view model, null is passed.
                    updateLiveDataRegistration(1, viewModelsAudioListItem);


                    if (viewModelsAudioListItem != null) {
                        // read viewModels.audioListItem.getValue()
                        viewModelsAudioListItemGetValue = viewModelsAudioListItem.getValue();
                    }


                    // A null view model, LiveData or list counts as size 0. For example, 3 items
                    // gives true, so arrow and introTitle become GONE and audiosList VISIBLE. An
                    // empty or null list gives the reverse.
                    viewModelsAudioListItemValueSizeJavaLangIntegerZero = ((viewModelsAudioListItemGetValue != null) ? viewModelsAudioListItemGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelsAudioListItemValueSizeJavaLangIntegerZero) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (viewModels.audioListItem.getValue().size()) > (0) ? View.GONE : View.VISIBLE
                    viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewGONEViewVISIBLE = ((viewModelsAudioListItemValueSizeJavaLangIntegerZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModels.audioListItem.getValue().size()) > (0) ? View.VISIBLE : View.GONE
                    viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewVISIBLEViewGONE = ((viewModelsAudioListItemValueSizeJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for bit 0x20, 0x8 or 0x4, and registers slot 2 on the jamtype LiveData the same
            // way.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModels != null) {
                        // read viewModels.jamtype
                        viewModelsJamtype = viewModels.getJamtype();
                    }
                    updateLiveDataRegistration(2, viewModelsJamtype);


                    if (viewModelsJamtype != null) {
                        // read viewModels.jamtype.getValue()
                        viewModelsJamtypeGetValue = viewModelsJamtype.getValue();
                    }



                    // With no view model, LiveData or value, the name stays null and the colour
                    // stays 0. jamTitle then gets no text and the ARGB colour 0, which is fully
                    // transparent.
                    if (viewModelsJamtypeGetValue != null) {
                        // read viewModels.jamtype.getValue().getName()
                        viewModelsJamtypeValueName = viewModelsJamtypeGetValue.getName();
                        // read viewModels.jamtype.getValue().getColor()
                        viewModelsJamtypeValueColor = viewModelsJamtypeGetValue.getColor();
                    }
            }
        }

        // These defaults are never applied to views, because the block that writes them is guarded
        // by the same 0x30 mask as the block that computes them.
        int listSizeSafeUnbox = 0;
        int listSizeNot0Ctl = 0;
        int listSizeEquals0CtlViewVISIBLEViewGONE = 0;
        int listSizeEquals1CtlViewVISIBLEViewGONE = 0;
        boolean listSizeEquals1 = false;
        int listSizeGt1CtlViewVISIBLEViewGONE = 0;
        int listSizeGt0CtlViewGONEViewVISIBLE = 0;
        boolean listSizeNot0LessThan2 = false;
        int listSizeNot0LessThan2CtlViewVISIBLEViewGONE = 0;
        // Runs for bit 0x20 or 0x10, and safeUnbox turns a null listSize into 0. At 0, importFile,
        // musicBg and subtitle show. At 1, subtitle1 shows and those three hide. At 2, the
        // seekbar, arrow2 and introTitle2 show. At 3 or more, the seekbar stays visible but
        // arrow2, introTitle2 and subtitle1 hide. A negative size shows musicBg and subtitle but
        // hides importFile.
        if ((dirtyFlags & 0x30L) != 0) {


            // read listSize
            listSizeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(listSize);
        // read (listSize) > (0)
        listSizeGreaterThan0 = (listSizeSafeUnbox) > (0);
        // read (listSize) > (1)
        listSizeGreaterThan1 = (listSizeSafeUnbox) > (1);
        // read (listSize) == (2)
        listSizeEquals1 = (listSizeSafeUnbox) == (2);
        // read (listSize) == (0)
        listSizeEquals0 = (listSizeSafeUnbox) == (0);
        // read (listSize) >= (1)
        listSizeNot0 = (listSizeSafeUnbox) >= (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeGreaterThan0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeGreaterThan1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeEquals1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeNot0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read listSize == 0 ? View.VISIBLE : View.GONE
            listSizeEquals0CtlViewVISIBLEViewGONE = ((listSizeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read listSize > 0 ? View.GONE : View.VISIBLE
            listSizeGt0CtlViewGONEViewVISIBLE = ((listSizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read listSize > 1 ? View.VISIBLE : View.GONE
            listSizeGt1CtlViewVISIBLEViewGONE = ((listSizeGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read listSize == 2 ? View.VISIBLE : View.GONE
            listSizeEquals1CtlViewVISIBLEViewGONE = ((listSizeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read listSize >= 1 ? View.GONE : View.VISIBLE
            listSizeNot0Ctl = ((listSizeNot0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read listSize >= 1 && listSize < 2
            listSizeNot0LessThan2 = ((listSizeNot0) ? ((listSizeSafeUnbox) < (2)) : (false));
            // True only for exactly 1, since the size is an int, which makes subtitle1 the line
            // shown for a single item.
            if((dirtyFlags & 0x30L) != 0) {
                if(listSizeNot0LessThan2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read (listSize >= 1 && listSize < 2) ? View.VISIBLE : View.GONE
            listSizeNot0LessThan2CtlViewVISIBLEViewGONE = ((listSizeNot0LessThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // arrow and introTitle always take the opposite visibility of audiosList.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.arrow.setVisibility(viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewGONEViewVISIBLE);
            this.audiosList.setVisibility(viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewVISIBLEViewGONE);
            this.introTitle.setVisibility(viewModelsAudioListItemValueSizeJavaLangIntegerZeroViewGONEViewVISIBLE);
        }
        // Text and colour come from the same JamType value, so they always change together.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jamTitle, viewModelsJamtypeValueName);
            this.jamTitle.setTextColor(viewModelsJamtypeValueColor);
        }
        // The seekbar is toggled through its included binding's root view, not through a field of
        // this class.
        if ((dirtyFlags & 0x30L) != 0) {

            this.arrow2.setVisibility(listSizeEquals1CtlViewVISIBLEViewGONE);
            this.importFile.setVisibility(listSizeEquals0CtlViewVISIBLEViewGONE);
            this.introTitle2.setVisibility(listSizeEquals1CtlViewVISIBLEViewGONE);
            this.musicBg.setVisibility(listSizeGt0CtlViewGONEViewVISIBLE);
            this.seekbarLayout.getRoot().setVisibility(listSizeGt1CtlViewVISIBLEViewGONE);
            this.subtitle.setVisibility(listSizeNot0Ctl);
            this.subtitle1.setVisibility(listSizeNot0LessThan2CtlViewVISIBLEViewGONE);
        }
        // Only a full refresh writes the fixed subtitle strings. They are set at construction and
        // after invalidateAll, not on each size change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, this.subtitle.getResources().getString(R.string.tap_record_to_add_more_layers));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle1, this.subtitle1.getResources().getString(R.string.tap_record_to_add_more_layers1));
        }
        // Executes any pending work of the included seekbar binding on every pass, after this
        // binding's own views are updated.
        executeBindingsOn(seekbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
