/*
 * Holds typed references to a layout whose ConstraintLayout root contains two images, a button,
 * two text views and an inner ConstraintLayout with id rootView. inflate builds the tree, adds it
 * to the parent only when asked, and passes the root to bind. bind resolves each required child in
 * order and throws with the resource name of the first one absent. The field names cross over:
 * rootView_ and root both hold the outer root, while the public rootView holds the inner child.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentHeadsetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView imgHeadphone;

  @NonNull
  public final AppCompatButton okay;

  /**
   * The outer layout itself. It is taken from the argument, not looked up, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Despite its name, this is the child found by R.id.rootView, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentHeadsetDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView imgHeadphone,
      @NonNull AppCompatButton okay, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.close = close;
    this.imgHeadphone = imgHeadphone;
    this.okay = okay;
    this.root = root;
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; the parent, if any, only shapes its layout params
    // until it is added below.
    View root = inflater.inflate(R.layout.fragment_headset_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadsetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at the id just tried, which the exception
    // below reports.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imgHeadphone;
      AppCompatImageView imgHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadphone == null) {
        break missingId;
      }

      id = R.id.okay;
      AppCompatButton okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot fail and leaves id unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rootView;
      // The local name is swapped relative to the fields: this inner child goes into the
      // constructor's rootView parameter, not rootView_.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order sends the outer root into both rootView_ and root, and the inner child into
      // rootView.
      return new FragmentHeadsetDialogBinding((ConstraintLayout) rootView, close, imgHeadphone,
          okay, root, rootView_, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full name of the last id tried, for example R.id.tvTitle's
    // resource when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
