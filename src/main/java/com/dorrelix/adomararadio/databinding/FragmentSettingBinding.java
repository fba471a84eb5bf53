package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelix.adomararadio.R;

/**
 * Implementation of {@link ViewBinding} for {@code fragment_setting.xml} layout file.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Root view of {@code fragment_setting.xml} file.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * View reference for {@code alarm_list} id.
     */
    @NonNull
    public final TextView alarmList;

    /**
     * View reference for {@code btnCloseSettings} id.
     */
    @NonNull
    public final TextView btnCloseSettings;

    /**
     * View reference for {@code listeningTitlles} id.
     */
    @NonNull
    public final TextView listeningTitlles;

    /**
     * View reference for {@code logout} id.
     */
    @NonNull
    public final TextView logout;

    /**
     * View reference for {@code privacy_policy} id.
     */
    @NonNull
    public final TextView privacyPolicy;

    /**
     * View reference for {@code rate_us} id.
     */
    @NonNull
    public final TextView rateUs;

    /**
     * View reference for {@code view} id.
     */
    @NonNull
    public final View view;

    /**
     * Private so that bind is the only source of instances, and every view it passes has been
     * found.
     */
    private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView alarmList,
            @NonNull TextView btnCloseSettings, @NonNull TextView listeningTitlles,
            @NonNull TextView logout, @NonNull TextView privacyPolicy,
            @NonNull TextView rateUs, @NonNull View view) {
        this.rootView = rootView;
        this.alarmList = alarmList;
        this.btnCloseSettings = btnCloseSettings;
        this.listeningTitlles = listeningTitlles;
        this.logout = logout;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.view = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Typed as FrameLayout to match the cast in bind.
        return rootView;
    }

    /**
     * Inflates {@link FragmentSettingBinding} for {@code fragment_setting.xml} without a parent.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so no parent layout params are built from the root's layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentSettingBinding} for {@code fragment_setting.xml} and adds the root
     * view to {@code parent} when {@code attachToParent} is {@code true}.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. attachToRoot is false so bind receives the layout
        // root.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the root of fragment_setting. It is cast to FrameLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first missing view breaks out with id set to that view's id. Views after it are not
        // checked.
        missingId:
        {
            id = R.id.alarm_list;
            TextView alarmList = ViewBindings.findChildViewById(rootView, id);
            if (alarmList == null) {
                break missingId;
            }

            id = R.id.btnCloseSettings;
            TextView btnCloseSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseSettings == null) {
                break missingId;
            }

            id = R.id.listeningTitlles;
            TextView listeningTitlles = ViewBindings.findChildViewById(rootView, id);
            if (listeningTitlles == null) {
                break missingId;
            }

            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            TextView rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.view;
            // Declared as View, so any view class under this id is accepted. Only its absence
            // fails.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new FragmentSettingBinding((FrameLayout) rootView, alarmList, btnCloseSettings,
                    listeningTitlles, logout, privacyPolicy, rateUs, view);
        }
        // Resolves the failing id to its name. An id not in these resources throws
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
