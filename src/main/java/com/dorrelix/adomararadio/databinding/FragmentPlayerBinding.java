/*
 * Binds the views of the player layout to typed final fields so callers reach them without their
 * own findViewById calls. Control flows from either inflate overload into bind. bind looks up
 * fifteen ids under the root, casts each one to its field type and passes them all to the private
 * constructor. The root itself must be a LinearLayout. The first id that is not found aborts
 * construction with a NullPointerException naming that id, so a binding instance always holds all
 * fifteen views.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

/**
 * Implementation of {@link ViewBinding} for {@code fragment_player.xml} layout file.
 */
public final class FragmentPlayerBinding implements ViewBinding {
    /**
     * Root view of {@code fragment_player.xml} file.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * View reference for {@code adViewp} id.
     */
    @NonNull
    public final AdView adViewp;

    /**
     * View reference for {@code adViewpp} id.
     */
    @NonNull
    public final AdView adViewpp;

    /**
     * View reference for {@code alarm_list_img} id.
     */
    @NonNull
    public final TextView alarmListImg;

    /**
     * View reference for {@code bigImageView} id.
     */
    @NonNull
    public final ImageView bigImageView;

    /**
     * View reference for {@code btnEdit} id.
     */
    @NonNull
    public final ImageView btnEdit;

    /**
     * View reference for {@code btnEmail} id.
     */
    @NonNull
    public final ImageView btnEmail;

    /**
     * View reference for {@code btnPlayRadio} id.
     */
    @NonNull
    public final ImageView btnPlayRadio;

    /**
     * View reference for {@code btnStopRadio} id.
     */
    @NonNull
    public final ImageView btnStopRadio;

    /**
     * View reference for {@code btnTimer} id.
     */
    @NonNull
    public final ImageView btnTimer;

    /**
     * View reference for {@code shareapp} id.
     */
    @NonNull
    public final TextView shareapp;

    /**
     * View reference for {@code startAppBanner1} id.
     */
    @NonNull
    public final LinearLayout startAppBanner1;

    /**
     * View reference for {@code startAppBanner3} id.
     */
    @NonNull
    public final Banner startAppBanner3;

    /**
     * View reference for {@code station_loading} id.
     */
    @NonNull
    public final TextView stationLoading;

    /**
     * View reference for {@code stationLogo} id.
     */
    @NonNull
    public final ImageView stationLogo;

    /**
     * View reference for {@code station_title_name} id.
     */
    @NonNull
    public final TextView stationTitleName;

