/*
 * Binds the views of the settings layout to typed final fields: a cancel image, a coordinator
 * layout, a header, a settings list and the root container. Callers inflate through inflate, which
 * hands the new root to bind, or call bind on a root they already have. bind looks up the four
 * children by id and throws a NullPointerException naming the first missing one. The root is cast
 * rather than looked up, so no null check covers it.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CoordinatorLayout coordinatelayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ConstraintLayout viewToGrow;

  /**
   * Only bind calls this. viewToGrow and rootView receive the same object there.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull CoordinatorLayout coordinatelayout, @NonNull ConstraintLayout header,
      @NonNull RecyclerView settingsList, @NonNull ConstraintLayout viewToGrow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.coordinatelayout = coordinatelayout;
    this.header = header;
    this.settingsList = settingsList;
    this.viewToGrow = viewToGrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent only lends layout parameters; it is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to that lookup's id, which the message
    // below turns into a resource name.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coordinatelayout;
      CoordinatorLayout coordinatelayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatelayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // viewToGrow is the root view itself, not a child, so it needs no lookup and no null check.
      // It is the same object that getRoot returns.
      ConstraintLayout viewToGrow = (ConstraintLayout) rootView;

      return new FragmentSettingsBinding((ConstraintLayout) rootView, cancel, coordinatelayout,
          header, settingsList, viewToGrow);
    }
    // The message carries the resource name of the first id that was not found, for example the
    // entry settingsList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
