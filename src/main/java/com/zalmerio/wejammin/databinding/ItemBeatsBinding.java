/*
 * Base binding for the item_beats layout, which exposes eighteen of its views as final fields:
 * foreground and background rows, the title, creator, length and use-count texts, play and menu
 * icons, a progress bar, and delete, edit and share texts. Seven nullable bindable inputs feed it:
 * the list item, the artist metadata, a minutes text, and four flags for current user, dark theme,
 * playing and downloading. Subclasses implement the setters and decide how each input reaches the
 * views, while the getters return the last stored value. Static inflate and bind methods create or
 * wrap the layout through ViewDataBinding with the item_beats resource id.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.Metadata;
import com.zalmerio.wejammin.mvvm.res.ResultsItems;

public abstract class ItemBeatsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivplay;

  @NonNull
  public final AppCompatImageView moreMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rowBg;

  @NonNull
  public final LinearLayout rowFg;

  @NonNull
  public final TextView share;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvNoOfUses;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView view;

  /**
   * Each bindable field stays null until its setter runs; subclasses write the fields and the
   * getters below read them back.
   */
  @Bindable
  protected ResultsItems mList;

  /**
   * The flags are boxed Booleans and can be null, so code that reads them has to treat null as its
   * own case or unbox it safely.
   */
  @Bindable
  protected Boolean mIsCurrentUser;

  @Bindable
  protected Boolean mDarkTheme;

  @Bindable
  protected Boolean mIsPLaying;

  @Bindable
  protected Boolean mIsDownloading;

  /**
   * Minutes arrive as ready-made text rather than a number, so any formatting is done by the
   * caller.
   */
  @Bindable
  protected String mMinutes;

  @Bindable
  protected Metadata mArtist;

  /**
   * Views are passed by position, so the parameter order must match the order in which the
   * subclass hands over its slots.
   */
  protected ItemBeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, AppCompatButton button, TextView delete, TextView edit,
      MaterialCardView imageCard, AppCompatImageView ivIcon, AppCompatImageView ivplay,
      AppCompatImageView moreMenu, ProgressBar progressBar, ConstraintLayout root,
      LinearLayout rowBg, LinearLayout rowFg, TextView share, AppCompatTextView tvCreator,
      AppCompatTextView tvLength, AppCompatTextView tvNoOfUses, AppCompatTextView tvTitle,
      AppCompatTextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.button = button;
    this.delete = delete;
    this.edit = edit;
    this.imageCard = imageCard;
    this.ivIcon = ivIcon;
    this.ivplay = ivplay;
    this.moreMenu = moreMenu;
    this.progressBar = progressBar;
    this.root = root;
    this.rowBg = rowBg;
    this.rowFg = rowFg;
    this.share = share;
    this.tvCreator = tvCreator;
    this.tvLength = tvLength;
    this.tvNoOfUses = tvNoOfUses;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * The setters are abstract, so whether a change marks views dirty or triggers a rebind is left
   * to the subclass.
   */
  public abstract void setList(@Nullable ResultsItems list);

  @Nullable
  public ResultsItems getList() {
    return mList;
  }

  public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

  @Nullable
  public Boolean getIsCurrentUser() {
    return mIsCurrentUser;
  }

  public abstract void setDarkTheme(@Nullable Boolean darkTheme);

  @Nullable
  public Boolean getDarkTheme() {
    return mDarkTheme;
  }

  public abstract void setIsPLaying(@Nullable Boolean isPLaying);

  @Nullable
  public Boolean getIsPLaying() {
    return mIsPLaying;
  }

  public abstract void setIsDownloading(@Nullable Boolean isDownloading);

  @Nullable
  public Boolean getIsDownloading() {
    return mIsDownloading;
  }

  public abstract void setMinutes(@Nullable String minutes);

  @Nullable
  public String getMinutes() {
    return mMinutes;
  }

  public abstract void setArtist(@Nullable Metadata artist);

  @Nullable
  public Metadata getArtist() {
    return mArtist;
  }

  @NonNull
  public static ItemBeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload below with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemBeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also becomes the parent.
    return (ItemBeatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return (ItemBeatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beats, null, false, component);
  }

  @NonNull
  public static ItemBeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemBeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_beats rather than creating one.
    return (ItemBeatsBinding)bind(component, view, R.layout.item_beats);
  }
}
