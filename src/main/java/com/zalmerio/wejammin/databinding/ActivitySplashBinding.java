/*
 * Binds the activity_splash layout: a ConstraintLayout root holding a logo ImageView and a
 * LinearLayout named splash. inflate creates the tree and bind looks up both views, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmerio.wejammin.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvLogo;

    /**
     * A platform android.widget.LinearLayout, unlike the material LinearLayout used by the
     * create-jam binding.
     */
    @NonNull
    public final LinearLayout splash;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvLogo, @NonNull LinearLayout splash) {
        this.rootView = rootView;
        this.imvLogo = imvLogo;
        this.splash = splash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; with attachToParent true and no parent,
        // addView below throws.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so a break reports the view that failed; if imvLogo is
        // found but splash is not, the message names splash.
        missingId: {
            id = R.id.imvLogo;
            ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
            if (imvLogo == null) {
                break missingId;
            }

            id = R.id.splash;
            LinearLayout splash = ViewBindings.findChildViewById(rootView, id);
            if (splash == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root class throws
            // ClassCastException here.
            return new ActivitySplashBinding((ConstraintLayout) rootView, imvLogo, splash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
