/*
 * Binds the widget_update_notification layout, whose root is a LinearLayout rather than a
 * FrameLayout, to typed fields: four ImageView buttons, a station logo ImageView, a title TextView
 * and the root itself. inflate hands the inflated root to bind, which looks up the six child views
 * in order and throws at the first one absent. The root needs no lookup, so notifyWidget and
 * getRoot() return the same object and cannot be missing.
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

import com.dorrelix.adomararadio.R;

public final class WidgetUpdateNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnForward;

    @NonNull
    public final ImageView btnPlayRadio;

    @NonNull
    public final ImageView btnRewind;

    @NonNull
    public final ImageView btnStopRadio;

    @NonNull
    public final ImageView notifyStationLogo;

    @NonNull
    public final TextView notifyStationTitleName;

    /**
     * Holds the same LinearLayout as rootView, not a child, so changes made through it, such as
     * visibility, apply to the whole layout.
     */
    @NonNull
    public final LinearLayout notifyWidget;

    private WidgetUpdateNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnForward, @NonNull ImageView btnPlayRadio,
            @NonNull ImageView btnRewind, @NonNull ImageView btnStopRadio,
            @NonNull ImageView notifyStationLogo, @NonNull TextView notifyStationTitleName,
            @NonNull LinearLayout notifyWidget) {
        this.rootView = rootView;
        this.btnForward = btnForward;
        this.btnPlayRadio = btnPlayRadio;
        this.btnRewind = btnRewind;
        this.btnStopRadio = btnStopRadio;
        this.notifyStationLogo = notifyStationLogo;
        this.notifyStationTitleName = notifyStationTitleName;
        this.notifyWidget = notifyWidget;
    }

    /**
     * Returns LinearLayout, narrowing the View return type of ViewBinding, so callers get layout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the manual addView keeps root as the layout's own
        // LinearLayout so that bind's casts hold. Calling with attachToParent true and a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.widget_update_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetUpdateNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Only six lookups happen. For example, a layout lacking notify_station_title_name passes
        // the five earlier checks and then throws with that id's resource name, while one lacking
        // btnForward throws at once.
        missingId: {
            id = R.id.btnForward;
            ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
            if (btnForward == null) {
                break missingId;
            }

            id = R.id.btnPlayRadio;
            ImageView btnPlayRadio = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayRadio == null) {
                break missingId;
            }

            id = R.id.btnRewind;
            ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
            if (btnRewind == null) {
                break missingId;
            }

            id = R.id.btnStopRadio;
            ImageView btnStopRadio = ViewBindings.findChildViewById(rootView, id);
            if (btnStopRadio == null) {
                break missingId;
            }

            id = R.id.notify_stationLogo;
            ImageView notifyStationLogo = ViewBindings.findChildViewById(rootView, id);
            if (notifyStationLogo == null) {
                break missingId;
            }

            id = R.id.notify_station_title_name;
            TextView notifyStationTitleName = ViewBindings.findChildViewById(rootView, id);
            if (notifyStationTitleName == null) {
                break missingId;
            }

            // The root layout itself is the notifyWidget view.
            LinearLayout notifyWidget = (LinearLayout) rootView;

            // The rootView and notifyWidget arguments are the one root object, cast twice. A root
            // that is not a LinearLayout fails here with ClassCastException even though all
            // lookups succeeded.
            return new WidgetUpdateNotificationBinding((LinearLayout) rootView, btnForward,
                    btnPlayRadio, btnRewind, btnStopRadio, notifyStationLogo, notifyStationTitleName,
                    notifyWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
