/*
 * Binds the my_web_player_layout views to final fields under a FrameLayout root: two AdView
 * instances, a Banner, a WebView, a LinearLayout and a TextView. Instances come from bind, called
 * directly or at the end of either inflate overload. bind requires all six children and throws at
 * the first one it cannot find, so callers never see a null field.
 */
package com.dorrelix.adomararadio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.dorrelix.adomararadio.R;

public final class MyWebPlayerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * adVieww and adViewww are separate AdView fields bound to the distinct ids R.id.adVieww and
     * R.id.adViewww. Because both have the same type, using one in place of the other still
     * compiles.
     */
    @NonNull
    public final AdView adVieww;

    @NonNull
    public final AdView adViewww;

    @NonNull
    public final LinearLayout applovin;

    /**
     * Typed as TextView despite the name, so only TextView methods such as setText apply, and
     * ProgressBar calls would not compile against it.
     */
    @NonNull
    public final TextView progressBar;

    @NonNull
    public final Banner startAppBanner;

    @NonNull
    public final WebView wbView;

    private MyWebPlayerLayoutBinding(@NonNull FrameLayout rootView, @NonNull AdView adVieww,
            @NonNull AdView adViewww, @NonNull LinearLayout applovin,
            @NonNull TextView progressBar, @NonNull Banner startAppBanner,
            @NonNull WebView wbView) {
        this.rootView = rootView;
        this.adVieww = adVieww;
        this.adViewww = adViewww;
        this.applovin = applovin;
        this.progressBar = progressBar;
        this.startAppBanner = startAppBanner;
        this.wbView = wbView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWebPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWebPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and parent only lends its layout parameters to
        // the root. The explicit addView below attaches it when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.my_web_player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWebPlayerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. If adVieww and adViewww are found but applovin is
        // not, the break leaves id at R.id.applovin and the message names it; progressBar,
        // startAppBanner and wbView are then not searched.
        missingId: {
            id = R.id.adVieww;
            AdView adVieww = ViewBindings.findChildViewById(rootView, id);
            if (adVieww == null) {
                break missingId;
            }

            id = R.id.adViewww;
            AdView adViewww = ViewBindings.findChildViewById(rootView, id);
            if (adViewww == null) {
                break missingId;
            }

            id = R.id.applovin;
            LinearLayout applovin = ViewBindings.findChildViewById(rootView, id);
            if (applovin == null) {
                break missingId;
            }

            id = R.id.progressBar;
            TextView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.startAppBanner;
            Banner startAppBanner = ViewBindings.findChildViewById(rootView, id);
            if (startAppBanner == null) {
                break missingId;
            }

            id = R.id.wbView;
            WebView wbView = ViewBindings.findChildViewById(rootView, id);
            if (wbView == null) {
                break missingId;
            }

            return new MyWebPlayerLayoutBinding((FrameLayout) rootView, adVieww, adViewww, applovin,
                    progressBar, startAppBanner, wbView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
