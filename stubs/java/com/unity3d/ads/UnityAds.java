// Stand-in for the Unity Ads SDK, which no registry serves here: loads no ad.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;

public class UnityAds {
    private static boolean initialized;

    /** Initialization completes at once. */
    public static void initialize(Context context, String gameId, boolean testMode) {
        ClientProperties.setApplicationContext(context.getApplicationContext());
        // Set at once here. In Unity Ads, isInitialized turns true only after an asynchronous
        // setup.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Every load ends in onUnityAdsFailedToLoad, on the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(
                placementId, UnityAdsLoadError.NO_FILL, "No fill: the stand-in SDK loads no ad."));
    }

    /** Nothing is loaded, so there is nothing to show, and no listener to tell. */
    public static void show(Activity activity, String placementId) {
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(
                placementId, UnityAdsShowError.NOT_READY, "No ad is loaded: the stand-in SDK loads no ad."));
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
