/*
 * Binds the activity_common layout, whose ConstraintLayout root holds one required FrameLayout,
 * fragmentFrame. inflate creates the tree and delegates to bind, which fails fast with a
 * NullPointerException if the frame is absent.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class ActivityCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentFrame;

    private ActivityCommonBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout fragmentFrame) {
        this.rootView = rootView;
        this.fragmentFrame = fragmentFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set only on the failure path, which is enough because this is the sole view
            // that can be missing.
            FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, R.id.fragment_frame);
            if (fragmentFrame == null) {
                id = R.id.fragment_frame;
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityCommonBinding((ConstraintLayout) rootView, fragmentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
