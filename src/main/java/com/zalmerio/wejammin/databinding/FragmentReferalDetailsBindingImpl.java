/*
 * Binds the referral-details layout, a ScrollView root with 31 other views, to two variables. The
 * code from a results item fills the code text view, and a max string fills the progress text
 * view. Each setter records its value, sets that variable's dirty bit and requests a rebind.
 * executeBindings then snapshots the bits and writes only the text views whose inputs changed. The
 * item is not registered as an observed field, so changes inside it after setItem reach the view
 * only when setItem is called again.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class FragmentReferalDetailsBindingImpl extends FragmentReferalDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 29 views that have an id but no bound expression take slots 3 to 31. Slots 1 and 2,
        // the code and progress text views, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.inviteCard, 7);
        sViewsWithIds.put(R.id.invite, 8);
        sViewsWithIds.put(R.id.inviteTitle, 9);
        sViewsWithIds.put(R.id.cardText, 10);
        sViewsWithIds.put(R.id.codeCard, 11);
        sViewsWithIds.put(R.id.inviteBtn, 12);
        sViewsWithIds.put(R.id.whatsapp, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.unlockTitle, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.steps, 17);
        sViewsWithIds.put(R.id.step1, 18);
        sViewsWithIds.put(R.id.step1Img, 19);
        sViewsWithIds.put(R.id.title1, 20);
        sViewsWithIds.put(R.id.subtitle1, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.step2, 23);
        sViewsWithIds.put(R.id.step2Img, 24);
        sViewsWithIds.put(R.id.title2, 25);
        sViewsWithIds.put(R.id.subtitle2, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.step3, 28);
        sViewsWithIds.put(R.id.step3Img, 29);
        sViewsWithIds.put(R.id.title3, 30);
        sViewsWithIds.put(R.id.subtitle3, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentReferalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, the two bound text views and the 29 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentReferalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. The casts follow the superclass parameter
        // order, so the slot numbers jump around, and code ends up as slot 1 and progress as slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the two bound text views during mapping.
        this.code.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is covered by both masks 0x5 and 0x6, so a full invalidation rewrites both
                // text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 50 and 57 are the BR ids for item and max. Any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (50 == variableId) {
            setItem((com.zalmerio.wejammin.mvvm.res.ResultsItem) variable);
        }
        else if (57 == variableId) {
            setMax((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalmerio.wejammin.mvvm.res.ResultsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item and feeds only the code text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setMax(@Nullable java.lang.String Max) {
        this.mMax = Max;
        synchronized(this) {
            // Bit 1 marks max and feeds only the progress text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmerio.wejammin.mvvm.res.ResultsItem item = mItem;
        java.lang.String max = mMax;
        java.lang.String itemCode = null;

        // The 0x5 mask is item or invalidate-all. A null item leaves itemCode null, and that null
        // is passed to the text view as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemCode = item.getCode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemCode);
        }
        // The 0x6 mask is max or invalidate-all. For example, after only setMax the flags are 0x2:
        // 0x2 & 0x5 = 0 leaves the code text alone, and 0x2 & 0x6 = 0x2 updates the progress text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, max);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): max
        flag 2 (0x4L): null
    flag mapping end*/
}
