/*
 * Declares the typed views and four bindable variables of the item_jam_draft layout over
 * ViewDataBinding, leaving the setters and the binding pass to a concrete subclass. The variables
 * live in protected fields that the getters return as last set, or null before that. The factory
 * methods delegate to ViewDataBinding.inflateInternal or bind with the item_jam_draft layout id.
 * They supply DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.req.PublishJam;

public abstract class ItemJamDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatImageView overlay;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View overleylayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  /**
   * A nullable Boolean; the subclass maps null to false through safeUnbox when it binds.
   */
  @Bindable
  protected Boolean mIsSelcted;

  /**
   * Also nullable; null is bound the same as false.
   */
  @Bindable
  protected Boolean mIsSelectClicked;

  /**
   * Passed to tvDuration's text unchanged, with no formatting here.
   */
  @Bindable
  protected String mDuration;

  /**
   * Stored for callers to read back through getList.
   */
  @Bindable
  protected PublishJam mList;

  protected ItemJamDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cover, MaterialCardView imageCard, AppCompatImageView overlay,
      View overleylayout, ConstraintLayout rootView, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.imageCard = imageCard;
    this.overlay = overlay;
    this.overleylayout = overleylayout;
    this.rootView = rootView;
    this.tvDuration = tvDuration;
  }

  public abstract void setIsSelcted(@Nullable Boolean isSelcted);

  @Nullable
  public Boolean getIsSelcted() {
    return mIsSelcted;
  }

  public abstract void setIsSelectClicked(@Nullable Boolean isSelectClicked);

  @Nullable
  public Boolean getIsSelectClicked() {
    return mIsSelectClicked;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setList(@Nullable PublishJam list);

  @Nullable
  public PublishJam getList() {
    return mList;
  }

  @NonNull
  public static ItemJamDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding wraps the inflated
    // item_jam_draft layout.
    return ViewDataBinding.<ItemJamDraftBinding>inflateInternal(inflater, R.layout.item_jam_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJamDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<ItemJamDraftBinding>inflateInternal(inflater, R.layout.item_jam_draft, null, false, component);
  }

  @NonNull
  public static ItemJamDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJamDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_jam_draft layout, since the runtime
    // resolves the binding class by that layout id.
    return (ItemJamDraftBinding)bind(component, view, R.layout.item_jam_draft);
  }
}
