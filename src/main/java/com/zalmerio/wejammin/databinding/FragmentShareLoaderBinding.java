/*
 * Binds the views of the share loader layout to typed final fields: a cancel button, a download
 * progress container, a loader animation, a notch image, a percentage text, a progress bar, and a
 * loading title and subtitle. A caller gets an instance through inflate, which creates the layout
 * and passes it to bind, or by calling bind on an existing root. bind looks up all eight children
 * by id in order and throws a NullPointerException for the first one it cannot find. The instance
 * holds only references to the views and keeps no other state, so the caller's code sets every
 * value shown in them.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmerio.wejammin.R;

/**
 * Its fields are final and set once in the constructor, so one instance always points at the views
 * of the single root it was bound to.
 */
public final class FragmentShareLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final ConstraintLayout downloadProgress;

  @NonNull
  public final LottieAnimationView loaderAnim;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvLoadingSubtitle;

  /**
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private FragmentShareLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull ConstraintLayout downloadProgress,
      @NonNull LottieAnimationView loaderAnim, @NonNull ImageView notch,
      @NonNull AppCompatTextView percentage, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvLoadingSubtitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.downloadProgress = downloadProgress;
    this.loaderAnim = loaderAnim;
    this.notch = notch;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.tvLoadingSubtitle = tvLoadingSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent supplies only layout parameters until
    // addView below; addView runs only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLoaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break from this labeled block leaves id naming
    // the view that was missing. For example, if the loader_anim lookup returns null, id equals
    // R.id.loader_anim when the throw below runs.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ConstraintLayout downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.loader_anim;
      LottieAnimationView loaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnim == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingSubtitle;
      AppCompatTextView tvLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingSubtitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws a
      // ClassCastException instead of the NullPointerException used for missing views.
      return new FragmentShareLoaderBinding((ConstraintLayout) rootView, cancelBtn, downloadProgress,
          loaderAnim, notch, percentage, progressBar, tvLoading, tvLoadingSubtitle);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception
    // names the missing view as it is written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
