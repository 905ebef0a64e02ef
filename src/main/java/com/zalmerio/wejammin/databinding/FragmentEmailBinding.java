/*
 * Holds direct references to the views of R.layout.fragment_email and has no data-binding
 * variables. inflate creates the layout and hands it to bind. bind looks up every required child
 * by id in a fixed order and builds the object, wrapping the included layout under id next in its
 * own ItemButtonBinding. If any lookup fails, bind throws a NullPointerException naming the
 * missing id rather than returning a partly filled object.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView imgSmiley;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Binding for the included button layout, not a plain view.
   */
  @NonNull
  public final ItemButtonBinding next;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull View dotOne, @NonNull View dotTwo, @NonNull AppCompatEditText edittext,
      @NonNull AppCompatTextView errorText, @NonNull AppCompatImageView imgSmiley,
      @NonNull Guideline leftGuideline, @NonNull ItemButtonBinding next,
      @NonNull Guideline rightGuideline, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.edittext = edittext;
    this.errorText = errorText;
    this.imgSmiley = imgSmiley;
    this.leftGuideline = leftGuideline;
    this.next = next;
    this.rightGuideline = rightGuideline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found; the code after the block reports it.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dotOne;
      View dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dotTwo;
      View dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imgSmiley;
      AppCompatImageView imgSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imgSmiley == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // The included view is bound as an ItemButtonBinding, and this call is reached only after
      // that view was found.
      ItemButtonBinding binding_next = ItemButtonBinding.bind(next);

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentEmailBinding((ConstraintLayout) rootView, back, dotOne, dotTwo, edittext,
          errorText, imgSmiley, leftGuideline, binding_next, rightGuideline, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
