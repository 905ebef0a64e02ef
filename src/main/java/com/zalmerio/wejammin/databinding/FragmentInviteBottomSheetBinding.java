/*
 * Declares the abstract binding for the invite bottom sheet layout. It holds final references to
 * the sheet's views and a bindable ResultsItem. Its static factories inflate or bind
 * fragment_invite_bottom_sheet. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. A subclass supplies the views through
 * the protected constructor and implements setItem.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.ResultsItem;

public abstract class FragmentInviteBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView code;

  @NonNull
  public final MaterialCardView codeCard;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final AppCompatButton more;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatButton whatsapp;

  /**
   * Holds the item last passed to setItem. getItem returns it unchanged, which is null until an
   * item is set.
   */
  @Bindable
  protected ResultsItem mItem;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount goes to the superclass
   * as the number of observed fields, which is 0 for the invite sheet.
   */
  protected FragmentInviteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, TextView code, MaterialCardView codeCard,
      ImageView copy, TextView heading, ImageView img, TextView inviteTitle, AppCompatButton more,
      TextView title, ConstraintLayout titleLayout, AppCompatButton whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.code = code;
    this.codeCard = codeCard;
    this.copy = copy;
    this.heading = heading;
    this.img = img;
    this.inviteTitle = inviteTitle;
    this.more = more;
    this.title = title;
    this.titleLayout = titleLayout;
    this.whatsapp = whatsapp;
  }

  /**
   * The subclass stores the item and schedules a rebind that copies the item's code into the code
   * view.
   */
  public abstract void setItem(@Nullable ResultsItem item);

  @Nullable
  public ResultsItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invite_bottom_sheet under root. attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<FragmentInviteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_invite_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the deprecated two-argument overload inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view into a
    // hierarchy.
    return ViewDataBinding.<FragmentInviteBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_invite_bottom_sheet, null, false, component);
  }

  public static FragmentInviteBottomSheetBinding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the superclass's bind returns for this layout id.
    return (FragmentInviteBottomSheetBinding)bind(component, view, R.layout.fragment_invite_bottom_sheet);
  }
}
