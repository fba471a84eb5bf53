// Stand-in for the StartApp (Start.io) SDK, which no registry serves here: loads no ad.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    /** No splash ad is shown here anyway. */
    public static void disableSplash() {
    }
}
