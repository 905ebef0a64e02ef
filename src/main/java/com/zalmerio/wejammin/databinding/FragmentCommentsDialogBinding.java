/*
 * Declares the data-binding class for the comments dialog layout, with eighteen view fields,
 * including a MentionEditText for comment text and two RecyclerViews, plus one bindable Boolean,
 * isDataAvailable. It extends ViewDataBinding, so inflation and binding go through that base class
 * and can take an optional binding component. Each path that takes no component uses
 * DataBindingUtil's default. The class is abstract and leaves the setter abstract, so any instance
 * returned by inflate or bind is a concrete subclass that supplies it.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.ui.comments.mention.MentionEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCommentsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ChipGroup category;

  @NonNull
  public final HorizontalScrollView chips;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final MentionEditText description;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView imgNoComments;

  @NonNull
  public final ConstraintLayout layoutComments;

  @NonNull
  public final ConstraintLayout noComments;

  @NonNull
  public final AppCompatTextView post;

  @NonNull
  public final CircleImageView profilePic;

  /**
   * A public view field, kept separate from the _root passed to super; the inherited getRoot
   * returns that _root, not this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final AppCompatTextView tvFirstComment;

  @NonNull
  public final AppCompatTextView tvNoComments;

  @NonNull
  public final View view2;

  @Bindable
  protected Boolean mIsDataAvailable;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track; the
   * constructor is protected so only subclasses build instances.
   */
  protected FragmentCommentsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
       AppCompatImageView cancel, ChipGroup category, HorizontalScrollView chips,
       ConstraintLayout commentLayout, MentionEditText description, ConstraintLayout header,
       AppCompatTextView headerTitle, AppCompatImageView imgNoComments,
       ConstraintLayout layoutComments, ConstraintLayout noComments, AppCompatTextView post,
       CircleImageView profilePic, ConstraintLayout rootView, RecyclerView rvComments,
       RecyclerView rvProfiles, AppCompatTextView tvFirstComment, AppCompatTextView tvNoComments,
       View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.category = category;
    this.chips = chips;
    this.commentLayout = commentLayout;
    this.description = description;
    this.header = header;
    this.headerTitle = headerTitle;
    this.imgNoComments = imgNoComments;
    this.layoutComments = layoutComments;
    this.noComments = noComments;
    this.post = post;
    this.profilePic = profilePic;
    this.rootView = rootView;
    this.rvComments = rvComments;
    this.rvProfiles = rvProfiles;
    this.tvFirstComment = tvFirstComment;
    this.tvNoComments = tvNoComments;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the value updates mIsDataAvailable and
   * the bound views.
   */
  public abstract void setIsDataAvailable(@Nullable Boolean isDataAvailable);

  @Nullable
  public Boolean getIsDataAvailable() {
    return mIsDataAvailable;
  }

  @NonNull
  public static FragmentCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, so callers never have to supply one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates R.layout.fragment_comments_dialog and binds it, attaching to parent
    // when attachToParent is true.
    return ViewDataBinding.<FragmentCommentsDialogBinding>inflateInternal(inflater, R.layout.fragment_comments_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentCommentsDialogBinding>inflateInternal(inflater, R.layout.fragment_comments_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCommentsDialogBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind takes the component, the view and this layout's ID; the cast narrows its
    // result to this binding type.
    return (FragmentCommentsDialogBinding)bind(component, view, R.layout.fragment_comments_dialog);
  }
}
