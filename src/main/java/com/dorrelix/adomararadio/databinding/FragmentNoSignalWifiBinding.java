package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

/**
 * Implementation of {@link ViewBinding} for {@code fragment_no_signal_wifi.xml} layout file.
 */
public final class FragmentNoSignalWifiBinding implements ViewBinding {
    /**
     * Root view of {@code fragment_no_signal_wifi.xml} file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * View reference for {@code button_retry_netword} id.
     */
    @NonNull
    public final Button buttonRetryNetword;

    /**
     * View reference for {@code imageView6} id.
     */
    @NonNull
    public final ImageView imageView6;

    /**
     * View reference for {@code one} id.
     */
    @NonNull
    public final LinearLayout one;

    /**
     * View reference for {@code textView3} id.
     */
    @NonNull
    public final TextView textView3;

    /**
     * View reference for {@code textView6} id.
     */
    @NonNull
    public final TextView textView6;

    /**
     * View reference for {@code two} id.
     */
    @NonNull
    public final LinearLayout two;

    /**
     * Private so that only bind creates instances, and only once all six views are non-null.
     */
    private FragmentNoSignalWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonRetryNetword, @NonNull ImageView imageView6,
            @NonNull LinearLayout one, @NonNull TextView textView3,
            @NonNull TextView textView6, @NonNull LinearLayout two) {
        this.rootView = rootView;
        this.buttonRetryNetword = buttonRetryNetword;
        this.imageView6 = imageView6;
        this.one = one;
        this.textView3 = textView3;
        this.textView6 = textView6;
        this.two = two;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed as ConstraintLayout to match the cast in bind.
        return rootView;
    }

    /**
     * Inflates {@link FragmentNoSignalWifiBinding} for {@code fragment_no_signal_wifi.xml} without
     * a parent.
     */
    @NonNull
    public static FragmentNoSignalWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the root's layout_* attributes are not built
        // against a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentNoSignalWifiBinding} for {@code fragment_no_signal_wifi.xml} and adds
     * the root view to {@code parent} when {@code attachToParent} is {@code true}.
     */
    @NonNull
    public static FragmentNoSignalWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the layout root, which bind needs.
        // Attaching is done below when requested.
        View root = inflater.inflate(R.layout.fragment_no_signal_wifi, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of fragment_no_signal_wifi. A root that is not a ConstraintLayout fails the
     * cast with ClassCastException.
     */
    @NonNull
    public static FragmentNoSignalWifiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first missing view ends the search, so the error names only that view, even if later
        // views are also absent.
        missingId:
        {
            id = R.id.button_retry_netword;
            Button buttonRetryNetword = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetryNetword == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.one;
            LinearLayout one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.two;
            LinearLayout two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new FragmentNoSignalWifiBinding((ConstraintLayout) rootView, buttonRetryNetword,
                    imageView6, one, textView3, textView6, two);
        }
        // Names the failing id. An id missing from these resources throws
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
