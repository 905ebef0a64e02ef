/*
 * Exposes the beats dialog layout as typed fields: a header, a tab bar, a frame that hosts a
 * loaded fragment, and the LinearLayout root. Callers either use inflate, which builds the tree
 * from the layout and passes it to bind, or call bind on a tree they already have. bind looks up
 * each required child and throws if one is absent, so a returned binding always has every field
 * set.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalmerio.wejammin.R;

public final class FragmentBeatsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final FrameLayout loadFragment;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds the same object as the root, because bind passes rootView for both this field and
     * rootView.
     */
    @NonNull
    public final LinearLayout viewToGrow;

    private FragmentBeatsDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout header,
            @NonNull FrameLayout loadFragment, @NonNull TabLayout tabLayout,
            @NonNull LinearLayout viewToGrow) {
        this.rootView = rootView;
        this.header = header;
        this.loadFragment = loadFragment;
        this.tabLayout = tabLayout;
        this.viewToGrow = viewToGrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root takes no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeatsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params while the next lines decide about attaching; if attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_beats_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeatsDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break still holds the ID that was not found; for
        // example, a layout without tabLayout exits with id equal to R.id.tabLayout, and the
        // message names that resource.
        missingId: {
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.loadFragment;
            FrameLayout loadFragment = ViewBindings.findChildViewById(rootView, id);
            if (loadFragment == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root itself serves as viewToGrow; if the root is not a LinearLayout, this cast
            // throws ClassCastException rather than the missing-view error.
            LinearLayout viewToGrow = (LinearLayout) rootView;

            return new FragmentBeatsDialogBinding((LinearLayout) rootView, header, loadFragment,
                    tabLayout, viewToGrow);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
