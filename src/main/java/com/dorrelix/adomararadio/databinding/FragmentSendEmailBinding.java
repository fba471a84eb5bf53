package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

/**
 * Implementation of {@link ViewBinding} for {@code fragment_send_email.xml} layout file.
 */
public final class FragmentSendEmailBinding implements ViewBinding {
    /**
     * Root view of {@code fragment_send_email.xml} file.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * View reference for {@code btnSendEmail} id.
     */
    @NonNull
    public final Button btnSendEmail;

    /**
     * View reference for {@code emailogo} id.
     */
    @NonNull
    public final ImageView emailogo;

    /**
     * View reference for {@code messageEt} id.
     */
    @NonNull
    public final EditText messageEt;

    /**
     * View reference for {@code recipientEt} id.
     */
    @NonNull
    public final EditText recipientEt;

    /**
     * View reference for {@code subjectEt} id.
     */
    @NonNull
    public final EditText subjectEt;

    /**
     * View reference for {@code textView} id.
     */
    @NonNull
    public final LinearLayout textView;

    /**
     * Private so instances exist only through bind, with all six views already checked.
     */
    private FragmentSendEmailBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendEmail,
            @NonNull ImageView emailogo, @NonNull EditText messageEt,
            @NonNull EditText recipientEt, @NonNull EditText subjectEt,
            @NonNull LinearLayout textView) {
        this.rootView = rootView;
        this.btnSendEmail = btnSendEmail;
        this.emailogo = emailogo;
        this.messageEt = messageEt;
        this.recipientEt = recipientEt;
        this.subjectEt = subjectEt;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Typed as FrameLayout because bind casts the root to FrameLayout.
        return rootView;
    }

    /**
     * Inflates {@link FragmentSendEmailBinding} for {@code fragment_send_email.xml} without a
     * parent.
     */
    @NonNull
    public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not applied against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentSendEmailBinding} for {@code fragment_send_email.xml} and adds the
     * root view to {@code parent} when {@code attachToParent} is {@code true}.
     */
    @NonNull
    public static FragmentSendEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root for bind. Attaching, if
        // asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_send_email, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the root of fragment_send_email. A root that is not a FrameLayout throws
     * ClassCastException at the cast.
     */
    @NonNull
    public static FragmentSendEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first absent view. The id left in id is then the one named in the
        // exception.
        missingId:
        {
            id = R.id.btnSendEmail;
            Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSendEmail == null) {
                break missingId;
            }

            id = R.id.emailogo;
            ImageView emailogo = ViewBindings.findChildViewById(rootView, id);
            if (emailogo == null) {
                break missingId;
            }

            id = R.id.messageEt;
            EditText messageEt = ViewBindings.findChildViewById(rootView, id);
            if (messageEt == null) {
                break missingId;
            }

            id = R.id.recipientEt;
            EditText recipientEt = ViewBindings.findChildViewById(rootView, id);
            if (recipientEt == null) {
                break missingId;
            }

            id = R.id.subjectEt;
            EditText subjectEt = ViewBindings.findChildViewById(rootView, id);
            if (subjectEt == null) {
                break missingId;
            }

            // The textView id is bound as a LinearLayout. A view of another class here throws
            // ClassCastException at the assignment.
            id = R.id.textView;
            LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only after all six views were found.
            return new FragmentSendEmailBinding((FrameLayout) rootView, btnSendEmail, emailogo,
                    messageEt, recipientEt, subjectEt, textView);
        }
        // Gets the resource name for the message. An id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
