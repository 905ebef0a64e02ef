/*
 * Holds typed references to the five required children of a layout whose root is a
 * ConstraintLayout. inflate builds the view tree, adds it to the parent only on request, and hands
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. As a result, a returned binding never holds a
 * null view.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.zalmerio.wejammin.R;

public final class FragmentGifsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final GiphyGridView gifsGridView;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView title;

  private FragmentGifsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull GiphyGridView gifsGridView,
      @NonNull ImageView notch, @NonNull EditText searchInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.gifsGridView = gifsGridView;
    this.notch = notch;
    this.searchInput = searchInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is what bind
    // needs. A given parent still supplies layout params, and the view is added afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gifs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried.
    // That is why id is set before each lookup: the message below is built from it.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gifsGridView;
      GiphyGridView gifsGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifsGridView == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentGifsBinding((ConstraintLayout) rootView, close, gifsGridView, notch,
          searchInput, title);
    }
    // Turns the numeric id into its full resource name. For example, a missing searchInput yields
    // a message naming R.id.searchInput's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
