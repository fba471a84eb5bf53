// Stand-in for the StartApp (Start.io) SDK, which no registry serves here: loads no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /** Nothing to set up, as no ad is requested. */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }
}
