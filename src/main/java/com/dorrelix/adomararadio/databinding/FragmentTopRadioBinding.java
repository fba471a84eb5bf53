/*
 * Binds the fragment_top_radio layout, a FrameLayout holding a RecyclerView and a TextView, to two
 * final fields. Both inflate overloads inflate the layout and hand its root to bind, which returns
 * a binding only when both children are found and throws otherwise.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class FragmentTopRadioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView topRecyclerview;

    @NonNull
    public final TextView txtNoTopStreaing;

    private FragmentTopRadioBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView topRecyclerview, @NonNull TextView txtNoTopStreaing) {
        this.rootView = rootView;
        this.topRecyclerview = topRecyclerview;
        this.txtNoTopStreaing = txtNoTopStreaing;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation rather than by the inflater, so root stays the
        // inflated layout and not parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_top_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopRadioBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides the message. If topRecyclerview is absent, the error names it
        // and txt_no_top_streaing is not searched; the second id can be the one reported only when
        // the first is found.
        missingId: {
            id = R.id.topRecyclerview;
            RecyclerView topRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerview == null) {
                break missingId;
            }

            id = R.id.txt_no_top_streaing;
            TextView txtNoTopStreaing = ViewBindings.findChildViewById(rootView, id);
            if (txtNoTopStreaing == null) {
                break missingId;
            }

            return new FragmentTopRadioBinding((FrameLayout) rootView, topRecyclerview,
                    txtNoTopStreaing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
