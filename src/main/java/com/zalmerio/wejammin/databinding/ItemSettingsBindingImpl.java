/*
 * Fills one settings row from a SettingsListItem: the item's icon resource is resolved to a
 * drawable for the ImageView, and its title, subtitle and button text go into three TextViews.
 * setSetting and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, and when either bit is set it reads the item and
 * writes all four views. The constructor maps the views before it calls invalidateAll, so the
 * first pass already has its targets.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * Shows the setting's icon, title, subtitle and button text.
 */
public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five tagged views in a five-slot
        // array, indexed by binding tag. No included layouts or id-only views are declared, so
        // both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step follows for each
        // of the other four views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be found from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing keeps only the invalidate-all bit 0x2 and drops a
                // pending 0x1. This is harmless because the 0x3 mask in executeBindings treats
                // either bit the same.
                mDirtyFlags = 0x2L;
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
        // Only the id that setSetting also reports through notifyPropertyChanged is accepted; any
        // other id returns false and changes nothing. A value of another type fails the cast with
        // ClassCastException.
        if (70 == variableId) {
            setSetting((com.zalmerio.wejammin.ui.settings.model.SettingsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.zalmerio.wejammin.ui.settings.model.SettingsListItem Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Marks the setting bit; after invalidateAll this gives 0x2 | 0x1 = 0x3, which still
            // means a single pending rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmerio.wejammin.ui.settings.model.SettingsListItem setting = mSetting;
        android.graphics.drawable.Drawable settingIcon = null;
        java.lang.String settingTitle = null;
        java.lang.String settingSubtitle = null;
        java.lang.String settingBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four values stay null, so the icon is cleared and every
                // text is set to null instead of keeping the previous row's content.
                if (setting != null) {
                    // read ContextCompat.getDrawable(getRoot().getContext(), setting.icon)
                    settingIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), setting.getIcon());
                    settingTitle = setting.getTitle();
                    settingSubtitle = setting.getSubtitle();
                    settingBtnText = setting.getBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, settingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, settingBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
