/*
 * Holds direct references to the views of the pick-image layout, with no data-binding variables.
 * inflate always inflates without attaching and adds the root itself only when asked. Both inflate
 * routes end in bind, which looks up each required child by id. The binding is built only if all
 * twelve children are found; otherwise bind throws with the name of the first missing one.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentPickImageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; unlike the child views it is kept private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView guitar;

  @NonNull
  public final ImageView guitarIcon;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final TextView others;

  @NonNull
  public final ImageView othersIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final TextView vocal;

  @NonNull
  public final ImageView vocalIcon;

  private FragmentPickImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull TextView guitar, @NonNull ImageView guitarIcon, @NonNull ImageView notch,
      @NonNull TextView others, @NonNull ImageView othersIcon, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout uploadLayout,
      @NonNull TextView vocal, @NonNull ImageView vocalIcon) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.deleteLayout = deleteLayout;
    this.guitar = guitar;
    this.guitarIcon = guitarIcon;
    this.notch = notch;
    this.others = others;
    this.othersIcon = othersIcon;
    this.title = title;
    this.titleLayout = titleLayout;
    this.uploadLayout = uploadLayout;
    this.vocal = vocal;
    this.vocalIcon = vocalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation returns the new root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pick_image, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Any lookup that returns null jumps out of this labeled block to the error path; reaching the
    // return means every view exists.
    missingId: {
      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.guitar;
      TextView guitar = ViewBindings.findChildViewById(rootView, id);
      if (guitar == null) {
        break missingId;
      }

      id = R.id.guitar_icon;
      ImageView guitarIcon = ViewBindings.findChildViewById(rootView, id);
      if (guitarIcon == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.others_icon;
      ImageView othersIcon = ViewBindings.findChildViewById(rootView, id);
      if (othersIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      ConstraintLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.vocal;
      TextView vocal = ViewBindings.findChildViewById(rootView, id);
      if (vocal == null) {
        break missingId;
      }

      id = R.id.vocal_icon;
      ImageView vocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (vocalIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails with an exception.
      return new FragmentPickImageBinding((ConstraintLayout) rootView, cameraLayout, deleteLayout,
          guitar, guitarIcon, notch, others, othersIcon, title, titleLayout, uploadLayout, vocal,
          vocalIcon);
    }
    // Example: if only guitar_icon is absent, the first four lookups succeed and id is left at
    // R.id.guitar_icon. The message then ends with the full resource name whose entry is
    // guitar_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
