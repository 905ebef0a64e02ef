/*
 * Binds the pick-jam-id screen to two variables, a response string and an error flag, and drives
 * an included button layout along with it. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes to the error text view only for the bits that are set. The included button
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.BR;
import com.zalmerio.wejammin.R;

public class FragmentPickJamIdBindingImpl extends FragmentPickJamIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots in all. The root at slot 0 includes item_button, which lands
        // in slot 2 and becomes the next binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {2},
            new int[] {R.layout.item_button});
        // Views that have an id but no bound expression get fixed slots 3 to 10. Slot 1, the error
        // text, is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgSmiley, 5);
        sViewsWithIds.put(R.id.edittext, 6);
        sViewsWithIds.put(R.id.dotOne, 7);
        sViewsWithIds.put(R.id.dotTwo, 8);
        sViewsWithIds.put(R.id.leftGuideline, 9);
        sViewsWithIds.put(R.id.rightGuideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickJamIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-entry array, placing each view at the index
        // given by the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPickJamIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included button binding, which
        // onFieldChange routes to onChangeNext. The casts are positional and must match the
        // superclass constructor order, not the slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Makes this binding the container of the included one, so the included binding's changes
        // come back through onFieldChange.
        setContainedBinding(this.next);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the view during mapping. The error text is found through
        // such a tag because it carries bound expressions.
        this.mboundView0.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings applies both the response and the error
        // colour even if neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is covered by both masks in executeBindings
                // (0x8 & 0xc = 0x8 and 0x8 & 0xa = 0x8), so one full pass rewrites both the text
                // and the colour.
                mDirtyFlags = 0x8L;
        }
        next.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included button still counts, because executeBindings runs that
        // binding too.
        if (next.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 and 33 are the BR ids for response and isError. Any other id returns false so the
        // caller can tell nothing was set, and a value of the wrong type fails at the cast.
        if (67 == variableId) {
            setResponse((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable java.lang.String Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 1 marks the response. Only the 0xa mask checks it, so only the text is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 2 marks the error flag. Only the 0xc mask checks it, so only the colour is
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        next.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNext((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNext(com.zalmerio.wejammin.databinding.ItemButtonBinding Next, int fieldId) {
        // Only a whole-object change marks bit 0. Changes to single fields of the included binding
        // return false and leave the flags alone.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String response = mResponse;
        java.lang.Boolean isError = mIsError;
        int isErrorErrorTextRedErrorTextWhite = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox turns a null isError into false, so null gives white and Boolean.TRUE
                // gives red. The colour is looked up only when bit 2 or bit 3 is set (0xc).
                isErrorErrorTextRedErrorTextWhite = getColorFromResource(errorText, ((androidx.databinding.ViewDataBinding.safeUnbox(isError)) ? (R.color.red) : (R.color.white)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, response);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorText.setTextColor(isErrorErrorTextRedErrorTextWhite);
        }
        // Runs the included binding's pending work at the end of every pass, whichever bits
        // triggered it.
        executeBindingsOn(next);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): next
        flag 1 (0x2L): response
        flag 2 (0x4L): isError
        flag 3 (0x8L): null
    flag mapping end*/
}
