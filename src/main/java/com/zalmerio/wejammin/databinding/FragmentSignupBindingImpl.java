/*
 * Implements the signup binding: it maps the layout's 18 views into slots, sets fixed string
 * resources on the included name, email and signup bindings, and copies the view model user's name
 * and email into the two edit text bindings. Pending work is tracked as bits in mDirtyFlags.
 * Setters and change callbacks set bits under the instance lock and a rebind follows, either from
 * the setter or, for the callbacks, from the base class on a true result. executeBindings then
 * takes and clears the bits, updates only what they call for, and finally runs the three included
 * bindings. invalidateAll and setLifecycleOwner are passed on to the same three included bindings.
 */
package com.zalmerio.wejammin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmerio.wejammin.R;

public class FragmentSignupBindingImpl extends FragmentSignupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots in all. setIncludes(0, ...) places the three includes inside the root at slot 0
        // and gives them slots 1, 2 and 3, which the constructor reads as name, email and signup.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"item_edit_text", "item_edit_text", "item_button"},
            new int[] {1, 2, 3},
            new int[] {com.zalmerio.wejammin.R.layout.item_edit_text,
                com.zalmerio.wejammin.R.layout.item_edit_text,
                com.zalmerio.wejammin.R.layout.item_button});
        // Maps the ids of the remaining views to slots 4 to 17. Together with the root in slot 0
        // and the includes in slots 1 to 3, this fills all 18 slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.leftGuide, 4);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.rightGuide, 5);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.header, 6);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.close, 7);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.title, 8);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.subtitle, 9);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.terms_accept, 10);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.social_login, 11);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.viewstart, 12);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.loginwith, 13);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.viewend, 14);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.snapchat, 15);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.google, 16);
        sViewsWithIds.put(com.zalmerio.wejammin.R.id.facebook, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 18 entries indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed slots: 0 signup, 1 name, 2 email and 3 the
        // userModel LiveData, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (com.zalmerio.wejammin.databinding.ItemEditTextBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.zalmerio.wejammin.databinding.ItemEditTextBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Each included binding is registered as a child of this binding.
        setContainedBinding(this.email);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.signup);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass applies the
        // strings and the user data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 5 set. Because 0x20 & 0x38 is
                // non-zero, the next pass runs both the string block and the user data block.
                mDirtyFlags = 0x20L;
        }
        name.invalidateAll();
        email.invalidateAll();
        signup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included binding, and returns true at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (signup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the id of the viewModel variable
        if (79 == variableId) {
            setViewModel((com.zalmerio.wejammin.mvvm.Viewmodels) variable);
        }
        else {
            // Any id other than 79 is not handled here, and the false result tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalmerio.wejammin.mvvm.Viewmodels ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) falls within the 0x38 mask, so the next pass reads userModel again
            // from the new model. It is outside 0x20, so the strings are not reset.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners of this bindable property that it changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so that they all share the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        signup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ones in the constructor and in updateLiveDataRegistration. A
        // true result tells the base class the binding is now dirty, and any unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignup((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
            case 1 :
                return onChangeName((com.zalmerio.wejammin.databinding.ItemEditTextBinding) object, fieldId);
            case 2 :
                return onChangeEmail((com.zalmerio.wejammin.databinding.ItemEditTextBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUserModel((androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignup(com.zalmerio.wejammin.databinding.ItemButtonBinding Signup, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.zalmerio.wejammin.databinding.ItemEditTextBinding Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.zalmerio.wejammin.databinding.ItemEditTextBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserModel(androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel> ViewModelUserModel, int fieldId) {
        // A change to the observed userModel LiveData sets flag 3 (0x8), which is inside 0x38, so
        // the next pass copies name and email again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // this pass runs sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmerio.wejammin.mvvm.Viewmodels viewModel = mViewModel;
        java.lang.String viewModelUserModelName = null;
        androidx.lifecycle.MutableLiveData<com.zalmerio.audioapp.mvvm.UserModel> viewModelUserModel = null;
        com.zalmerio.audioapp.mvvm.UserModel viewModelUserModelGetValue = null;
        java.lang.String viewModelUserModelEmail = null;

        // 0x38 covers flags 3, 4 and 5. For example, after setViewModel alone the flags are 0x10,
        // and 0x10 & 0x38 is 0x10, so this block runs, while 0x10 & 0x20 is 0, so the string block
        // below is skipped.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userModel
                    viewModelUserModel = viewModel.getUserModel();
                }
                // Called even when viewModelUserModel is null, so the observer in slot 3 always
                // follows the current LiveData, and its changes come back through onFieldChange
                // case 3.
                updateLiveDataRegistration(3, viewModelUserModel);

                if (viewModelUserModel != null) {
                    viewModelUserModelGetValue = viewModelUserModel.getValue();
                }

                // If the view model, its LiveData or the LiveData's value is null, the name and
                // email stay null and setText below receives null.
                if (viewModelUserModelGetValue != null) {
                    // read viewModel.userModel.name
                    viewModelUserModelName = viewModelUserModelGetValue.getName();
                    // read viewModel.userModel.email
                    viewModelUserModelEmail = viewModelUserModelGetValue.getEmail();
                }
        }
        // Runs only when flag 5 is set, which happens only through invalidateAll, so the hints,
        // labels and button text are set once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.email.setHint(getRoot().getResources().getString(R.string.email));
            this.email.setLable(getRoot().getResources().getString(R.string.email));
            this.name.setHint(getRoot().getResources().getString(R.string.firstname));
            this.name.setLable(getRoot().getResources().getString(R.string.fullname));
            this.signup.setButtonText(getRoot().getResources().getString(R.string.continue_));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.email.setText(viewModelUserModelEmail);
            this.name.setText(viewModelUserModelName);
        }
        // The included bindings run after their setters above, so the values just set reach their
        // views in this same pass.
        executeBindingsOn(name);
        executeBindingsOn(email);
        executeBindingsOn(signup);
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signup
        flag 1 (0x2L): name
        flag 2 (0x4L): email
        flag 3 (0x8L): viewModel.userModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
