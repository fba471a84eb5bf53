/*
 * Binds the views of the fragment_splashed layout to typed final fields under a FrameLayout root.
 * Both inflate overloads end in bind, which can also be called on a view tree the caller already
 * holds. bind looks up each of the six required children in a fixed order. It either returns a
 * binding with every field non-null or throws, so no partly filled binding escapes.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

public final class FragmentSplashedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Named imageView but typed as CardView, matching what the layout holds under R.id.imageView,
     * so ImageView methods such as setImageResource do not compile against it.
     */
    @NonNull
    public final CardView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textViewLoading;

    @NonNull
    public final LinearLayout txtInternet;

    @NonNull
    public final TextView txtRetry;

    private FragmentSplashedBinding(@NonNull FrameLayout rootView, @NonNull CardView imageView,
            @NonNull ImageView imageView1, @NonNull TextView textView2,
            @NonNull TextView textViewLoading, @NonNull LinearLayout txtInternet,
            @NonNull TextView txtRetry) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.textView2 = textView2;
        this.textViewLoading = textViewLoading;
        this.txtInternet = txtInternet;
        this.txtRetry = txtRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment forced off lets the inflater build the root's layout
        // parameters from the parent. The manual addView below keeps root pointing at the inflated
        // layout instead of parent. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_splashed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashedBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so at a break it names the first absent view. For
        // example, if imageView and imageView1 are found but textView2 is not, the message reports
        // textView2's resource name, and textViewLoading, txtInternet and txtRetry are never
        // searched.
        missingId: {
            id = R.id.imageView;
            CardView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textViewLoading;
            TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (textViewLoading == null) {
                break missingId;
            }

            id = R.id.txt_internet;
            LinearLayout txtInternet = ViewBindings.findChildViewById(rootView, id);
            if (txtInternet == null) {
                break missingId;
            }

            id = R.id.txt_retry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not a FrameLayout
            // fails with ClassCastException rather than the missing-view message.
            return new FragmentSplashedBinding((FrameLayout) rootView, imageView, imageView1,
                    textView2, textViewLoading, txtInternet, txtRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
