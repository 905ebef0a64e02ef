/*
 * Declares the typed data-binding holder for the fragment_referal_details layout: thirty-one views
 * as final fields plus two bindable variables, item (a ResultsItem) and max (a String). Instances
 * come from the inflate and bind overloads, which all pass R.layout.fragment_referal_details to
 * ViewDataBinding. A subclass implements setItem and setMax. The views never change after
 * construction, while the two variables are replaced through their setters and read back through
 * the getters.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public abstract class FragmentReferalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView code;

  @NonNull
  public final MaterialCardView codeCard;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout invite;

  @NonNull
  public final AppCompatButton inviteBtn;

  @NonNull
  public final MaterialCardView inviteCard;

  @NonNull
  public final TextView inviteTitle;

  /**
   * line1 is typed as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final AppCompatButton more;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final ImageView step1Img;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final ImageView step2Img;

  @NonNull
  public final ConstraintLayout step3;

  @NonNull
  public final ImageView step3Img;

  @NonNull
  public final ConstraintLayout steps;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView unlockTitle;

  @NonNull
  public final AppCompatButton whatsapp;

  /**
   * Stays null until setItem runs, and getItem returns it as stored, so callers must allow null.
   */
  @Bindable
  protected ResultsItem mItem;

  /**
   * Held as a String and returned unchanged by getMax; it is null until setMax runs.
   */
  @Bindable
  protected String mMax;

  /**
   * Only stores references. The subclass resolves the views and passes them in this order, so any
   * change to the parameter order must be matched there.
   */
  protected FragmentReferalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, TextView cardText, TextView code,
      MaterialCardView codeCard, ConstraintLayout header, ConstraintLayout invite,
      AppCompatButton inviteBtn, MaterialCardView inviteCard, TextView inviteTitle, View line1,
      ImageView line2, AppCompatButton more, TextView progress, ProgressBar progressBar,
      ConstraintLayout step1, ImageView step1Img, ConstraintLayout step2, ImageView step2Img,
      ConstraintLayout step3, ImageView step3Img, ConstraintLayout steps, TextView subtitle,
      TextView subtitle1, TextView subtitle2, TextView subtitle3, TextView title, TextView title1,
      TextView title2, TextView title3, TextView unlockTitle, AppCompatButton whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cardText = cardText;
    this.code = code;
    this.codeCard = codeCard;
    this.header = header;
    this.invite = invite;
    this.inviteBtn = inviteBtn;
    this.inviteCard = inviteCard;
    this.inviteTitle = inviteTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.more = more;
    this.progress = progress;
    this.progressBar = progressBar;
    this.step1 = step1;
    this.step1Img = step1Img;
    this.step2 = step2;
    this.step2Img = step2Img;
    this.step3 = step3;
    this.step3Img = step3Img;
    this.steps = steps;
    this.subtitle = subtitle;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.unlockTitle = unlockTitle;
    this.whatsapp = whatsapp;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind together; null is accepted.
   */
  public abstract void setItem(@Nullable ResultsItem Item);

  @Nullable
  public ResultsItem getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, applied to max.
   */
  public abstract void setMax(@Nullable String Max);

  @Nullable
  public String getMax() {
    return mMax;
  }

  @NonNull
  public static FragmentReferalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_referal_details into root, attaching only when attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<FragmentReferalDetailsBinding>inflateInternal(inflater, R.layout.fragment_referal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentReferalDetailsBinding>inflateInternal(inflater, R.layout.fragment_referal_details, null, false, component);
  }

  public static FragmentReferalDetailsBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload performs the actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding produces the matching binding; the cast assumes
    // the view was inflated from fragment_referal_details.
    return (FragmentReferalDetailsBinding)bind(component, view, R.layout.fragment_referal_details);
  }
}
