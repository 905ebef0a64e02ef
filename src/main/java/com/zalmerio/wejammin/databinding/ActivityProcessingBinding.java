/*
 * Holds the views of the activity_processing screen: a modal with a title, a subtitle, a
 * SpinKitView progress indicator and a cancel text. inflate builds the tree and always goes
 * through bind. bind checks each of the five children in order and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has every field set. The root is cast
 * to ConstraintLayout.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalmerio.wejammin.R;

public final class ActivityProcessingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ConstraintLayout modal;

    /**
     * This is a SpinKitView from the spinkit library, not a platform ProgressBar, so ProgressBar
     * methods are not available on it.
     */
    @NonNull
    public final SpinKitView progressBar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ActivityProcessingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                      @NonNull ConstraintLayout modal, @NonNull SpinKitView progressBar, @NonNull TextView subtitle,
                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.modal = modal;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because the view is added manually below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProcessingBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides the error: if both cancel and title were absent, id would
        // still be R.id.cancel when the block breaks, so the message names cancel.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.modal;
            ConstraintLayout modal = ViewBindings.findChildViewById(rootView, id);
            if (modal == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            SpinKitView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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

            // The cast is the only check on the root type; a different root class throws
            // ClassCastException.
            return new ActivityProcessingBinding((ConstraintLayout) rootView, cancel, modal,
                    progressBar, subtitle, title);
        }
        // Resolves the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
