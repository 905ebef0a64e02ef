/*
 * Gives typed access to the four child views of the card_home layout. inflate creates the view
 * tree from the layout resource and passes its root to bind. bind looks up each required child by
 * id and stores them with the root in one immutable holder. A caller that already holds an
 * inflated root can call bind directly.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

/**
 * View binding for card_home, one card of the home page list.
 */
public final class CardHomeBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionBtn, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached and added to parent only afterwards, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static CardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if actionBtn is found but icon is not, id is R.id.icon and the exception names that
    // resource.
    missingId: {
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardHomeBinding((LinearLayout) rootView, actionBtn, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
