/*
 * Holds direct references to the views of the activity_web_view layout, found once by id. inflate
 * builds the view tree and hands it to bind. bind looks up each required child and either returns
 * a binding that wraps them or throws if one is absent. The root itself must be a ConstraintLayout
 * and also serves as the constraintLayout field.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageView messenger;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout header,
      @NonNull RelativeLayout loading, @NonNull ImageView messenger, @NonNull TextView webTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.header = header;
    this.loading = loading;
    this.messenger = messenger;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself rather than the
    // parent. It is then added manually. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // That id is used for the error message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messenger;
      ImageView messenger = ViewBindings.findChildViewById(rootView, id);
      if (messenger == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, back, constraintLayout, header,
          loading, messenger, webTitle, webView);
    }
    // Turns the missing id into its resource name, so the exception names the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
