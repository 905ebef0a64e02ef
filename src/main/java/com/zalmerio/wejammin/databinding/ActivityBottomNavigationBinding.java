/*
 * Holds typed references to the views of the activity_bottom_navigation layout so callers don't
 * repeat id lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and builds the immutable holder. The constructor
 * is private, so bind is the only way to create one. A missing child aborts construction with a
 * NullPointerException naming the first absent id, and the root must be a ConstraintLayout because
 * bind casts it.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalmerio.wejammin.R;

public final class ActivityBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomMenu;

    @NonNull
    public final FrameLayout bottomViewpager;

    @NonNull
    public final ImageView create;

    @NonNull
    public final View dummy;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * bind never looks this up by id; it assigns the root view itself, so fragmentview and
     * getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout fragmentview;

    @NonNull
    public final MaterialToolbar mainBar;

    private ActivityBottomNavigationBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull BottomNavigationView bottomMenu, @NonNull FrameLayout bottomViewpager, @NonNull ImageView create,
                                            @NonNull View dummy, @NonNull FrameLayout fragmentContainer,
                                            @NonNull ConstraintLayout fragmentview, @NonNull MaterialToolbar mainBar) {
        this.rootView = rootView;
        this.bottomMenu = bottomMenu;
        this.bottomViewpager = bottomViewpager;
        this.create = create;
        this.dummy = dummy;
        this.fragmentContainer = fragmentContainer;
        this.fragmentview = fragmentview;
        this.mainBar = mainBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the view. Attaching happens on the next line instead, so a true
        // flag with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this labelled block leaves
        // id naming the view that was not found. For example, if every view except mainBar is
        // present, id ends as R.id.mainBar and that name goes into the exception.
        missingId: {
            id = R.id.bottomMenu;
            BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.bottom_viewpager;
            FrameLayout bottomViewpager = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewpager == null) {
                break missingId;
            }

            id = R.id.create;
            ImageView create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.dummy;
            View dummy = ViewBindings.findChildViewById(rootView, id);
            if (dummy == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root itself fills this field, so there is no lookup and no failure point here; a
            // root that is not a ConstraintLayout fails with ClassCastException.
            ConstraintLayout fragmentview = (ConstraintLayout) rootView;

            id = R.id.mainBar;
            MaterialToolbar mainBar = ViewBindings.findChildViewById(rootView, id);
            if (mainBar == null) {
                break missingId;
            }

            return new ActivityBottomNavigationBinding((ConstraintLayout) rootView, bottomMenu,
                    bottomViewpager, create, dummy, fragmentContainer, fragmentview, mainBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
