/*
 * Declares the typed view fields of the profile edit layout, a bindable view-model slot, and the
 * static entry points that inflate or bind that layout. The two included edit-text rows appear as
 * nested bindings rather than as plain views. Subclasses implement setViewModel, which stores into
 * mViewModel so that getViewModel can return it.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.Viewmodels;
import com.zalmerio.wejammin.utiils.ui.CustomTextLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentProfileEditBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ImageView editProfileImage;
    @NonNull
    public final CustomTextLayout etBio;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final MaterialCardView jamDetailsLayout;
    /**
     * jamid and name are bindings for included layouts; each one has its own views and its own
     * pending work.
     */
    @NonNull
    public final ItemEditTextNolabelBinding jamid;
    @NonNull
    public final ItemEditTextNolabelBinding name;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView profileinfo;
    @NonNull
    public final AppCompatTextView publish;
    @NonNull
    public final TextView tvBioLabel;
    @NonNull
    public final CardView userCard;
    @NonNull
    public final ImageView userImage;
    /**
     * Set only through the subclass's setViewModel, which also notifies the change and requests a
     * rebind.
     */
    @Bindable
    protected Viewmodels mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * implementing class passes 3.
     */
    protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView back
        , ImageView editProfileImage
        , CustomTextLayout etBio
        , ConstraintLayout header
        , MaterialCardView jamDetailsLayout
        , ItemEditTextNolabelBinding jamid
        , ItemEditTextNolabelBinding name
        , ConstraintLayout profileLayout
        , TextView profileinfo
        , AppCompatTextView publish
        , TextView tvBioLabel
        , CardView userCard
        , ImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.editProfileImage = editProfileImage;
        this.etBio = etBio;
        this.header = header;
        this.jamDetailsLayout = jamDetailsLayout;
        this.jamid = jamid;
        this.name = name;
        this.profileLayout = profileLayout;
        this.profileinfo = profileinfo;
        this.publish = publish;
        this.tvBioLabel = tvBioLabel;
        this.userCard = userCard;
        this.userImage = userImage;
    }

    public abstract void setViewModel(@Nullable Viewmodels ViewModel);

    @Nullable
    public Viewmodels getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_profile_edit and returns the binding made for it,
        // typed as this class.
        return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentProfileEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_profile_edit.
        return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
    }
}
