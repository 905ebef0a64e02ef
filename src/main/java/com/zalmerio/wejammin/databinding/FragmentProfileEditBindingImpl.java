/*
 * Fills the profile edit form from the view model's user LiveData and keeps the form in step with
 * it. setViewModel sets one dirty bit and requests a rebind. executeBindings then reads userModel,
 * registers it as observed field 2 so that later value changes come back through onFieldChange,
 * and writes bio, jamid and name. The two included edit-text bindings are invalidated, given the
 * lifecycle owner and run together with this one, and their hints and labels are set only on a
 * full refresh.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalmerio.wejammin.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. Slot 1, the content layout, holds two included
        // item_edit_text_nolabel layouts in slots 3 and 4, which the constructor passes on as name
        // and jamid.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
            sIncludes.setIncludes(1, 
            new String[] {"item_edit_text_nolabel", "item_edit_text_nolabel"},
            new int[] {3, 4},
            new int[] {com.zalmerio.wejammin.R.layout.item_edit_text_nolabel,
                com.zalmerio.wejammin.R.layout.item_edit_text_nolabel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.publish, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.profile_layout, 8);
        sViewsWithIds.put(R.id.user_card, 9);
        sViewsWithIds.put(R.id.user_image, 10);
        sViewsWithIds.put(R.id.edit_profile_image, 11);
        sViewsWithIds.put(R.id.jam_details_layout, 12);
        sViewsWithIds.put(R.id.profileinfo, 13);
        sViewsWithIds.put(R.id.tvBioLabel, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 is jamid, 1 is name and 2 is the view model's
        // userModel LiveData, matching how onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.zalmerio.wejammin.utiils.ui.CustomTextLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding) bindings[4]
            , (com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.etBio.setTag(null);
        setContainedBinding(this.jamid);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.name);
        setRootTag(root);
        // Sets flag 0x10, so the first pass also writes the hints and labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x1e, 0x1c and 0x10), so
                // a full refresh rewrites the form text as well as the hints and labels.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they have to be invalidated separately.
        name.invalidateAll();
        jamid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs both
        // of them too.
        if (name.hasPendingBindings()) {
            return true;
        }
        if (jamid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id that setViewModel notifies; any other id returns false.
        if (79 == variableId) {
            setViewModel((com.zalmerio.wejammin.mvvm.Viewmodels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalmerio.wejammin.mvvm.Viewmodels ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes both 0x1e and 0x1c, so a new view model makes the next pass read
            // userModel again and register it again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included bindings share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        jamid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the field was registered; any id outside 0 to 2
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJamid((com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding) object, fieldId);
            case 1 :
                return onChangeName((com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserModel((androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks jamid dirty, using bit 0x1; any other fieldId returns false.
     */
    private boolean onChangeJamid(com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding ViewBinder, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks name dirty, using bit 0x2; any other fieldId returns false.
     */
    private boolean onChangeName(com.zalmerio.wejammin.databinding.ItemEditTextNolabelBinding ViewBinder, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change to the LiveData sets bit 0x4, which passes mask 0x1c and rewrites the three form
     * fields.
     */
    private boolean onChangeViewModelUserModel(androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel> ViewModelUserModel, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // this pass sets a fresh bit and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmerio.wejammin.mvvm.Viewmodels viewModel = mViewModel;
        com.zalmerio.audioapp.mvvm.UserModel viewModelUserModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel> viewModelUserModel = null;
        java.lang.String viewModelUserModelGetValueJamid = null;
        java.lang.String viewModelUserModelGetValueName = null;
        java.lang.String viewModelUserModelGetValueBio = null;

        // 0x1e covers the name, userModel, viewModel and full-refresh bits. The nested 0x1c test
        // leaves out the name bit 0x2, so a change inside the name row alone reads nothing here.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userModel
                        viewModelUserModel = viewModel.getUserModel();
                    }
                    // Registering field 2 means a later change of this LiveData's value calls
                    // onFieldChange(2), which sets 0x4 and schedules a rebind.
                    updateLiveDataRegistration(2, viewModelUserModel);


                    if (viewModelUserModel != null) {
                        // read viewModel.userModel.getValue()
                        viewModelUserModelGetValue = viewModelUserModel.getValue();
                    }


                    // A null viewModel, LiveData or value leaves the strings null, which clears
                    // the fields below.
                    if (viewModelUserModelGetValue != null) {
                        // read viewModel.userModel.getValue().jamid
                        viewModelUserModelGetValueJamid = viewModelUserModelGetValue.getJamid();
                        // read viewModel.userModel.getValue().name
                        viewModelUserModelGetValueName = viewModelUserModelGetValue.getName();
                        // read viewModel.userModel.getValue().bio
                        viewModelUserModelGetValueBio = viewModelUserModelGetValue.getBio();
                    }
            }
        }
        // Uses the same mask as the read block, so the strings written here are the ones just
        // computed. For example, a view model whose userModel value is null writes null to all
        // three fields.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.etBio.setText(viewModelUserModelGetValueBio);
            this.jamid.setText(viewModelUserModelGetValueJamid);
            this.name.setText(viewModelUserModelGetValueName);
        }
        // The hints and labels come from fixed string resources, so they are written only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.jamid.setHint(getRoot().getResources().getString(R.string.jamid));
                this.jamid.setLable(getRoot().getResources().getString(R.string.jamid));
                this.name.setHint(getRoot().getResources().getString(R.string.fullname));
                this.name.setLable(getRoot().getResources().getString(R.string.name));
        }
        // Runs the included bindings after their text, hint and label were set above, so those
        // values take effect in this same pass.
        executeBindingsOn(name);
        executeBindingsOn(jamid);
    }
}
