/*
 * Exposes the comment-likes dialog layout as typed fields: a cancel icon, a header with a title, a
 * RecyclerView of profiles, a plain view, and the ConstraintLayout root. inflate creates the tree
 * and delegates to bind. bind finds five children by ID, in order, and throws NullPointerException
 * naming the first one that is absent. A binding is therefore only returned when every field
 * refers to a real view.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentCommentLikesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final RecyclerView rvProfiles;

  /**
   * Only the View type is known for this child, so layout-specific APIs need a cast by the caller.
   */
  @NonNull
  public final View view2;

  /**
   * Same object as the root; bind assigns the cast rootView to both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout viewToGrow;

  private FragmentCommentLikesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView headerTitle, @NonNull RecyclerView rvProfiles, @NonNull View view2,
      @NonNull ConstraintLayout viewToGrow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.header = header;
    this.headerTitle = headerTitle;
    this.rvProfiles = rvProfiles;
    this.view2 = view2;
    this.viewToGrow = viewToGrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentLikesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentLikesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done explicitly afterwards,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_likes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentLikesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup; if rvProfiles is absent, the break leaves
    // id equal to R.id.rvProfiles and the exception names it.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rvProfiles;
      RecyclerView rvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvProfiles == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a ConstraintLayout throws
      // ClassCastException after all five child lookups have succeeded.
      ConstraintLayout viewToGrow = (ConstraintLayout) rootView;

      return new FragmentCommentLikesDialogBinding((ConstraintLayout) rootView, cancel, header,
          headerTitle, rvProfiles, view2, viewToGrow);
    }
    // Entered only by a break from the block above, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