    /**
     * Private so that only bind creates instances, and only after every lookup has succeeded; the
     * parameters follow the field order.
     */
    private FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewp,
            @NonNull AdView adViewpp, @NonNull TextView alarmListImg,
            @NonNull ImageView bigImageView, @NonNull ImageView btnEdit,
            @NonNull ImageView btnEmail, @NonNull ImageView btnPlayRadio,
            @NonNull ImageView btnStopRadio, @NonNull ImageView btnTimer,
            @NonNull TextView shareapp, @NonNull LinearLayout startAppBanner1,
            @NonNull Banner startAppBanner3, @NonNull TextView stationLoading,
            @NonNull ImageView stationLogo, @NonNull TextView stationTitleName) {
        // Only references are stored, so each field points at the live view inside the inflated
        // hierarchy, and changes made through it show on screen.
        this.rootView = rootView;
        this.adViewp = adViewp;
        this.adViewpp = adViewpp;
        this.alarmListImg = alarmListImg;
        this.bigImageView = bigImageView;
        this.btnEdit = btnEdit;
        this.btnEmail = btnEmail;
        this.btnPlayRadio = btnPlayRadio;
        this.btnStopRadio = btnStopRadio;
        this.btnTimer = btnTimer;
        this.shareapp = shareapp;
        this.startAppBanner1 = startAppBanner1;
        this.startAppBanner3 = startAppBanner3;
        this.stationLoading = stationLoading;
        this.stationLogo = stationLogo;
        this.stationTitleName = stationTitleName;
    }

    /**
     * Overrides the interface's View return type with LinearLayout, which is valid because bind
     * cast the root to that type, so callers need no cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link FragmentPlayerBinding} for {@code fragment_player.xml} without a parent.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link FragmentPlayerBinding} for {@code fragment_player.xml} and adds the root view
     * to {@code parent} when {@code attachToParent} is {@code true}.
     */
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from its XML attributes
        // against that parent, while false stops the inflater from attaching it; attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.fragment_player, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases; if a view is missing it throws here, after the root may already
        // have been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a root that is already inflated; it works on any hierarchy that has
     * these ids below rootView with matching view classes.
     */
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this labeled block on the first failed lookup, with id still holding the
        // id that failed. A full pass returns from inside the block, so the code after it runs
        // only on failure.
        missingId:
        {
            id = R.id.adViewp;
            // findChildViewById searches the views under rootView and returns a generic type that
            // this assignment casts. A view with this id but of another class therefore throws
            // ClassCastException instead of taking the break.
            AdView adViewp = ViewBindings.findChildViewById(rootView, id);
            if (adViewp == null) {
                break missingId;
            }

            id = R.id.adViewpp;
            AdView adViewpp = ViewBindings.findChildViewById(rootView, id);
            if (adViewpp == null) {
                break missingId;
            }

            id = R.id.alarm_list_img;
            // Bound as a TextView; the field type, not the id's wording, decides the cast, so it
            // must match the view class in the layout.
            TextView alarmListImg = ViewBindings.findChildViewById(rootView, id);
            if (alarmListImg == null) {
                break missingId;
            }

            id = R.id.bigImageView;
            ImageView bigImageView = ViewBindings.findChildViewById(rootView, id);
            if (bigImageView == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnEmail;
            ImageView btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btnPlayRadio;
            ImageView btnPlayRadio = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayRadio == null) {
                break missingId;
            }

            id = R.id.btnStopRadio;
            ImageView btnStopRadio = ViewBindings.findChildViewById(rootView, id);
            if (btnStopRadio == null) {
                break missingId;
            }

            id = R.id.btnTimer;
            ImageView btnTimer = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer == null) {
                break missingId;
            }

            id = R.id.shareapp;
            TextView shareapp = ViewBindings.findChildViewById(rootView, id);
            if (shareapp == null) {
                break missingId;
            }

            id = R.id.startAppBanner1;
            // Bound as a LinearLayout while startAppBanner3 below is a Banner; each type must
            // match its view in the layout or the cast fails.
            LinearLayout startAppBanner1 = ViewBindings.findChildViewById(rootView, id);
            if (startAppBanner1 == null) {
                break missingId;
            }

            id = R.id.startAppBanner3;
            Banner startAppBanner3 = ViewBindings.findChildViewById(rootView, id);
            if (startAppBanner3 == null) {
                break missingId;
            }

            id = R.id.station_loading;
            TextView stationLoading = ViewBindings.findChildViewById(rootView, id);
            if (stationLoading == null) {
                break missingId;
            }

            id = R.id.stationLogo;
            ImageView stationLogo = ViewBindings.findChildViewById(rootView, id);
            if (stationLogo == null) {
                break missingId;
            }

            id = R.id.station_title_name;
            TextView stationTitleName = ViewBindings.findChildViewById(rootView, id);
            if (stationTitleName == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups have returned a view. Casting rootView
            // assumes the layout's top element is a LinearLayout; any other class throws
            // ClassCastException.
            return new FragmentPlayerBinding((LinearLayout) rootView, adViewp, adViewpp, alarmListImg,
                    bigImageView, btnEdit, btnEmail, btnPlayRadio, btnStopRadio, btnTimer, shareapp,
                    startAppBanner1, startAppBanner3, stationLoading, stationLogo, stationTitleName);
        }
        // Example: if btnEdit is absent, the four lookups before it succeed, id is left as
        // R.id.btnEdit, and getResourceName yields a name of the form package:id/btnEdit for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partial binding. Because
        // lookups stop at the first miss, one call reports only one missing view, and later ids go
        // unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
