/*
 * Binds the audio screen's root layout to its GIF viewer and loader views, either by inflating the
 * layout or from an existing root. Both inflate paths end in bind, which fails fast if a view is
 * absent.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.tuyenmonkey.mkloader.MKLoader;
import com.zalmerio.wejammin.R;

/**
 * A view binding for the fragment_audio.xml layout file.
 */
public final class FragmentAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GPHMediaView gifViewer;

    @NonNull
    public final MKLoader loader;

    private FragmentAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull GPHMediaView gifViewer, @NonNull MKLoader loader) {
        this.rootView = rootView;
        this.gifViewer = gifViewer;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards when asked; a true
        // attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so breaking out of the labelled block leaves
        // id naming the first view not found.
        missingId: {
            id = R.id.gif_viewer;
            GPHMediaView gifViewer = ViewBindings.findChildViewById(rootView, id);
            if (gifViewer == null) {
                break missingId;
            }

            id = R.id.loader;
            MKLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            return new FragmentAudioBinding((ConstraintLayout) rootView, gifViewer, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the id into its resource name for the message; the root must also be a
        // ConstraintLayout or the cast above throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
