/*
 * Holds direct references to the eight share-target text views of the jam share layout and to its
 * LinearLayout root. inflate creates the layout and hands it to bind. bind looks up each child by
 * id in a fixed order and fails on the first one that is absent. The constructor only stores what
 * bind found.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentJamShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView fb;

  @NonNull
  public final TextView insta;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView snap;

  @NonNull
  public final TextView twitter;

  @NonNull
  public final TextView whatsapp;

  private FragmentJamShareBinding(@NonNull LinearLayout rootView, @NonNull TextView download,
      @NonNull TextView fb, @NonNull TextView insta, @NonNull TextView link, @NonNull TextView more,
      @NonNull TextView snap, @NonNull TextView twitter, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.download = download;
    this.fb = fb;
    this.insta = insta;
    this.link = link;
    this.more = more;
    this.snap = snap;
    this.twitter = twitter;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJamShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent. The parent still supplies layout parameters, and the view is added by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_jam_share, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJamShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the missing view. For
    // example, a layout without the whatsapp view breaks after the seven earlier lookups succeed
    // and reports the whatsapp id.
    missingId: {
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fb;
      TextView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.insta;
      TextView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.snap;
      TextView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.twitter;
      TextView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new FragmentJamShareBinding((LinearLayout) rootView, download, fb, insta, link, more,
          snap, twitter, whatsapp);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
