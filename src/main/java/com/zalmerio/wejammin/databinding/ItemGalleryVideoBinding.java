/*
 * Binds the item_gallery_video layout, whose root is itself the only bound view. bind casts the
 * root to ImageView and stores it both as rootView and as imvCover, so the two fields hold the
 * same object. inflate creates the view detached and adds it to the parent only when asked.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmerio.wejammin.R;

public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imvCover;

  private ItemGalleryVideoBinding(@NonNull ImageView rootView, @NonNull ImageView imvCover) {
    this.rootView = rootView;
    this.imvCover = imvCover;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once, with a message naming the argument,
    // instead of failing later on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the cover image is the root; any other root type throws
    // ClassCastException.
    ImageView imvCover = (ImageView) rootView;

    return new ItemGalleryVideoBinding((ImageView) rootView, imvCover);
  }
}
