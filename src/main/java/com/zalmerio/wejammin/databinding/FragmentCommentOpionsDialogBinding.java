/*
 * Exposes the comment options dialog layout as typed fields: delete and report rows, a header, a
 * title text, two labels with matching icons, and a plain view. inflate creates the tree from the
 * layout and calls bind. bind checks nine children in a fixed order and throws at the first one
 * missing, naming it by resource. Unlike sibling bindings, no field aliases the root, so the
 * ConstraintLayout root is reachable only through getRoot.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentCommentOpionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its resource ID, which is also appCompatTextView; renaming the ID in the layout
   * changes this field name.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final TextView guitar;

  /**
   * Looked up as guitar_icon in the layout; the underscore ID maps to this camel-case field, and
   * othersIcon follows the same pattern.
   */
  @NonNull
  public final ImageView guitarIcon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView others;

  @NonNull
  public final ImageView othersIcon;

  @NonNull
  public final ConstraintLayout report;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCommentOpionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout delete,
      @NonNull TextView guitar, @NonNull ImageView guitarIcon, @NonNull ConstraintLayout header,
      @NonNull TextView others, @NonNull ImageView othersIcon, @NonNull ConstraintLayout report,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.delete = delete;
    this.guitar = guitar;
    this.guitarIcon = guitarIcon;
    this.header = header;
    this.others = others;
    this.othersIcon = othersIcon;
    this.report = report;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentOpionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentOpionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_comment_opions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentOpionsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves the missing view's ID in it; for
    // example, a layout without report exits with id equal to R.id.report.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guitar;
      TextView guitar = ViewBindings.findChildViewById(rootView, id);
      if (guitar == null) {
        break missingId;
      }

      // The lookup uses guitar_icon, so the layout must keep this exact ID for bind to succeed.
      id = R.id.guitar_icon;
      ImageView guitarIcon = ViewBindings.findChildViewById(rootView, id);
      if (guitarIcon == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.report;
      ConstraintLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass; a root of another type then fails
      // with ClassCastException instead of the missing-view error.
      return new FragmentCommentOpionsDialogBinding((ConstraintLayout) rootView, appCompatTextView,
          delete, guitar, guitarIcon, header, others, othersIcon, report, view2);
    }
    // Runs only after a break, turning the ID left in id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
